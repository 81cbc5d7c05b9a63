/*
 * Callback whose behaviour is fixed by type. With 0 it takes a UserDataModel, refreshes the
 * activity's history from its blood pressure data and writes a dd/MM/yyyy range into the history
 * day picker text. The range comes from the activity's range picker when one is set, and otherwise
 * spans the earliest and latest test times in the view model's data. With any other type it takes
 * a file Uri. When the activity has a folder Uri, it shows a share dialog for that Uri whose
 * action shares the file.
 */
package unnamed

import android.net.Uri
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryPressureActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class HistoryPressureCallback(
    val activity: HistoryPressureActivity,
    val type: Int
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (type) {
            0 -> {
                param as UserDataModel

                activity.updateHistory(param.bloodPressureData)
                val rangeDayPicker = activity.rangePicker

                // With no picker selection the range covers the stored readings. An empty list
                // gives the epoch (time 0) as the start and the current time as the end.
                if (rangeDayPicker == null) {
                    activity.binding?.historyDayPick?.let { textView ->
                        val minDate = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(
                            Date(activity.viewModel.getBloodPressureData().minByOrNull { it.timeTest }?.timeTest ?: 0L)
                        )

                        // Falls back to the current time, so the end is never earlier than today
                        // when there is no data.
                        val maxDate = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(
                            Date(
                                activity.viewModel.getBloodPressureData()
                                    .maxByOrNull { it.timeTest }?.timeTest
                                    ?: Calendar.getInstance().timeInMillis
                            )
                        )

                        AnalyticsLogger.setDateRangeText(minDate, " - ", maxDate, textView)
                    }
                } else {
                    // The picker's start and end are read as epoch milliseconds and formatted the
                    // same way as the data range.
                    activity.binding?.historyDayPick?.apply {
                        val minDate = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(
                            Date(rangeDayPicker.start)
                        )
                        val maxDate = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(
                            Date(rangeDayPicker.end)
                        )

                        AnalyticsLogger.setDateRangeText(minDate, " - ", maxDate, this)
                    }
                }
            }

            else -> {
                // Cast to a nullable Uri. The !! below throws if it is null while a folder Uri is
                // set, and nothing happens when folderUri is null.
                val uri = param as Uri?

                activity.folderUri?.let { pendingUri ->
                    PopupDialogs.showShareDialog(
                        activity,
                        FormatUtils.getFilePath(
                            uri!!,
                            pendingUri
                        ),
                        activity.binding?.rootLayout
                    ) {
                        activity.shareFile(uri)
                    }
                }
            }
        }
    }
}
