/*
 * Turns each value emitted by a flow into an ad action on the shared AdController, and the kind
 * fixed per instance picks the branch. Kind 0 reads the many-clicks disable flag and chooses
 * between refreshing and keeping ads, remembering the last flag in lastDisableClick. Kind 1 passes
 * completed-ad events on together with the current activity. Other kinds hand an ad resource to
 * the owner screen.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.core.baseui.BaseActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector cho 3 loại giá trị: Boolean / AdEvent / AdResource, chọn theo [kind].
 */
class AdFlowCollector(
    private val viewModel: AdController,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> { // isDisableAdDueManyClickFlow: Boolean
                val newValue = value as Boolean
                // While disabledFlow is true, every value refreshes ads and lastDisableClick stays
                // untouched. Otherwise a changed flag (false, then true) is stored and refreshes
                // ads, and a repeated flag only keeps them.
                if (viewModel.disabledFlow.value) viewModel.refreshAds()
                else if (viewModel.lastDisableClick != newValue) {
                    android.util.Log.d("ContextAds", "handleObservable: isDisableAdDueManyClickFlow $newValue")
                    viewModel.lastDisableClick = newValue
                    viewModel.refreshAds()
                } else viewModel.keepAds()
            }
            1 -> { // AdEvent
                val event = value as AdEvent
                // With no activity the event is dropped, and events other than AdCompletedEvent
                // are ignored.
                val activity = viewModel.activityRef.get() ?: return
                if (event is AdCompletedEvent) {
                    // FragmentActivity: handled once it is resumed; any other activity at once
                    (activity as? FragmentActivity)?.let { it.lifecycleScope.launchWhenResumed { viewModel.handleAdCompleted(event, activity) }; return }
                    viewModel.handleAdCompleted(event, activity)
                    return
                }
            }
            else -> { // AdResource
                val adResource = value as AdResource
                when (viewModel.ownerKind) {
                    // ownerKind selects the cast: 0 is an activity, 1 is a binding fragment, and
                    // anything else is a fragment. An owner of another type throws
                    // ClassCastException.
                    0 -> (viewModel.owner as BaseActivity<*>).onAdResourceReady(adResource)
                    1 -> (viewModel.owner as BaseBindingFragment3<*>).onAdResourceReady(adResource)
                    else -> (viewModel.owner as BaseFragment3<*>).onAdResourceReady(adResource)
                }
            }
        }
    }
}
