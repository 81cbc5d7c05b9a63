/*
 * Water tracker screen that turns clicks into WaterGoalClickListener actions and redraws from
 * WaterViewModel. setupViews binds seven views, each to a listener carrying a distinct index, and
 * then observes two LiveData sources. User data is handed to a WaterActivityCallback, while every
 * waterState change calls viewModel.refresh(). The public helpers let those outside listener
 * classes reach the base class's debounce and permission checks.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.water

import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityWaterBinding
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.WaterActivityCallback
import unnamed.WaterGoalClickListener
import unnamed.WaterViewModel
import unnamed.refresh

/** The water tracker: today's drinks against the daily goal; add or undo a drink, goal, cup size and unit, reminders. */
@AndroidEntryPoint
class WaterActivity : Hilt_WaterActivity<ActivityWaterBinding>() {

    val viewModel: WaterViewModel by viewModels()

    override fun getLegacyViewBinding(): ViewBinding = ActivityWaterBinding.inflate(layoutInflater)

    override fun setupViews() {
        binding.seeAllHeartRate.setOnClickListener(WaterGoalClickListener(this, 0))
        binding.imgBack.setOnClickListener(WaterGoalClickListener(this, 1))
        binding.reminderHome.setOnClickListener(WaterGoalClickListener(this, 2))
        binding.waterPlus.setOnClickListener(WaterGoalClickListener(this, 3))
        binding.waterMinus.setOnClickListener(WaterGoalClickListener(this, 4))
        binding.waterValue.setOnClickListener(WaterGoalClickListener(this, 5))
        binding.waterDailyLayout.setOnClickListener(WaterGoalClickListener(this, 6))
        // A null user model or null waterData ends this update early, so the callback only ever
        // gets a non-null value.
        viewModel.userData.observe(this) { WaterActivityCallback(this, 3)((it as UserDataModel?)?.waterData ?: return@observe) }
        // Every waterState emission triggers another refresh, whose result comes back through the
        // observers.
        viewModel.waterState.observe(this) { viewModel.refresh() }
        // Explicit first load once both observers are attached.
        viewModel.refresh()
    }

    /**
     * Exposes the base class's debounce check to the click listeners outside this class.
     */
    fun isClickAllowed(): Boolean = isDebounceElapsed()

    /**
     * Runs the base class's notification permission request and passes its Boolean outcome to
     * callback.
     */
    fun runAction(callback: (Boolean) -> Unit) = requestNotificationPermission(callback)

    /**
     * Same pattern for the alarm permission check.
     */
    fun runWithCallback(callback: (Boolean) -> Unit) = checkAlarmPermission(callback)

    companion object {
        // @JvmField makes this a plain static field that Java reads as
        // WaterActivity.stabilityFlags. It starts at 0 and is shared by every instance.
        @JvmField
        var stabilityFlags = 0
    }
}
