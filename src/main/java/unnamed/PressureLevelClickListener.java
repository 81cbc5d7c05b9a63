/*
 * Click listener that passes one fixed BloodModel.PressureValue to the initState callback, chosen
 * by type: 0 hypotension, 1 normal, 2 elevated, and 3 and 4 hypertension stages 1 and 2. The
 * clicked view is not used, and the callback's return value is discarded.
 */
package unnamed;

import android.view.View;

import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel;

import kotlin.jvm.functions.Function1;

public final class PressureLevelClickListener implements View.OnClickListener
{
    public final int type;
    public final Function1 initState;

    public PressureLevelClickListener(final int type, final Function1 initState) {
        this.type = type;
        this.initState = initState;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {
                this.initState.invoke(BloodModel.PressureValue.HYPOTENSION);
                return;
            }
            case 1: {
                this.initState.invoke(BloodModel.PressureValue.NORMAL);
                return;
            }
            case 2: {
                this.initState.invoke(BloodModel.PressureValue.ELEVATED);
                return;
            }
            case 3: {
                this.initState.invoke(BloodModel.PressureValue.HYPERTENSION_STAGE_1);
                return;
            }
            case 4: {
                this.initState.invoke(BloodModel.PressureValue.HYPERTENSION_STAGE_2);
                return;
            }
            // Catch-all branch: type 5, a negative value or any other unlisted value selects
            // HYPERTENSIVE.
            default: {
                this.initState.invoke(BloodModel.PressureValue.HYPERTENSIVE);
                return;
            }
        }
    }
}
