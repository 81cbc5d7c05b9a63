/*
 * Builds a reminder alarm and shows a dialog for choosing its time and weekdays. onCreate reads
 * reminderMode from the arguments. onViewReady uses that mode to pick the texts and alarm type,
 * creates an alarm at the current time, checks all seven day boxes and hands the binding and this
 * fragment to helper listener classes. updateSaveButtonState keeps the recurring toggle in step
 * with the day boxes. A native ad is shown only when a successful ad resource arrives, and setBit
 * sets or clears one bit of an int mask.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.alarmcore.data.Alarm
import com.dorvetor.bloodpresure.bloodsugar.databinding.PopupReminderBinding
import java.util.Calendar
import kotlin.math.pow

class ReminderDialogFragment : BaseBindingDialogFragment2<PopupReminderBinding>() {
    lateinit var binding: PopupReminderBinding
    var alarm: Alarm? = null
    /**
     * Mode 0 is heart rate, 1 pressure, 5 sugar and 6 BMI; any other value uses the generic texts
     * with alarm type 4.
     */
    var reminderMode = 4
    /**
     * Weekday mask with one bit per day; 127 is binary 1111111, so all seven days are set, and
     * onViewReady resets it to that value.
     */
    var alarmFlags = 127

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The binding is kept in the lateinit field, so reading binding before this runs throws
        // UninitializedPropertyAccessException.
        binding = PopupReminderBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // If the fragment is detached, nothing is built or wired and the alarm stays as it was.
        val context = context ?: return

        val alarmType: Int
        val title: String
        val description: String
        // For the four known modes alarmType equals the mode; an unknown mode such as 3 falls to
        // else and gives type 4.
        when (reminderMode) {
            0 -> {
                binding.titlePopup.text = getString(R.string.title_reminder_for_heartrate)
                title = getString(R.string.title_heart_rate)
                description = getString(R.string.des_heart_rate)
                alarmType = 0
            }

            1 -> {
                binding.titlePopup.text = getString(R.string.title_reminder_for_pressure)
                title = getString(R.string.title_pressure)
                description = getString(R.string.des_pressure)
                alarmType = 1
            }

            5 -> {
                binding.titlePopup.text = getString(R.string.title_reminder_for_sugar)
                title = getString(R.string.title_sugar)
                description = getString(R.string.des_sugar)
                alarmType = 5
            }

            6 -> {
                binding.titlePopup.text = getString(R.string.title_reminder_for_bmi)
                title = getString(R.string.title_bmi)
                description = getString(R.string.des_bmi)
                alarmType = 6
            }

            else -> {
                binding.titlePopup.text = getString(R.string.remind)
                title = getString(R.string.new_title_other)
                description = getString(R.string.new_des_other)
                alarmType = 4
            }
        }
        // At 14:35 the alarm time is 14 * 60 + 35 = 875 minutes.
        val calendar = Calendar.getInstance()
        // Current time as minutes since midnight
        alarm = AppUtils.createAlarm(
            calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE),
            alarmType,
            title,
            description
        )

        alarm?.isEnabled = true
        // One bit per weekday: all seven days
        alarm?.days = 127
        alarmFlags = 127
        binding.alarmTimePicker.setIs24HourView(true)
        // With no alarm both pickers fall back to 17 * 60 = 1020, which is 17:00; 875 gives hour
        // 14 and minute 35.
        binding.alarmTimePicker.setHour((alarm?.timeInMinutes ?: 17 * 60) / 60)
        binding.alarmTimePicker.setMinute((alarm?.timeInMinutes ?: 17 * 60) % 60)
        // Every box starts checked to match days = 127, and each label turns white to show its day
        // as selected.
        binding.createAlarmDayCheckMon.isChecked = true
        binding.createAlarmDayTvMon.setTextColor(
            context.getColor(com.core.ui.presentation.R.color.white)
        )
        binding.createAlarmDayCheckTue.isChecked = true
        binding.createAlarmDayTvTue.setTextColor(
            context.getColor(com.core.ui.presentation.R.color.white)
        )
        binding.createAlarmDayCheckWed.isChecked = true
        binding.createAlarmDayTvWed.setTextColor(
            context.getColor(com.core.ui.presentation.R.color.white)
        )
        binding.createAlarmDayCheckThur.isChecked = true
        binding.createAlarmDayTvThur.setTextColor(
            context.getColor(com.core.ui.presentation.R.color.white)
        )
        binding.createAlarmDayCheckFri.isChecked = true
        binding.createAlarmDayTvFri.setTextColor(
            context.getColor(com.core.ui.presentation.R.color.white)
        )
        binding.createAlarmDayCheckSat.isChecked = true
        binding.createAlarmDayTvSat.setTextColor(
            context.getColor(com.core.ui.presentation.R.color.white)
        )
        binding.createAlarmDayCheckSun.isChecked = true
        binding.createAlarmDayTvSun.setTextColor(
            context.getColor(com.core.ui.presentation.R.color.white)
        )
        binding.fragmentCreateAlarmRecurring.isChecked = true
        // All days are checked here, so this turns the recurring toggle on.
        updateSaveButtonState()

        // Index 0 is the recurring row and 1 to 7 are the day labels, while the check listeners
        // below use 0 to 6 for the same days; keep both mappings aligned when changing the days.
        binding.fragmentCreateAlarmRecurringClick.setOnClickListener(ReminderClickListener(binding, this, 0))
        binding.createAlarmDayTvMon.setOnClickListener(ReminderClickListener(binding, this, 1))
        binding.createAlarmDayTvTue.setOnClickListener(ReminderClickListener(binding, this, 2))
        binding.createAlarmDayTvWed.setOnClickListener(ReminderClickListener(binding, this, 3))
        binding.createAlarmDayTvThur.setOnClickListener(ReminderClickListener(binding, this, 4))
        binding.createAlarmDayTvFri.setOnClickListener(ReminderClickListener(binding, this, 5))
        binding.createAlarmDayTvSat.setOnClickListener(ReminderClickListener(binding, this, 6))
        binding.createAlarmDayTvSun.setOnClickListener(ReminderClickListener(binding, this, 7))

        // The cast needs the host context to be a BaseActivity; any other host throws
        // ClassCastException.
        val activity = context as BaseActivity<*>
        binding.createAlarmDayCheckMon.setOnCheckedChangeListener(DayCheckedChangeListener(binding, activity, 0))
        binding.createAlarmDayCheckTue.setOnCheckedChangeListener(DayCheckedChangeListener(binding, activity, 1))
        binding.createAlarmDayCheckWed.setOnCheckedChangeListener(DayCheckedChangeListener(binding, activity, 2))
        binding.createAlarmDayCheckThur.setOnCheckedChangeListener(DayCheckedChangeListener(binding, activity, 3))
        binding.createAlarmDayCheckFri.setOnCheckedChangeListener(DayCheckedChangeListener(binding, activity, 4))
        binding.createAlarmDayCheckSat.setOnCheckedChangeListener(DayCheckedChangeListener(binding, activity, 5))
        binding.createAlarmDayCheckSun.setOnCheckedChangeListener(DayCheckedChangeListener(binding, activity, 6))

        binding.createAlarmRecurring.setOnClickListener(ClickDispatcher(binding, 16))

        // The root view and the exit icon share one listener class and differ only in index 0 or
        // 1.
        binding.rootView.setOnClickListener(DialogDismissClickListener(this, 0))
        binding.exitIcon.setOnClickListener(DialogDismissClickListener(this, 1))
        // The add button's listener receives the binding, this fragment and the activity, with 21
        // as its selector.
        binding.addReminderBtn.setOnClickListener(ChartMarkerClickListener(binding, this, activity, 21))
    }

    override fun onAdResourceReady(adResource: AdResource) {
        // Loading or failed resources are ignored, so the ad slot stays empty.
        if (adResource is AdResource.Success<*>) showNativeAd(adResource)
    }

    override fun getAdPlacements(): List<AdPlaceName> {
        return listOf(AppAdPlaceName.ANCHORED_REMINDER_BOTTOM)
    }

    /**
     * The recurring toggle is on exactly when at least one of the seven day boxes is checked; with
     * none checked it is switched off.
     */
    fun updateSaveButtonState() {
        if (binding.createAlarmDayCheckMon.isChecked ||
            binding.createAlarmDayCheckTue.isChecked ||
            binding.createAlarmDayCheckWed.isChecked ||
            binding.createAlarmDayCheckThur.isChecked ||
            binding.createAlarmDayCheckFri.isChecked ||
            binding.createAlarmDayCheckSat.isChecked ||
            binding.createAlarmDayCheckSun.isChecked
        ) {
            binding.fragmentCreateAlarmRecurring.isChecked = true
        } else {
            binding.fragmentCreateAlarmRecurring.isChecked = false
        }
    }

    fun showNativeAd(resource: AdResource.Success<*>) {
        binding.bannerNativeLayout.showAd(resource, AppAdPlaceName.ANCHORED_REMINDER_BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 when the key is missing, so a missing key gives mode 0 (heart
        // rate); the default of 4 applies only when arguments is null.
        arguments?.getInt("key_mode_reminder").apply {
            reminderMode = this ?: 4
        }

        AnalyticsLogger.logEvent("reminder_dialog", "eventName", "reminder_dialog", null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The mode is saved under the same key, but onViewStateRestored reads it back from
        // arguments, not from this bundle.
        outState.putInt("key_mode_reminder", reminderMode)
    }

    override fun onStart() {
        super.onStart()
        val view = view
        if (view != null) {
            // The task runs once the view is laid out, with selector 16.
            view.runOnLayout(ViewRunnable(16, view, this))
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Only runs on a real restore, and it re-reads the mode from arguments with the same
        // defaults as onCreate.
        savedInstanceState?.also {
            arguments?.getInt("key_mode_reminder").apply {
                (this ?: 4).let {
                    reminderMode = it
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun setBit(value: Int, bit: Int, on: Boolean): Int {
            var value = value
            // bVal is 2 to the power bit; bit 3 gives 8.
            val bVal = 2.0.pow(bit.toDouble()).toInt()
            // A negative mask is cleared to 0 before the bit operations.
            if (value < 0) {
                value = 0
            }
            if (on) {
                value = value or bVal
            } else {
                // To clear a bit, it is first forced on and then subtracted: value 13 (1101) with
                // bit 2 gives 13 or 4 = 13, then 13 - 4 = 9 (1001); if the bit was already off, 9
                // or 4 = 13 and 13 - 4 = 9, so the value is unchanged.
                value = value or bVal
                value -= bVal
            }
            return value
        }
    }
}
