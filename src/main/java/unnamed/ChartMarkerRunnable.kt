/*
 * Places a tooltip just above a tapped chart column on one of eleven targets, chosen by kind, and
 * starts a three-second delayed task there. Each run takes one when branch and casts target,
 * context and model to the types that branch expects. It works out top and left from the anchor
 * column's centre and markerView's y, passes them to placeAt and shows the tooltip. It then
 * replaces whatever is queued on the target's handler, attaches a ChartMarkerClickListener and
 * stores position in the target's adapter or renderer. For the heart rate result screen, the
 * extension property at the bottom gives each screen its own main-looper handler.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneBmiActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneHeartRateActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DonePressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneSugarActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnHeartActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnPressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnSugarActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenWeightActivity
import java.util.WeakHashMap

/**
 * Shows the column chart marker above a tapped column, schedules a delayed
 * task after three seconds, wires the marker's click action and marks the
 * tapped position in the list.
 *
 * @param [kind] Dispatch selector:
 *   0    -> DoneBmiActivity
 *   1    -> DoneHeartRateActivity
 *   2    -> DonePressureActivity
 *   3    -> DoneSugarActivity
 *   4    -> FullScreenColumnHeartActivity
 *   5    -> FullScreenColumnPressureActivity
 *   6    -> FullScreenColumnSugarActivity
 *   7    -> FullScreenWeightActivity
 *   8    -> HeartRateFragment
 *   9    -> PressureFragment
 *   else -> SugarFragment
 */
