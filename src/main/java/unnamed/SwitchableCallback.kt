/*
 * Passes one callback value to a handler chosen by caseIndex, casting target to the type that
 * handler needs, so target and caseIndex must match or the cast throws. Cases 0 to 2 store a
 * Boolean flag on an activity or fragment only when it differs, then refresh its ad component.
 * Cases 3 to 5 react to language and onboarding results. Any other index resumes target as a
 * continuation with Unit. Whatever the handler returns is passed back, and for every handler that
 * is Unit.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.core.baseui.BaseActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_language.ui.LanguageActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_onboarding.ui.v1.OnBoardingActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_onboarding.ui.v2.OnBoardingActivity2

class SwitchableCallback(
    val target: Any,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                this.onActivityVipStateChanged(value as Boolean?)
            }

            1 -> {
                this.onBindingFragmentVipStateChanged(value as Boolean?)
            }

            2 -> {
                this.onFragmentVipStateChanged(value as Boolean?)
            }

            3 -> {
                // Unlike cases 0 to 2, a null value here fails the cast.
                this.onLanguageChanged(value as Boolean)
            }

            4 -> {
                this.onOnBoardingFinished(value as Boolean)
            }

            5 -> {
                this.onOnBoarding2Finished(value as Boolean)
            }

            else -> this.onCancelled(value as Throwable?)
        }
    }

    fun onActivityVipStateChanged(listener: Boolean?) {
        AppLog.logger.log("Listener $listener")
        val activity = target as BaseActivity<*>
        // The value must be non-null: null differs from any stored flag, so it reaches the !!
        // below and throws.
        if (activity.ready != listener) {
            activity.ready = listener!!
            // Refresh and pending requests run only on an actual change, so repeating the same
            // value does nothing.
            val adPlaceManager = activity.adPlaceManager
            if (adPlaceManager != null) {
                adPlaceManager.refresh()
            }
            AppLog.logger.log("onChangeVipState $listener")
            // Each pending request runs after the flag changes, in list order, and the list is not
            // cleared here.
            for (it in activity.pendingRequests) {
                @Suppress("UNCHECKED_CAST")
                (it as () -> Unit).invoke()
            }
        }
    }

    fun onBindingFragmentVipStateChanged(listener: Boolean?) {
        AppLog.logger.log("Listener $listener")
        val instance =
            target as BaseBindingFragment3<*>
        // Uses the same change check as the activity case, but there are no pending requests to
        // run.
        if (instance.hasPurchased != listener) {
            instance.hasPurchased = listener!!
            val adController = instance.adController
            if (adController != null) {
                adController.refresh()
            }
            AppLog.logger.log("onChangeVipState $listener")
        }
    }

    fun onFragmentVipStateChanged(listener: Boolean?) {
        AppLog.logger.log("Listener $listener")
        val instance = target as BaseFragment3<*>
        // Same rule as the other two cases: a null value throws at the !!, and an unchanged value
        // is ignored.
        if (instance.isPremium != listener) {
            instance.isPremium = listener!!
            val adsLoader = instance.adsLoader
            if (adsLoader != null) {
                adsLoader.refresh()
            }
            AppLog.logger.log("onChangeVipState $listener")
        }
    }

    fun onLanguageChanged(shouldRestartActivity: Boolean) {
        // A false value leaves the activity as it is.
        if (shouldRestartActivity) {
            (target as LanguageActivity).recreate()
        }
    }

    fun onOnBoardingFinished(it: Boolean) {
        val activity = target as OnBoardingActivity
        // closeOnFinish decides whether onboarding just closes or goes on to MainActivity.
        if ((activity.closeOnFinish.value as Boolean)) {
            activity.finish()
        } else {
            // First-open marking runs on the IO dispatcher in a new scope that nothing holds, so
            // the screen change does not wait for it to finish.
            CoroutineScope(Dispatchers.IO).launch { MarkFirstOpenAction(activity)() }
            val intent = Intent(activity, MainActivity::class.java)
            val bundle = Bundle()
            // The shortcut target screen is passed on to MainActivity, and is null when none was
            // set.
            bundle.putString(
                "KEY_SHORTCUT_TARGET_SCREEN",
                activity.shortcutTargetScreen.value as String?)
            intent.putExtras(bundle)
            // NEW_TASK together with CLEAR_TASK starts MainActivity in a fresh task, dropping
            // onboarding and anything under it from the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    /** This mirrors onOnBoardingFinished for OnBoardingActivity2. */
    fun onOnBoarding2Finished(invoke: Boolean): Unit {
        val continuation = this.target as OnBoardingActivity2
        // The close-or-continue decision rests only on closeOnFinish.
        if ((continuation.closeOnFinish.value as Boolean)) {
            continuation.finish()
        } else {
            CoroutineScope(Dispatchers.IO).launch { MarkFirstOpenAction(continuation)() }
            val intent = Intent(continuation, MainActivity::class.java)
            val bundle = Bundle()
            bundle.putString("KEY_SHORTCUT_TARGET_SCREEN", continuation.shortcutTargetScreen.value as String?)
            intent.putExtras(bundle)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            continuation.startActivity(intent)
            continuation.finish()
        }
        return Unit
    }

    fun onCancelled(throwable: Throwable?): Unit {
        @Suppress("UNCHECKED_CAST")
        (target as Continuation<Unit>).resumeWith(Result.success(Unit))
        return Unit
    }
}
