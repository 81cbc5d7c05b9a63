/*
 * Positions a popup marker above a tapped chart bar, shows it, restarts a 3-second delayed
 * runnable on the host's handler, attaches a click listener and stores the tapped index in a list
 * helper. The constructor captures everything needed, so an instance can be posted to run later.
 * kind 0 drives the first marker and host.bmiHelper. Any other kind drives the second marker and
 * host.tracker. View widths and heights read here are 0 until those views have been laid out.
 */
package unnamed

import android.util.Log
import android.view.View

import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel

/**
 * kind selects the branch in run: 0 for the first chart, any other value for the second; index is
 * the tapped position stored in the matching helper.
 */
class ChartTooltipPositioner(
    private val bar: View,
    private val host: BmiFragment,
    private val container: View,
    private val context: AppContext,
    private val index: Int,
    private val model: BmiModel,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {

            // -------- CHART 1 ----------
            0 -> {
                // bar.width / 2 is integer division, so for odd widths the centre is rounded down
                // before being added to the float x.
                val centerX = bar.x + bar.width / 2
                val w = host.binding.makerColumn.root.width
                val h = host.binding.makerColumn.root.height

                val posX = (centerX - w / 2).toFloat()
                // The marker's bottom sits 24dp above the container's top. Example with density 2,
                // container.y 150 and h 90: 150 - 90 - 48 = 12.
                val posYRaw = container.y - h - 24f * context.resources.displayMetrics.density
                // Values more than 10dp above the top are snapped to 0. With container.y 100 and h
                // 90, posYRaw is -38, which is below -20, so posY becomes 0.
                val posY = if (posYRaw < -10 * context.resources.displayMetrics.density) 0f else posYRaw

                // If the marker would start more than half its width left of zero, it is placed at
                // w / 2 instead of the computed x.
                ViewVisibility.placeAt(
                    host.binding.makerColumn.root,
                    posY.toInt(),
                    if (posX < -w / 2) (w / 2).toInt() else posX.toInt()
                )

                Log.e("chartdebug", "chartColumn: $centerX - $w - $posX ------ $index")

                ViewVisibility.show(host.binding.makerColumn.root)

                val h2 = host.handler
                // Clearing every pending message on this handler leaves only the newly posted
                // runnable, so repeated taps restart the 3-second timer.
                h2.removeCallbacksAndMessages(null)
                h2.postDelayed(ViewUpdateRunnable(host, 4), 3000)

                host.binding.makerColumn.contentLayout.setOnClickListener(
                    BmiActionClickListener(context, model, host, 0)
                )

                // Does nothing when bmiHelper is null; otherwise it records the tapped index and
                // refreshes it.
                host.bmiHelper?.apply {
                    lastIndex = index
                    notifyDataSetChanged()
                }
            }

            // -------- CHART 2 ----------
            else -> {
                val centerX = bar.x + bar.width / 2
                val w = host.binding.makerColumnBmi.root.width
                val h = host.binding.makerColumnBmi.root.height

                val posX = (centerX - w / 2).toFloat()
                val posYRaw = container.y - h - 24f * context.resources.displayMetrics.density
                val posY = if (posYRaw < -10 * context.resources.displayMetrics.density) 0f else posYRaw

                ViewVisibility.placeAt(
                    host.binding.makerColumnBmi.root,
                    posY.toInt(),
                    if (posX < -w / 2) (w / 2).toInt() else posX.toInt()
                )

                Log.e(
                    "chartdebug",
                    "chartColumnBmi: $centerX - $w - $posX ------ $index +++++ $posYRaw"
                )

                ViewVisibility.show(host.binding.makerColumnBmi.root)

                val h2 = host.handler
                h2.removeCallbacksAndMessages(null)
                h2.postDelayed(ViewUpdateRunnable(host, 5), 3000)

                host.binding.makerColumnBmi.contentLayout.setOnClickListener(
                    BmiActionClickListener(context, model, host, 1)
                )

                host.tracker?.apply {
                    lastPosition = index
                    notifyDataSetChanged()
                }
            }
        }
    }
}
