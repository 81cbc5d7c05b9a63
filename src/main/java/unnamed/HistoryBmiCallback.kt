/*
 * Handles callbacks from the BMI history screen, and the action code decides how the single
 * argument is read. With code 0 the argument is a user-data model: its BMI history goes to the
 * activity, and the date-range label is then filled either from a range the user picked or from
 * the span of recorded BMI entries. Any other code treats the argument as a Uri, turns it into a
 * file path using the activity's folder Uri and opens a share dialog. Both branches return Unit.
 */
package unnamed

import android.net.Uri

import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryBmiActivity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class HistoryBmiCallback(
    private val activity: HistoryBmiActivity, private val action: Int
) : Function1<Any, Any> {

    override fun invoke(p: Any): Any {
        when (action) {
            0 -> {
                val userData = p as UserDataModel
                activity.updateHistory(userData.bmiData)
                // A picked range takes priority; its start and end are epoch milliseconds shown as
                // dd/MM/yyyy with Locale.US, so the digits do not depend on the device locale.
                activity.rangePicker?.let { rangeDayPicker ->
                    activity.binding?.historyDayPick?.let {
                        val startDate =
                            Date(rangeDayPicker.start)
                        val endDate = Date(rangeDayPicker.end)
                        val formatter =
                            SimpleDateFormat(
                                "dd/MM/yyyy",
                                Locale.US
                            )
                        val startDateFormat = formatter.format(startDate)
                        val endDateFormat = formatter.format(endDate)
                        it.text = "$startDateFormat - $endDateFormat"
                    }
                } ?: let {
                    activity.binding?.historyDayPick?.let {
                        // With no BMI entries the start falls back to 0, the epoch, and the end to
                        // the current time, so the label still shows a valid span.
                        val minTime =
                            activity.viewModel.getBmiData().minByOrNull { it.timeTest }?.timeTest ?: 0L
                        val startDate = Date(minTime)
                        val endTime =
                            activity.viewModel.getBmiData().maxByOrNull { it.timeTest }?.timeTest
                                ?: Calendar.getInstance().timeInMillis
                        val endDate = Date(endTime)
                        val formatter =
                            SimpleDateFormat(
                                "dd/MM/yyyy",
                                Locale.US
                            )
                        val startDateFormat = formatter.format(startDate)
                        val endDateFormat = formatter.format(endDate)
                        it.text = "$startDateFormat - $endDateFormat"
                    }
                }
            }

            else -> {
                val uri = p as Uri
                // Nothing happens when no folder Uri has been set.
                activity.folderUri?.let {
                    var phones = FormatUtils
                        .getFilePath(
                            uri,
                            it
                        )
                    // The dialog's trailing action runs DispatchFunction0 with code 2, the
                    // activity and the same Uri.
                    PopupDialogs.showShareDialog(
                        activity,
                        phones,
                        activity.binding?.clContent
                    ) { DispatchFunction0(2, activity, uri)() }
                }
            }
        }
        return Unit
    }
}
