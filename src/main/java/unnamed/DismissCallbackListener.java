/*
 * A dialog dismiss listener shared by several screens. The kind value chooses which owner type to
 * cast to and which of that owner's picker fields to set to null when the dialog closes.
 */
package unnamed;

import android.content.DialogInterface;

import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryBmiActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryPressureActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistorySugarActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.water.history.HistoryWaterActivity;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {

    public final Object owner;
    /**
     * Kinds 0 to 4 and 7 have their own cases. Every other value, including 5 and 6, is treated as
     * BloodSugarWaterFragment.
     */
    public final int kind;

    public DismissCallbackListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }


    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The owner must be the type that matches kind, or the cast throws ClassCastException when
        // the dialog closes.
        switch (kind) {
            case 0:
                ((BmiFragment) owner).datePickerSheet = null;
                break;
            case 1:
                ((HistoryBmiActivity) owner).pickerDialog = null;
                break;
            case 2:
                ((HistoryPressureActivity) owner).pickerDialog = null;
                break;
            case 3:
                ((HistorySugarActivity) owner).pickerDialog = null;
                break;
            case 4:
                ((HistoryWaterActivity) owner).pickerDialog = null;
                break;
            case 7:
                ((PressureFragment) owner).datePicker = null;
                break;
            default:
                ((BloodSugarWaterFragment) owner).pickerSheet = null;
        }
    }
}
