/*
 * Kotlin one-argument callback that chains a notification-permission request into opening the
 * add-medicine screen. The constructor argument order alone picks the type: a type 0 instance,
 * invoked with true, hands a fresh type 1 instance to the hosting MainActivity's
 * requestNotificationPermission, and that type 1 instance, invoked with true, launches
 * AddNewMedicineActivity through the fragment's backupLauncher. A false argument does nothing in
 * either type, and invoke always returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity;
import com.dorvetor.bloodpresure.bloodsugar.medicine.addnew.AddNewMedicineActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityLaunchCallback implements Function1
{
    public final int type;
    public final AppContext activity;
    public final StartFragment fragment;

    /**
     * Activity-first argument order selects type 1, the branch that launches the add-medicine
     * screen.
     */
    public ActivityLaunchCallback(final AppContext activity, final StartFragment fragment) {
        this.type = 1;
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * Fragment-first argument order selects type 0, the branch that goes through MainActivity
     * first.
     */
    public ActivityLaunchCallback(final StartFragment fragment, final AppContext activity) {
        this.type = 0;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object o) {
        final int type = this.type;
        // Unboxing here means a null or non-Boolean argument throws before either branch runs.
        final boolean booleanValue = (boolean)o;
        switch (type) {
            // Any type other than 0 lands here; the constructors only ever set 0 or 1, so in
            // practice this is type 1.
            default: {
                if (booleanValue) {
                    final Intent intent = new Intent(this.activity, AddNewMedicineActivity.class);
                    this.fragment.backupLauncher.launch(intent, null);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                if (booleanValue) {
                    final StartFragment fragment2 = this.fragment;
                    final FragmentActivity activity = fragment2.getActivity();
                    MainActivity mainActivity = null;
                    // A detached fragment (getActivity returns null) or a different host activity
                    // leaves mainActivity null, so nothing happens.
                    if (activity instanceof MainActivity) {
                        mainActivity = (MainActivity)activity;
                    }
                    if (mainActivity != null) {
                        // The new type 1 callback carries the same activity and fragment, so a
                        // true result later launches AddNewMedicineActivity.
                        mainActivity.requestNotificationPermission(new ActivityLaunchCallback(this.activity, fragment2));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
