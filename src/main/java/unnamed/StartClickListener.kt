/*
 * One listener class serves all the start screen's cards, with kind picking the card. Every branch
 * needs the fragment's context, so a detached fragment ignores clicks. The permission branches act
 * only when the host is MainActivity. A kind that is not listed does nothing.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewBmiActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewPressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewSugarActivity

/**
 * The start screen's cards: 0 and 7 measure the heart rate, 1 the reminder (alarm, then
 * notification permission), 3 adds a medicine once both permissions are granted, 4/5/6 add a
 * sugar, pressure or BMI reading through the launcher whose result opens that tracker.
 */
class StartClickListener(val fragment: StartFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = fragment.context ?: return
        when (kind) {
            // Kinds 0 and 7 take the same path; under another host nothing happens.
            0, 7 -> (fragment.activity as? MainActivity)?.checkCameraPermission()
            1 -> (fragment.activity as? MainActivity)?.checkAlarmPermission { HomeStartUpdater(fragment, 1)(it) }
            3 -> (fragment.activity as? MainActivity)?.checkAlarmPermission {
                // The callback passes on whatever checkAlarmPermission gives it, with a new
                // AppContext built around the current context.
                ActivityLaunchCallback(fragment, AppContext(context, fragment)).invoke(it)
            }
            // Each reading uses its own launcher, so the fragment can tell which screen's result
            // came back and open the matching tracker.
            4 -> fragment.signInLauncher.launch(Intent(context, AddNewSugarActivity::class.java))
            5 -> fragment.permissionLauncher.launch(Intent(context, AddNewPressureActivity::class.java))
            6 -> fragment.fileLauncher.launch(Intent(context, AddNewBmiActivity::class.java))
        }
    }
}
