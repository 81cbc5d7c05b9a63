/*
 * Serves as a set of callbacks for a StartFragment, with the constructor's mode choosing which one
 * runs. Mode 0 handles a notification-permission result: it creates and schedules a stored alarm
 * once and starts a background job. Mode 1 requests the permission and hands the answer to a new
 * instance in mode 2, which opens the reminder screen when the answer is true. Every other mode
 * fills the home summary cards from the view model's lists. The host activity is reached through a
 * safe cast to MainActivity, so each step needing it is skipped when the fragment is detached or
 * hosted elsewhere. Every branch returns Unit.
 */
package unnamed

import android.graphics.Color
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.alarmcore.data.Alarm
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentStartBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.ui.reminder.ReminderActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

class HomeStartUpdater(
    private val homeFragment: StartFragment,
    private val mode: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (mode) {


        0 -> {
            // The argument must be a non-null Boolean; null or any other type makes the cast
            // throw.
            val isGranted = p1 as Boolean

            (homeFragment.activity as? MainActivity)?.checkNotificationPermission()

            if (isGranted) {
                // Creates the info alarm once, when none was stored before
                (homeFragment.activity as? MainActivity)?.apply {
                    // The alarm is created only when both preference keys are missing, meaning
                    // each reads as the default -1 or the preferences are unavailable. Only
                    // id_alarm_info is written below, so after the first creation this check fails
                    // and no duplicate alarm is inserted.
                    val idWalk = AppUtils.mainApplication?.preferences?.getInt("id_alarm_info", -1) ?: -1
                    if (idWalk < 0) {
                        val idRun = AppUtils.mainApplication?.preferences?.getInt("id_alarm_info_show", -1) ?: -1
                        if (idRun < 0) {
                            val alarmDatabase = AppUtils.sharedPpInstance(this)
                            // The id starts as 0 and is replaced by the database id right after
                            // insertion.
                            val helpAlm = Alarm(0, -1L, -1L, -1L, 1020, 127, true, 2, "", "", 0, 0, 1)
                            val id = AlarmDatabase.insertAlarm(alarmDatabase, helpAlm)
                            // The stored id is copied into the alarm before scheduling, so the
                            // scheduled alarm refers to its database row.
                            helpAlm.id = id
                            AppUtils.mainApplication?.preferences?.edit()?.putInt("id_alarm_info", id)?.apply()

                            AppUtils.scheduleAlarm(alarmDatabase.context, helpAlm)
                        }
                    }
                }

                (homeFragment.activity as? MainActivity)?.let { mainActivity ->
                    val callBack = IndexedCallback(21)
                    // The job receives the activity and the callback; the null third argument is
                    // passed through unchanged.
                    AppUtils.runInBackground(ActivityCallbackJob(mainActivity, callBack, null))
                }
            }
            Unit
        }

        1 -> {
            // The permission request is made only for true. Its answer goes to a fresh instance in
            // mode 2 built on the same fragment.
            if (p1 as Boolean) {
                (homeFragment.activity as? MainActivity)?.requestNotificationPermission(
                    { HomeStartUpdater(homeFragment, 2)(it) }
                )
            }
            Unit
        }

        2 -> {
            if (p1 as Boolean) {
                (homeFragment.activity as? MainActivity)?.let {
                    // Opened only when the mode 1 request reports true.
                    ActivityNavigator.openScreen(it, ReminderActivity(), null, 6)
                }
            }
            Unit
        }


        // Shows the latest heart rate, pressure, sugar and BMI values
        else -> {
            // The cast only checks the argument's type; the value is never used, and a
            // non-UserDataModel argument throws.
            p1 as UserDataModel?
            (homeFragment.activity as? MainActivity)?.showBlurView()

            // Each card shows the first element of its list; an empty list switches that card to
            // its placeholder state.
            val listHeartRate = homeFragment.viewModel.getHeartRateData()
            val listPressure = homeFragment.viewModel.getBloodPressureData()
            val listSugar = homeFragment.viewModel.getSugarData()
            val listBmi = homeFragment.viewModel.getBmiData()

            (homeFragment.binding as FragmentStartBinding).apply {
                val lastHeartRate = listHeartRate.firstOrNull()
                if (lastHeartRate != null) {
                    homeHeartRateGroup.visible()
                    // The pulse is followed by a trailing space in the displayed text.
                    homeHeartRateValue.text = "${lastHeartRate.pulse} "

                    // Formats as 24-hour time, then the abbreviated weekday, month and day of the
                    // measurement timestamp.
                    homeHeartRateReminder.text =
                        SimpleDateFormat("HH:mm EEE, MMM dd", LocaleUtils.getLocale(0, "context"))
                            .format(Date(lastHeartRate.timeTest))

                    homeFragment.context?.apply {
                        // The text colour follows the heart-rate tier: colorRest1–3 for the
                        // resting tiers and colorExercise1–4 for the exercise tiers. With no
                        // context, the colour is left unchanged.
                        when (homeFragment.viewModel.classifyHeartRate(lastHeartRate)) {
                            TagUtils.HeartRateValue.RESTING_SLOW -> homeHeartRateValue.setTextColor(
                                this@apply.getColor(R.color.colorRest1)

                            )


                            TagUtils.HeartRateValue.RESTING_NORMAL -> homeHeartRateValue.setTextColor(
                                this@apply.getColor(R.color.colorRest2)

                            )

                            TagUtils.HeartRateValue.RESTING_FAST -> homeHeartRateValue.setTextColor(
                                this@apply.getColor(R.color.colorRest3)

                            )

                            TagUtils.HeartRateValue.EXERCISE_WARM_UP -> homeHeartRateValue.setTextColor(
                                this@apply.getColor(R.color.colorExercise1)

                            )

                            TagUtils.HeartRateValue.EXERCISE_TARGET_HEART_RATE_TRAINING -> homeHeartRateValue.setTextColor(
                                this@apply.getColor(R.color.colorExercise2)

                            )

                            TagUtils.HeartRateValue.EXERCISE_HIGH_INTENSITY -> homeHeartRateValue.setTextColor(
                                this@apply.getColor(R.color.colorExercise3)

                            )

                            TagUtils.HeartRateValue.EXERCISE_EXTREME -> homeHeartRateValue.setTextColor(
                                this@apply.getColor(R.color.colorExercise4)

                            )
                        }
                    }
                } else {
                    // Without a reading the group is hidden, but the time label is still set to
                    // the current time.
                    homeHeartRateGroup.gone()
                    homeHeartRateReminder.text =
                        SimpleDateFormat("HH:mm EEE, MMM dd", LocaleUtils.getLocale(0, "context"))
                            .format(Calendar.getInstance().time)
                }

                // huyetAp
                val lastPressure = listPressure.firstOrNull()
                if (lastPressure != null) {
                    homePressureValue.text =
                        "${lastPressure.systolic}/${lastPressure.diastolic}"
                    // Black is set first and then replaced by the category colour, so it stays
                    // only when the fragment has no context.
                    homePressureValue.setTextColor(Color.BLACK)
                    homeFragment.context?.apply {
                        when (lastPressure.pressure) {

                            BloodModel.PressureValue.HYPOTENSION -> {
                                homePressureValue.setTextColor(this.getColor(R.color.color1))
                            }

                            BloodModel.PressureValue.NORMAL -> {
                                homePressureValue.setTextColor(this.getColor(R.color.color2))
                            }

                            BloodModel.PressureValue.ELEVATED -> {
                                homePressureValue.setTextColor(this.getColor(R.color.color3))
                            }

                            BloodModel.PressureValue.HYPERTENSION_STAGE_1 -> {
                                homePressureValue.setTextColor(this.getColor(R.color.color4))
                            }

                            BloodModel.PressureValue.HYPERTENSION_STAGE_2 -> {
                                homePressureValue.setTextColor(this.getColor(R.color.color5))
                            }

                            BloodModel.PressureValue.HYPERTENSIVE -> {
                                homePressureValue.setTextColor(this.getColor(R.color.color6))
                            }
                        }
                    }
                } else {
                    // The placeholder text is shown in grey.
                    homePressureValue.text = "--/--"
                    homePressureValue.setTextColor(Color.parseColor("#818181"))
                }

                val lastSugar = listSugar.firstOrNull()
                if (lastSugar != null) {

                    // The reading is converted to the unit currently selected in the view model,
                    // and the label below follows the same setting.
                    val bloodSugar = lastSugar.getBloodSugar(homeFragment.viewModel.isUnitSugarMmol())
                    homeSugarValue.text = try {
                        // Uses one decimal place in the default locale, which can produce a comma;
                        // replacing it keeps a dot. For example, 6.27 becomes "6.3".
                        String.format("%.1f", bloodSugar).replace(",", ".")
                    } catch (e: Exception) {
                        // If formatting fails, the card shows "0" instead of crashing.
                        e.printStackTrace()
                        "0"
                    }

                    if (homeFragment.viewModel.isUnitSugarMmol()) {
                        homeSugarDetail.text = homeFragment.getString(R.string.sugar_value)
                    } else {
                        homeSugarDetail.text = homeFragment.getString(R.string.sugar_value_new)
                    }

                    // Black is the fallback colour, used only when the context is null; otherwise
                    // the sugar category overrides it.
                    homeSugarValue.setTextColor(Color.BLACK)
                    homeFragment.context?.apply {
                        when (lastSugar.getSugarValue()) {

                            SugarModel.SugarValue.SUGAR_LOW -> {

                                homeSugarValue.setTextColor(this.getColor(R.color.colorSugar1))
                            }

                            SugarModel.SugarValue.SUGAR_NORMAL -> {
                                homeSugarValue.setTextColor(this.getColor(R.color.colorSugar2))
                            }

                            SugarModel.SugarValue.SUGAR_PRE_DIABETES -> {
                                homeSugarValue.setTextColor(this.getColor(R.color.colorSugar3))
                            }

                            SugarModel.SugarValue.SUGAR_EXTREME -> {
                                homeSugarValue.setTextColor(this.getColor(R.color.colorSugar4))
                            }
                        }
                    }
                } else {
                    homeSugarValue.text = "--"
                    homeSugarValue.setTextColor(Color.parseColor("#818181"))

                }

                val lastBmi = listBmi.firstOrNull()
                if (lastBmi != null) {
                    homeBmiValue.setTextColor(Color.BLACK)

                    // The BMI card's value shows the weight in the selected unit, while its colour
                    // comes from the BMI tier below.
                    val weightValue =
                        lastBmi.getWeight(homeFragment.viewModel.isUnitWeightKg())
                    // Rounds to one decimal. For example, 70.46 becomes 704.6, which rounds to 705
                    // and then gives 70.5. A whole value is shown as, for example, "70.0" because
                    // Float.toString is used.
                    val decimalFormat = (weightValue * 10).roundToInt() / 10f
                    homeBmiValue.text = decimalFormat.toString()

                    // The unit label is chosen from the same setting used for the conversion
                    // above.
                    if (homeFragment.viewModel.isUnitWeightKg()) {
                        homeBmiDetail.text = homeFragment.getString(R.string.kg)
                    } else {
                        homeBmiDetail.text = homeFragment.getString(R.string.lb)

                    }


                    homeFragment.context?.apply {
                        // The tier is computed for the profile's gender, as on the other BMI screens.
                        when (lastBmi.getBmiValue(homeFragment.viewModel.isMaleUser())) {
                            BmiModel.BmiValue.VERY_SEVERELY_UNDERWEIGHT -> {

                                homeBmiValue.setTextColor(this.getColor(R.color.colorBmi1))
                            }

                            BmiModel.BmiValue.SEVERELY_UNDERWEIGHT -> {

                                homeBmiValue.setTextColor(this.getColor(R.color.colorBmi2))
                            }

                            BmiModel.BmiValue.UNDERWEIGHT -> {

                                homeBmiValue.setTextColor(this.getColor(R.color.colorBmi3))
                            }

                            BmiModel.BmiValue.NORMAL -> {

                                homeBmiValue.setTextColor(this.getColor(R.color.colorBmi4))
                            }

                            BmiModel.BmiValue.OVERWEIGHT -> {

                                homeBmiValue.setTextColor(this.getColor(R.color.colorBmi5))
                            }

                            BmiModel.BmiValue.OBESE_CLASS_1 -> {

                                homeBmiValue.setTextColor(this.getColor(R.color.colorBmi6))
                            }

                            BmiModel.BmiValue.OBESE_CLASS_2 -> {

                                homeBmiValue.setTextColor(this.getColor(R.color.colorBmi7))
                            }

                            BmiModel.BmiValue.OBESE_CLASS_3 -> {
                                homeBmiValue.setTextColor(this.getColor(R.color.colorBmi8))
                            }

                        }
                    }
                } else {
                    // With no BMI entry, the value and its colour go to the placeholder state. The
                    // unit label keeps its previous text.
                    homeBmiValue.text = "--"
                    homeBmiValue.setTextColor(Color.parseColor("#818181"))

                }
            }
            (homeFragment.activity as? MainActivity)?.hideBlurView()
            Unit
        }
    }
}
