/*
 * Checks that RecyclerItemTouchListener turns a tap on a horizontal RecyclerView into the adapter
 * position of the column under the finger. The chart is measured and laid out by hand so its child
 * views exist. A down and an up at the same point are then passed straight to
 * onInterceptTouchEvent, not through the view's dispatch.
 */
package unnamed

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ColumnTouchTest {

    @Test
    fun aTapOnAColumnReportsThatColumnsPosition() {
        val context = RuntimeEnvironment.getApplication()
        val chart = RecyclerView(context)
        chart.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        chart.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(context).apply { layoutParams = ViewGroup.LayoutParams(100, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 3
        }
        // Exactly 300 by 100 with three 100 px items puts the columns at x 0 to 100, 100 to 200
        // and 200 to 300.
        chart.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 300, 100)

        val clicked = ArrayList<Int>()
        val listener = RecyclerItemTouchListener(context, object : OnColumnClickListener {
            override fun onColumnClick(position: Int, view: View) { clicked.add(position) }
        })
        chart.addOnItemTouchListener(listener)
        val time = SystemClock.uptimeMillis()
        // x 150 falls in the middle column, adapter position 1.
        listener.onInterceptTouchEvent(chart, MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 150f, 50f, 0))
        listener.onInterceptTouchEvent(chart, MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 150f, 50f, 0))

        // One entry proves the tap is reported once and for the column under it.
        assertEquals(listOf(1), clicked)
    }
}
