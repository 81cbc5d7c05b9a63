/*
 * Wraps a CoreActivity and an int kind in a Kotlin no-argument function whose invoke picks its
 * behavior by kind: 0 shows a permission-denied toast, 1 and 2 pass new actions of kind 3 and 4 to
 * the activity's runAction, 3 and 4 only touch the activity reference, and any other kind turns
 * off the main application's open ad and then sends request code 1801 with a null argument through
 * the activity's requestHandler.
 */
package unnamed;

import android.widget.Toast;

import com.dorvetor.bloodpresure.bloodsugar.MainApplication;
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.CoreActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityAction implements Function0 {
    public final int kind;
    public final CoreActivity activity;

    public ActivityAction(CoreActivity coreActivity, int i) {
        this.kind = i;
        this.activity = coreActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = CoreActivity.MARKER;
                // The duration argument 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.activity, StringResourceIds.permission_denied, 0).show();
                return Unit.INSTANCE;
            case 1:
                int i2 = CoreActivity.MARKER;
                this.activity.runAction(new ActivityAction(this.activity, 3));
                return Unit.INSTANCE;
            case 2:
                int i3 = CoreActivity.MARKER;
                this.activity.runAction(new ActivityAction(this.activity, 4));
                return Unit.INSTANCE;
            case 3:
                int i4 = CoreActivity.MARKER;
                this.activity.getClass();
                return Unit.INSTANCE;
            case 4:
                int i5 = CoreActivity.MARKER;
                this.activity.getClass();
                return Unit.INSTANCE;
            default:
                MainApplication mainApplication = MainApplication.instance;
                AppUtils.getMainApplication().setOpenAdEnabled(false);
                this.activity.requestHandler.request(1801, null);
                return Unit.INSTANCE;
        }
    }
}
