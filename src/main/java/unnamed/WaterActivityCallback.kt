/*
 * Function object whose index picks one of four steps for WaterActivity. Steps 0, 1 and 2 form a
 * permission chain, each passing a new callback with the next index to activity.runWithCallback.
 * Step 0 checks exact-alarm access after a short delay, step 1 continues only on true, and step 2
 * opens the reminder screen on true. Any other index treats its argument as a WaterModel and fills
 * the water texts. It then loads progress in the background and posts an update event.
 */
package unnamed

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.model.BusEventWaterUpdate
import com.dorvetor.bloodpresure.bloodsugar.model.WaterModel
import com.dorvetor.bloodpresure.bloodsugar.ui.water.WaterActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.water.reminder.ReminderWaterActivity
import java.util.Calendar
import org.greenrobot.eventbus.EventBus

class WaterActivityCallback(
    private val activity : WaterActivity,
    private val index : Int,
) : (Any?) -> Unit {
            override fun invoke(p1: Any?) {
                when(index) {
                    0 -> {
                        // The cast throws ClassCastException unless the argument is a Boolean; its
                        // value is not used.
                        p1 as Boolean
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                // The exact-alarm permission exists only from Android 12 (API 31);
                                // older versions and granted access end the chain here.
                                if (!(activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()) {
                                    activity.runWithCallback(WaterActivityCallback(
                                        activity = activity,
                                        index = 1
                                    ))
                                }
                            }
                        }, 50)
                    }
                    1 -> {
                        // false ends the chain without opening anything.
                        val isEnableSetting = p1 as Boolean
                        if (isEnableSetting) {
                            activity.runWithCallback(WaterActivityCallback(
                                activity = activity,
                                index = 2,
                            )
                            )
                        }
                    }
                    2 -> {
                        val isOpenReminderPermission = p1 as Boolean
                        if (isOpenReminderPermission) {
                            ActivityNavigator.openScreen(activity, ReminderWaterActivity(), null, 6)
                        }
                    }
                    else -> {
                        val data: WaterModel = p1 as WaterModel
                        // waterUnit true means millilitres and false fluid ounces; the same test
                        // picks the number format below.
                        val unitString = if (data.waterUnit) {
                            activity.getString(R.string.ml)
                        } else {
                            activity.getString(R.string.oz)
                        }
                        if (data.waterUnit) {
                            // Whole millilitres, with any comma swapped for a dot so locales that
                            // use decimal commas show the same text; for example 1999.6 becomes
                            // 2000, and a formatting failure shows 0.
                            activity.binding?.waterDailyValue?.text =
                                "${
                                    try {
                                        String.format("%.0f", data.realDailyGoal).replace(",", ".")
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        "0"
                                    }
                                }$unitString"
                            activity.binding?.waterValueTv?.text =
                                "${
                                    try {
                                        String.format("%.0f", data.realDrinkSize).replace(",", ".")
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        "0"
                                    }
                                }$unitString"
                        } else {
                            // Millilitres converted to fluid ounces
                            activity.binding?.waterDailyValue?.text =
                                "${
                                    try {
                                        String.format("%.1f", data.realDailyGoal * 0.033814024f).replace(",", ".")
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        "0"
                                    }
                                }$unitString"
                            // One decimal place after conversion: a 2000 ml drink size gives
                            // 67.628, shown as 67.6 followed by the ounce unit.
                            activity.binding?.waterValueTv?.text =
                                "${
                                    try {
                                        String.format("%.1f", data.realDrinkSize * 0.033814024f).replace(",", ".")
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        "0"
                                    }
                                }$unitString"
                        }
                        // Counts the drinks logged for today's date, taken from the current time,
                        // and appends the cup label.
                        activity.binding?.waterNumberValue?.text =
                            "${data.getListDrinkOfDay(Calendar.getInstance().timeInMillis).size} ${activity.getString(R.string.cup)}"
                        // WaterProgressLoader runs off the main thread with the same model,
                        // activity and unit label.
                        AppUtils.runInBackground {
                            WaterProgressLoader(
                                data,
                                activity,
                                unitString,
                            ).load()
                        }
                        // The update event goes out after the texts are set, without waiting for
                        // the background load.
                        EventBus.getDefault().post(BusEventWaterUpdate(true))
                    }
                }
            }
        }