class ChartMarkerRunnable(
    val anchorView: View,
    val target: Any,
    val markerView: View,
    val context: ContextWrapper,
    val position: Int,
    val model: Parcelable?,
    val kind: Int,
) : Runnable {

    /**
     * The lint suppression silences Android's warning about full notifyDataSetChanged refreshes,
     * which every branch calls after it stores the tapped position.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun run() {
        // Every branch casts target, context and model without checks. A kind that does not match
        // the real objects throws a ClassCastException. A null model throws at the model cast,
        // after the tooltip has been shown and the timer reposted. Any kind outside 0 to 9,
        // including negative values, falls through to the else branch.
        when (kind) {
            // The branches follow the same order of steps: compute the position, place and show
            // the tooltip, reset the timer, set the click listener, then update the list. Kinds 0
            // to 3 reach the tooltip through nullable bindings. Kinds 4 to 10 use non-null
            // bindings.
            0 -> {
                // The horizontal centre of the tapped column. width / 2 is integer division before
                // it is added to the Float x. For example, x = 100f and width = 41 give 100 + 20 =
                // 120.0.
                val viewX = this.anchorView.x + this.anchorView.width / 2
                val activity = target as DoneBmiActivity
                // If the binding or marker is null, contentView is null and width and height fall
                // back to 0. placeAt and show are then skipped by the safe calls below, but the
                // timer and list update still run.
                val contentView = activity.viewBinding?.markerColumnBmi?.root

                // Position the tooltip
                val width = contentView?.width ?: 0
                // The height is measured before the tooltip is shown in this run. A view that has
                // not been laid out yet reports 0 here.
                val height = contentView?.height ?: 0
                // Centres the tooltip on the column. With viewX = 120.0 and a tooltip width of
                // 200, left = 120 - 100 = 20.0.
                val left = viewX - width / 2
                // Aligns the tooltip's bottom edge with markerView's top. With markerView.y = 300f
                // and height = 80, top = 220.0.
                var top = markerView.y - height
                val ctx = context as DoneBmiActivity
                // Lifts the tooltip a further 24 dp, converted to pixels with the screen density.
                // At density 2 this subtracts 48, so top 220.0 becomes 172.0.
                top -= ctx.resources.displayMetrics.density * 24

                // The first argument is the clamped top and the second the clamped left. A top
                // below -10 dp becomes 0, so at density 3, -25 is kept and -31 becomes 0. A left
                // below minus half the width becomes half the width, so with width 200, -90 is
                // kept and -120 becomes 100. toInt truncates, so 171.8 becomes 171.
                activity.viewBinding?.markerColumnBmi?.root?.placeAt(
                    if (top < -ctx.resources.displayMetrics.density * 10) 0 else top.toInt(),
                    if (left < -width / 2) width / 2 else left.toInt()
                )
                // Logs the layout inputs at error level on every tap of this kind.
                Log.e("devuser", "chartColumnBmi: $viewX - $width - $left ------ $position +++++ $top")
                activity.viewBinding?.markerColumnBmi?.root?.show()
                // Clearing everything queued on this handler before posting means only the newest
                // tap's task stays pending. Otherwise an earlier tap's task could still fire
                // inside the new three seconds.
                activity.mainHandler.removeCallbacksAndMessages(null)
                // The second ChartRunnable argument differs between branches. It is passed through
                // as it stands.
                activity.mainHandler.postDelayed(ChartRunnable(activity, 4), 3000)
                // A new listener replaces the previous one on each tap, so a click always acts on
                // the model of the most recently tapped column. The trailing integer differs in
                // every branch and is passed through unchanged.
                activity.viewBinding?.markerColumnBmi?.contentLayout?.setOnClickListener(
                    ChartMarkerClickListener(
                        ctx,
                        model as BmiModel,
                        activity,
                        10
                    )
                )
                // lastPosition is set before notifyDataSetChanged, so any rebind that the notify
                // triggers already sees the new position. A null adapter skips both steps.
                activity.adapter?.run {
                    lastPosition = position
                    notifyDataSetChanged()
                }
            }

            // This branch gets mainHandler from the private extension at the bottom of the file,
            // not from the activity.
            1 -> {
                val viewX = this.anchorView.x + this.anchorView.width / 2
                val activity = target as DoneHeartRateActivity
                // This branch and the ones after it read the binding's makerColumn property.
                val contentView = activity.viewBinding?.makerColumn?.root

                // Position the tooltip
                val width = contentView?.width ?: 0
                val height = contentView?.height ?: 0
                val left = viewX - width / 2
                var top = markerView.y - height
                val ctx = context as DoneHeartRateActivity
                top -= ctx.resources.displayMetrics.density * 24

                activity.viewBinding?.makerColumn?.root?.placeAt(
                    if (top < -ctx.resources.displayMetrics.density * 10) 0 else top.toInt(),
                    if (left < -width / 2) width / 2 else left.toInt()
                )
                Log.e("devuser", "chartColumn: $viewX - $width - $left ------ $position")
                activity.viewBinding?.makerColumn?.root?.show()
                activity.mainHandler.removeCallbacksAndMessages(null)
                // DoneDelayedRunnable is only an alias, so this posts a ChartRunnable with the
                // same argument as kinds 0 and 3.
                activity.mainHandler.postDelayed(DoneDelayedRunnable(activity, 4), 3000)
                activity.viewBinding?.makerColumn?.contentLayout?.setOnClickListener(
                    ChartMarkerClickListener(
                        ctx,
                        model as BloodModel,
                        activity,
                        11
                    )
                )
                // Here the tapped position goes into lastPosition rather than lastIndex, on the
                // activity's adapter.
                activity.adapter?.run {
                    lastPosition = position
                    notifyDataSetChanged()
                }
            }

            // Same steps as kind 1, but the tapped position goes to graphRenderer's lastIndex.
            2 -> {
                val viewX = this.anchorView.x + this.anchorView.width / 2
                val activity = target as DonePressureActivity
                val contentView = activity.viewBinding?.makerColumn?.root

                // Position the tooltip
                val width = contentView?.width ?: 0
                val height = contentView?.height ?: 0
                val left = viewX - width / 2
                var top = markerView.y - height
                val ctx = context as DonePressureActivity
                top -= ctx.resources.displayMetrics.density * 24

                activity.viewBinding?.makerColumn?.root?.placeAt(
                    if (top < -ctx.resources.displayMetrics.density * 10) 0 else top.toInt(),
                    if (left < -width / 2) width / 2 else left.toInt()
                )
                Log.e("devuser", "chartColumn: $viewX - $width - $left ------ $position")
                activity.viewBinding?.makerColumn?.root?.show()
                activity.mainHandler.removeCallbacksAndMessages(null)
                activity.mainHandler.postDelayed(DonePressureRunnable(activity, 4), 3000)
                activity.viewBinding?.makerColumn?.contentLayout?.setOnClickListener(
                    ChartMarkerClickListener(
                        ctx,
                        model as BloodModel,
                        activity,
                        12
                    )
                )
                // When graphRenderer is null, neither lastIndex nor the refresh is applied.
                activity.graphRenderer?.run {
                    lastIndex = position
                    notifyDataSetChanged()
                }
            }

            // Same steps as kind 2, with a SugarModel and chartAdapter.
            3 -> {
                val viewX = this.anchorView.x + this.anchorView.width / 2
                val activity = target as DoneSugarActivity
                val contentView = activity.viewBinding?.makerColumn?.root

                // Position the tooltip
                val width = contentView?.width ?: 0
                val height = contentView?.height ?: 0
                val left = viewX - width / 2
                var top = markerView.y - height
                val ctx = context as DoneSugarActivity
                top -= ctx.resources.displayMetrics.density * 24

                activity.viewBinding?.makerColumn?.root?.placeAt(
                    if (top < -ctx.resources.displayMetrics.density * 10) 0 else top.toInt(),
                    if (left < -width / 2) width / 2 else left.toInt()
                )
                Log.e("devuser", "chartColumn: $viewX - $width - $left ------ $position")
                activity.viewBinding?.makerColumn?.root?.show()
                activity.mainHandler.removeCallbacksAndMessages(null)
                // Reposting here depends on the removeCallbacksAndMessages call just before it, as
                // in every branch.
                activity.mainHandler.postDelayed(ChartRunnable(activity, 4), 3000)
                activity.viewBinding?.makerColumn?.contentLayout?.setOnClickListener(
                    ChartMarkerClickListener(
                        ctx,
                        model as SugarModel,
                        activity,
                        13
                    )
                )
                activity.chartAdapter?.run {
                    lastIndex = position
                    notifyDataSetChanged()
                }
            }

            // From here on the binding and makerColumn are non-null, so the tooltip is always
            // placed and shown. Only the list update is guarded.
            4 -> {
                val viewX = this.anchorView.x + this.anchorView.width / 2
                val activity = target as FullScreenColumnHeartActivity
                // Position the tooltip
                val width = activity.binding.makerColumn.root.width
                // No null fallback applies here. A tooltip that has not been laid out gives width
                // and height 0, and the tooltip is positioned from viewX and markerView.y alone.
                val height = activity.binding.makerColumn.root.height
                val left = viewX - width / 2
                var top = markerView.y - height
                val ctx = context as FullScreenColumnHeartActivity
                top -= ctx.resources.displayMetrics.density * 24
                activity.binding.makerColumn.root.placeAt(
                    if (top < -ctx.resources.displayMetrics.density * 10) 0 else top.toInt(),
                    if (left < -width / 2) width / 2 else left.toInt()
                )
                Log.e("devuser", "chartColumn: $viewX - $width - $left ------ $position")
                activity.binding.makerColumn.root.show()
                activity.mainHandler.removeCallbacksAndMessages(null)
                // This branch posts a FullScreenColumnHeartTask, not a ChartRunnable. The integer
                // is passed through unchanged.
                activity.mainHandler.postDelayed(FullScreenColumnHeartTask(activity, 1), 3000)
                activity.binding.makerColumn.root.setOnClickListener(
                    ChartMarkerClickListener(
                        ctx,
                        model as BloodModel,
                        activity,
                        14
                    )
                )
                activity.adapter?.run {
                    lastPosition = position
                    notifyDataSetChanged()
                }
            }

            // Same layout steps as kind 4, with the position going to the adapter's lastIndex.
            5 -> {
                val viewX = this.anchorView.x + this.anchorView.width / 2
                val activity = target as FullScreenColumnPressureActivity
                // Position the tooltip
                val width = activity.binding.makerColumn.root.width
                val height = activity.binding.makerColumn.root.height
                val left = viewX - width / 2
                var top = markerView.y - height

                val ctx = context as FullScreenColumnPressureActivity
                top -= ctx.resources.displayMetrics.density * 24
                activity.binding.makerColumn.root.placeAt(
                    if (top < -ctx.resources.displayMetrics.density * 10) 0 else top.toInt(),
                    if (left < -width / 2) width / 2 else left.toInt()
                )
                Log.e("devuser", "chartColumn: $viewX - $width - $left ------ $position")
                activity.binding.makerColumn.root.show()
                activity.mainHandler.removeCallbacksAndMessages(null)
                // Posts a FullScreenPressureDismissTask on the activity's main handler. Because
                // the handler was cleared first, only one such task is pending at a time.
                activity.mainHandler.postDelayed(FullScreenPressureDismissTask(activity, 1), 3000)
                // As in kind 4, the listener sits on the root rather than contentLayout.
                activity.binding.makerColumn.root.setOnClickListener(
                    ChartMarkerClickListener(
                        ctx,
                        model as BloodModel,
                        activity,
                        15
                    )
                )
                activity.adapter?.run {
                    lastIndex = position
                    notifyDataSetChanged()
                }
            }

            // Same steps as kind 5, but with a SugarModel, and the listener goes back on
            // contentLayout.
            6 -> {
                val viewX = this.anchorView.x + this.anchorView.width / 2
                val activity = target as FullScreenColumnSugarActivity
                // Position the tooltip
                val width = activity.binding.makerColumn.root.width
                val height = activity.binding.makerColumn.root.height
                val left = viewX - width / 2
                var top = markerView.y - height

                val ctx = context as FullScreenColumnSugarActivity
                top -= ctx.resources.displayMetrics.density * 24
                activity.binding.makerColumn.root.placeAt(
                    if (top < -ctx.resources.displayMetrics.density * 10) 0 else top.toInt(),
                    if (left < -width / 2) width / 2 else left.toInt()
                )
                Log.e("devuser", "chartColumn: $viewX - $width - $left ------ $position")
                activity.binding.makerColumn.root.show()
                activity.mainHandler.removeCallbacksAndMessages(null)
                activity.mainHandler.postDelayed(ChartRunnable(activity, 1), 3000)
                // Only contentLayout gets the listener, so taps on other parts of the tooltip root
                // do not reach ChartMarkerClickListener.
                activity.binding.makerColumn.contentLayout.setOnClickListener(
                    ChartMarkerClickListener(
                        ctx,
                        model as SugarModel,
                        activity,
                        16
                    )
                )
                activity.adapter?.run {
                    lastIndex = position
                    notifyDataSetChanged()
                }
            }

            // Same steps as kind 6 with a BmiModel, the same model type as kind 0.
            7 -> {
                val viewX = this.anchorView.x + this.anchorView.width / 2
                val activity = target as FullScreenWeightActivity
                // Position the tooltip
                val width = activity.binding.makerColumn.root.width
                val height = activity.binding.makerColumn.root.height
                val left = viewX - width / 2
                var top = markerView.y - height
                val ctx = context as FullScreenWeightActivity
                top -= ctx.resources.displayMetrics.density * 24
                activity.binding.makerColumn.root.placeAt(
                    if (top < -ctx.resources.displayMetrics.density * 10) 0 else top.toInt(),
                    if (left < -width / 2) width / 2 else left.toInt()
                )
                Log.e("devuser", "chartColumn: $viewX - $width - $left ------ $position")
                activity.binding.makerColumn.root.show()
                activity.mainHandler.removeCallbacksAndMessages(null)
                // The ChartRunnable argument here differs from kinds 0 and 6. It is passed through
                // unchanged.
                activity.mainHandler.postDelayed(ChartRunnable(activity, 2), 3000)
                activity.binding.makerColumn.contentLayout.setOnClickListener(
                    ChartMarkerClickListener(
                        ctx,
                        model as BmiModel,
                        activity,
                        17
                    )
                )
                activity.adapter?.run {
                    lastIndex = position
                    notifyDataSetChanged()
                }
            }

            // Kinds 8 to 10 target fragments. They use the fragment's handler property, not
            // mainHandler, and they take pixel density from an AppContext, not from the target.
            8 -> {
                val viewX = this.anchorView.x + this.anchorView.width / 2
                val activity = target as HeartRateFragment
                // Position the tooltip
                val width = activity.binding.makerColumn.root.width
                val height = activity.binding.makerColumn.root.height
                val left = viewX - width / 2
                var top = markerView.y - height
                // context must be an AppContext here. Passing the hosting activity fails this
                // cast.
                val ctx = context as AppContext
                top -= ctx.resources.displayMetrics.density * 24
                activity.binding.makerColumn.root.placeAt(
                    if (top < -ctx.resources.displayMetrics.density * 10) 0 else top.toInt(),
                    if (left < -width / 2) width / 2 else left.toInt()
                )
                Log.e("devuser", "chartColumn: $viewX - $width - $left ------ $position")
                activity.binding.makerColumn.root.show()
                // The fragment's own handler is cleared and reused, so taps on this fragment
                // cancel each other's pending task.
                activity.handler.removeCallbacksAndMessages(null)
                activity.handler.postDelayed(HeartRateFragmentDismissTask(activity, 4), 3000)
                activity.binding.makerColumn.contentLayout.setOnClickListener(
                    ChartMarkerClickListener(
                        ctx,
                        model as BloodModel,
                        activity,
                        18
                    )
                )
                // The tapped position is stored through the fragment's helper as lastPosition. A
                // null helper skips the update.
                activity.helper?.run {
                    lastPosition = position
                    notifyDataSetChanged()
                }
            }

            // The pressure fragment's binding exposes the tooltip as makerColumnBinding, not
            // makerColumn.
            9 -> {
                val viewX = this.anchorView.x + this.anchorView.width / 2
                val activity = target as PressureFragment
                // Position the tooltip
                val width = activity.binding.makerColumnBinding.root.width
                // Width and height come from the same root that is placed and shown below.
                val height = activity.binding.makerColumnBinding.root.height
                val left = viewX - width / 2
                var top = markerView.y - height
                val ctx = context as AppContext
                top -= ctx.resources.displayMetrics.density * 24
                activity.binding.makerColumnBinding.root.placeAt(
                    if (top < -ctx.resources.displayMetrics.density * 10) 0 else top.toInt(),
                    if (left < -width / 2) width / 2 else left.toInt()
                )
                Log.e("devuser", "chartColumn: $viewX - $width - $left ------ $position")
                activity.binding.makerColumnBinding.root.show()
                activity.handler.removeCallbacksAndMessages(null)
                // Posts a PressureFragmentAction after three seconds. The integer argument is
                // passed through unchanged.
                activity.handler.postDelayed(PressureFragmentAction(activity, 3), 3000)
                activity.binding.makerColumnBinding.contentLayout.setOnClickListener(
                    ChartMarkerClickListener(
                        ctx,
                        model as BloodModel,
                        activity,
                        19
                    )
                )
                activity.renderer?.run {
                    lastIndex = position
                    notifyDataSetChanged()
                }
            }

            else -> {
                // The fallback branch for any kind not matched above. target must be a
                // SugarFragment and model a SugarModel.
                val viewX = this.anchorView.x + this.anchorView.width / 2
                val activity = target as SugarFragment
                // Position the tooltip
                val width = activity.binding.makerColumn.root.width
                val height = activity.binding.makerColumn.root.height
                val left = viewX - width / 2
                var top = markerView.y - height
                // As in kinds 8 and 9, density comes from an AppContext.
                val ctx = context as AppContext
                top -= ctx.resources.displayMetrics.density * 24
                activity.binding.makerColumn.root.placeAt(
                    if (top < -ctx.resources.displayMetrics.density * 10) 0 else top.toInt(),
                    if (left < -width / 2) width / 2 else left.toInt()
                )
                Log.e("devuser", "chartColumn: $viewX - $width - $left ------ $position")
                activity.binding.makerColumn.root.show()
                activity.handler.removeCallbacksAndMessages(null)
                // Posts a ChartRunnable with the fragment as its first argument, on the fragment's
                // own handler.
                activity.handler.postDelayed(ChartRunnable(activity, 4), 3000)
                activity.binding.makerColumn.contentLayout.setOnClickListener(
                    ChartMarkerClickListener(
                        ctx,
                        model as SugarModel,
                        activity,
                        22
                    )
                )
                // Stores the index through the fragment's chartAdapter as lastIndex. A null
                // chartAdapter leaves the marked column unchanged.
                activity.chartAdapter?.run {
                    lastIndex = position
                    notifyDataSetChanged()
                }
            }
        }
    }
}

/** The heart rate result screen keeps its handler private, so its marker timer runs on one handler per screen. */
private val markerHandlers = WeakHashMap<DoneHeartRateActivity, Handler>()
/**
 * getOrPut creates a main-looper handler the first time a given activity is asked for one and
 * returns that same handler afterwards. This lets the next tap cancel what the previous tap
 * posted. A fresh handler on each access would leave earlier tasks queued. Keys are held weakly,
 * so an entry can go once its activity is no longer strongly reachable.
 */
private val DoneHeartRateActivity.mainHandler: Handler
    get() = markerHandlers.getOrPut(this) { Handler(Looper.getMainLooper()) }
/**
 * The alias makes kind 1's delayed task the same runnable type as kinds 0, 3, 6, 7 and 10.
 */
private typealias DoneDelayedRunnable = ChartRunnable
