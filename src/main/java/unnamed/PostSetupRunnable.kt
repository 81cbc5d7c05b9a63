/*
 * Runs one deferred action chosen by an integer code: run() casts target to the type that code
 * expects and calls one method on it. The caller must pair each kind with a matching target, or
 * the cast throws ClassCastException when the action runs. The code keeps no state beyond the two
 * fields, and run() returns nothing.
 */
package unnamed

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.RectF
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.view.Choreographer
import android.view.View
import android.view.WindowManager
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogBmiDetailBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogNewRateAppBinding
import com.dorvetor.bloodpresure.bloodsugar.ui.reminder.create.CreateReminderActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.water.reminder.CreateReminderWaterActivity
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/** Runnable that runs one of several posted actions on [target], chosen by [kind]. */
class PostSetupRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        // Any kind not listed, such as 15 or 20, reaches the else branch and is treated as a
        // HistorySugarActivity.
        when (kind) {
            11 -> { val ikt: DeferredAction = target as DeferredAction; ikt.invoke() }
            // -1 is Activity.RESULT_OK, and it is set before finish() so the result is returned to
            // the caller.
            12 -> { val b = target as CreateReminderActivity; b.setResult(-1); b.finish() }
            13 -> { val b = target as CreateReminderWaterActivity; b.setResult(-1); b.finish() }
            // element is read only when run() is called, so whatever function it holds at that
            // moment runs; a null element makes the safe call do nothing.
            14 -> { ((target as Ref.ObjectRef<*>).element as Function0<*>?)?.invoke() }
            17 -> { val b = target as DialogBmiDetailBinding; ViewUtils.updatePickers(b.pickerHeight, b.pickerWeight, b.pickerBmi) }
            18 -> { val b = target as DialogNewRateAppBinding; b.lottieRate.playAnimation() }
            24 -> { (target as com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnWaterActivity).refreshChart() }
            25 -> { (target as com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenLineActivity).refreshChart() }
            // Two history screens are refreshed through exporter() and two through
            // historyViewModel(); each call returns an object whose refreshRepository() is then
            // called.
            26 -> { val a = target as com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryBmiActivity
                val vm = a.exporter(); vm.refreshRepository() }
            27 -> { val a = target as com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryHeartRateActivity
                a.historyViewModel().refreshRepository() }
            28 -> { val a = target as com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryPressureActivity
                a.historyViewModel().refreshRepository() }
            else -> { val a = target as com.dorvetor.bloodpresure.bloodsugar.ui.history.HistorySugarActivity
                a.exporter().refreshRepository() }
        }
    }
}
