/*
 * Click handler for one SugarHistoryAdapter row. It reports the row's SugarModel to the adapter's
 * onItemAction along with a boolean chosen by variant.
 */
package unnamed;

import android.view.View;

import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel;

public final class SugarClickListener implements View.OnClickListener {
    public final int variant;
    public final SugarHistoryAdapter adapter;
    public final SugarModel sugarModel;

    public SugarClickListener(SugarHistoryAdapter sugarHistoryAdapter, SugarModel sugarModel, int variant) {
        this.variant = variant;
        this.adapter = sugarHistoryAdapter;
        this.sugarModel = sugarModel;
    }

    @Override
    public final void onClick(View view) {
        boolean flag;
        // Variant 0 sends false, and every other value, negatives included, sends true; for
        // example, variant 1 and variant 7 both give true.
        switch (this.variant) {
            case 0:
                flag = false;
                break;
            default:
                flag = true;
                break;
        }
        this.adapter.onItemAction.invoke(Boolean.valueOf(flag), this.sugarModel);
    }
}
