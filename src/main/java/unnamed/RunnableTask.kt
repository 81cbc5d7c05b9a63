/*
 * Runs one of two deferred view setups, chosen by type. Type 4, which the secondary constructor
 * selects, wires the sugar column chart of a FullScreenColumnSugarActivity. That setup installs an
 * adapter, a horizontal layout manager that follows the text direction, the list style, an item
 * touch listener and a scroll listener. Any other type widens the hit area of the View in instance
 * by adapterPosition pixels on each side and installs a TouchDelegate on the View in data.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.graphics.Rect
import android.os.Bundle
import android.view.TouchDelegate
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnSugarActivity
import java.io.Serializable

class RunnableTask(
    val instance: Any?,
    val adapterPosition: Int,
    val type: Int,
    val data: Any?
) : Runnable {

    /**
     * Passes the activity as both instance and data, so both casts in the type 4 branch see the
     * same object.
     */
    constructor(
        activity: FullScreenColumnSugarActivity,
        context: FullScreenColumnSugarActivity,
        adapterPosition: Int
    ) : this(activity, adapterPosition, 4, context)

    override fun run() {
        when (type) {
            // FullScreenColumnSugarActivity
            4 -> {
                val activity = instance as FullScreenColumnSugarActivity
                val activity1 = data as FullScreenColumnSugarActivity?
                val density = activity1!!.resources.displayMetrics.density
                // Chart height is the background's height less 40 dp, so 800 pixels at density 2
                // gives 720. The height is zero before layout, so this must run after the
                // background has been laid out.
                val chartHeight =
                    activity.binding.backgroundColumnCHart.height - 40 * density
                // This local shadows the data property; from here on, data is the unit flag passed
                // to the adapter.
                val data = activity.viewModel.isUnitSugarMmol()
                activity.adapter =
                    SugarChartAdapter(activity1, chartHeight, adapterPosition, data)
                activity.binding.chartColumn.adapter = activity.adapter
                val direction =
                    activity1.resources.configuration.layoutDirection
                // In right-to-left layouts the list is built with reverse layout set.
                val isReverse = direction == View.LAYOUT_DIRECTION_RTL

                activity.binding.chartColumn.layoutManager =
                    LinearLayoutManager(activity1, RecyclerView.HORIZONTAL, isReverse)
                AdViewUtils.applyListStyle(activity.binding.chartColumn)
                val itemListener = ColumnSugarItemListener(activity, activity1)
                activity.binding.chartColumn.addOnItemTouchListener(
                    RecyclerItemTouchListener(
                        activity, itemListener
                    )
                )

                activity.binding.chartColumn.addOnScrollListener(
                    ChartScrollListener(
                        activity, 7
                    )
                )
            }

            else -> {
                // In this branch adapterPosition is a pixel amount: with 10, a 48 by 48 hit rect
                // becomes 68 by 68.
                val hitRect = Rect()
                val actionBarView = (instance as View)
                actionBarView.getHitRect(hitRect)
                // enlarge the touch area by the given amount on every side
                hitRect.top -= adapterPosition
                hitRect.bottom += adapterPosition
                hitRect.left -= adapterPosition
                hitRect.right += adapterPosition
                // the parent view forwards touches in the enlarged area to the view
                val delegate = TouchDelegate(hitRect, actionBarView)
                (data as View).touchDelegate = delegate
            }
        }
    }
}
