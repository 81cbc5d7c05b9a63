/*
 * Callback for the sugar history screen whose mode decides how the argument is handled. Mode 0
 * takes a UserDataModel, refreshes the history with its sugar data and writes a date range into
 * historyDayPick. That range is the picker's range if one is set, otherwise the earliest to the
 * latest sugar record in the view model. Any other mode takes a Uri, resolves a file path against
 * the activity's folderUri and shows a share dialog whose action runs DispatchFunction0 with the
 * activity and the Uri.
 */
package unnamed

import android.net.Uri
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityHistorySugarBinding
import com.dorvetor.bloodpresure.bloodsugar.model.RangeDayPicker
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistorySugarActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SugarHistoryCallback(
    private val activity: HistorySugarActivity,
    private val mode: Int
) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // A non-UserDataModel argument throws ClassCastException here.
                val model = p1 as UserDataModel
                this.activity.updateHistory(model.sugarData)
                // A chosen range takes precedence over the range derived from the records.
                val dayRangePicker: RangeDayPicker? = this.activity.rangePicker
                if (dayRangePicker != null) {
                    val textView2: AppCompatTextView? = (this.activity.binding as ActivityHistorySugarBinding?)?.historyDayPick
                    if (textView2 != null) {
                        // Locale.US keeps digits and separators fixed; the pattern gives a
                        // two-digit day and month and a four-digit year, in the device's default
                        // time zone.
                        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                        AnalyticsLogger.setDateRangeText(
                            simpleDateFormat.format(
                                Date(dayRangePicker.start)
                            ), " - ", simpleDateFormat.format(
                                Date(dayRangePicker.end)
                            ), textView2
                        )
                    }
                } else {
                    val textView3: AppCompatTextView? = (this.activity.binding as ActivityHistorySugarBinding?)?.historyDayPick
                    if (textView3 != null) {
                        // Earliest test time among the sugar records
                        val iterator = this.activity.viewModel.getSugarData().iterator()
                        var obj5: Any?
                        if (iterator.hasNext()) {
                            obj5 = iterator.next()
                            if (iterator.hasNext()) {
                                var start: Long = (obj5 as SugarModel).timeTest
                                do {
                                    val next: Any? = iterator.next()
                                    val timeTest: Long = (next as SugarModel).timeTest
                                    if (start > timeTest) {
                                        obj5 = next
                                        start = timeTest
                                    }
                                } while (iterator.hasNext())
                            }
                        } else {
                            obj5 = null
                        }
                        val sugarModel: SugarModel? = obj5 as SugarModel?
                        var timeTest2: Long
                        if (sugarModel != null) {
                            timeTest2 = sugarModel.timeTest
                        } else {
                            // With no records the start falls back to the epoch.
                            timeTest2 = 0L
                        }
                        val date = Date(timeTest2)
                        // Latest test time among the sugar records
                        val iterator2 = this.activity.viewModel.getSugarData().iterator()
                        if (iterator2.hasNext()) {
                            obj5 = iterator2.next()
                            if (iterator2.hasNext()) {
                                var start2: Long = (obj5 as SugarModel).timeTest
                                do {
                                    val next2: Any? = iterator2.next()
                                    val timeTest3: Long = (next2 as SugarModel).timeTest
                                    if (start2 < timeTest3) {
                                        obj5 = next2
                                        start2 = timeTest3
                                    }
                                } while (iterator2.hasNext())
                            }
                        } else {
                            obj5 = null
                        }
                        val sugarModel2: SugarModel? = obj5 as SugarModel?
                        var timeTest4: Long
                        if (sugarModel2 != null) {
                            timeTest4 = sugarModel2.timeTest
                        } else {
                            // With no records the end falls back to the current time, so an empty
                            // list shows the epoch through today.
                            timeTest4 = Calendar.getInstance().timeInMillis
                        }
                        val date2 = Date(timeTest4)
                        val simpleDateFormat2 = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                        AnalyticsLogger.setDateRangeText(
                            simpleDateFormat2.format(date), " - ", simpleDateFormat2.format(
                                date2
                            ), textView3
                        )
                    }
                }
            }

            else -> {
                // A non-Uri argument throws ClassCastException here.
                val uri = p1 as Uri
                val exportUri = this.activity.folderUri
                // Without a folderUri the Uri is dropped and no dialog is shown.
                if (exportUri != null) {
                    val fileName = FormatUtils.getFilePath(uri, exportUri)
                    val historyActivity = activity
                    val binding = historyActivity.binding as ActivityHistorySugarBinding?
                    val obj7: ConstraintLayout? = binding?.rootLayout
                    PopupDialogs.showShareDialog(historyActivity, fileName, obj7) { DispatchFunction0(5, activity, uri)() }
                }
            }
        }
    }
}
