/*
 * A callback for the full-screen water chart whose payload type depends on mode. Mode 0 takes user
 * data and labels the column unit. Any other mode takes a list of day drinks, draws them and shows
 * a date range. The chart is refreshed first in both cases.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.DayDrink
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnWaterActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class WaterColumnUpdater (
    private val activity: FullScreenColumnWaterActivity,
    private val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // p1 must be a UserDataModel in this mode, or the cast throws.
                val res = (p1 as UserDataModel).waterData
                activity.refreshChart()
                // waterUnit true shows ml; false shows oz.
                if (res.waterUnit) activity.binding.stickyValueColumn.text =
                    activity.getString(R.string.ml) else activity.binding.stickyValueColumn.text =
                    activity.getString(R.string.oz)
            }

            else -> {
                // Any mode other than 0 expects p1 to be a list of DayDrink.
                val res = p1 as ArrayList<DayDrink>

                activity.refreshChart()
                // Posting queues the drawing on the root view's thread, so it runs after the
                // current pass rather than immediately.
                activity.binding.root.post {
                    activity.drawDrinkForMonth(res)
                }


                // Without a picked range, the label spans the earliest to the latest dayDrink. An
                // empty list falls back to the current time on both sides.
                if (activity.rangePicker == null) {
                    activity.binding.homeDatePick.text = "${
                        SimpleDateFormat(
                            "dd/MM/yyyy",
                            Locale.US
                        ).format(
                            Date(res.minByOrNull { it.dayDrink }?.dayDrink ?: Calendar.getInstance().timeInMillis)
                        )
                    } - ${
                        SimpleDateFormat(
                            "dd/MM/yyyy",
                            Locale.US
                        ).format(
                            Date(res.maxByOrNull { it.dayDrink }?.dayDrink ?: Calendar.getInstance().timeInMillis)
                        )
                    }"
                } else {
                    // With a picked range, its start and end millis are formatted as dd/MM/yyyy in
                    // the US locale.
                    val temp = activity.rangePicker!!
                    activity.binding.homeDatePick.text = "${
                        SimpleDateFormat(
                            "dd/MM/yyyy",
                            Locale.US
                        ).format(
                            Date((temp.start))
                        )
                    } - ${
                        SimpleDateFormat(
                            "dd/MM/yyyy",
                            Locale.US
                        ).format(
                            Date(
                                (temp.end)
                            )
                        )
                    }"
                }
            }
        }
    }
}
