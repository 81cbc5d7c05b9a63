/*
 * Hosts a single tracker fragment, chosen by the screen code in the launch intent. The screen has
 * a back button and a reminder button, which first asks for the notification permission.
 * setupViews reads the code and picks the title and fragment class. setupData then reloads the
 * shared HealthViewModel, shows that fragment and subscribes to EventBus. Each BusEventUpdate
 * reloads the readings again, and the subscription ends when the lifecycle reaches ON_DESTROY.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.home.currentScreen

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityCurrentBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BusEventUpdate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BmiFragment
import unnamed.BloodSugarWaterFragment
import unnamed.CurrentActivityHandler
import unnamed.HealthViewModel
import unnamed.HeartRateFragment
import unnamed.PressureFragment
import unnamed.ResultContract
import unnamed.SugarFragment

/**
 * One tracker on its own, opened from a notification: key_current_screen 0 pressure, 1 heart
 * rate, 2 sugar, 3 BMI, 4 water.
 */
class CurrentActivity : Hilt_CurrentActivity<ActivityCurrentBinding>() {
    /**
     * 0 when the intent carries no bundle or key.
     */
    var screenType = 0
    /**
     * Holds the class chosen in setupViews until setupData shows it; it is pressure until then.
     */
    private var trackerFragment: Class<*> = PressureFragment::class.java
    val viewBinding: ActivityCurrentBinding get() = binding
    /**
     * Both launchers are registered as fields, before the activity starts, as the Activity Result
     * API requires. Their results go to CurrentActivityHandler under indexes 0 and 5.
     */
    val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), CurrentActivityHandler(this, 0))
    val requestCodeLauncher = registerForActivityResult(ResultContract(), CurrentActivityHandler(this, 5))

    override fun getLegacyViewBinding(): ViewBinding = ActivityCurrentBinding.inflate(layoutInflater)

    override fun setupViews() {
        screenType = intent?.getBundleExtra("key_bundle")?.getInt("key_current_screen", 0) ?: 0
        val title: Int
        val fragment: Class<*>
        // Any code outside 1 to 4, such as 7, falls through to the pressure screen.
        when (screenType) {
            1 -> { title = R.string.heart_rate; fragment = HeartRateFragment::class.java }
            2 -> { title = R.string.blood_sugar; fragment = SugarFragment::class.java }
            3 -> { title = R.string.weight_bmi; fragment = BmiFragment::class.java }
            4 -> { title = R.string.drink_water; fragment = BloodSugarWaterFragment::class.java }
            else -> { title = R.string.blood_pressure; fragment = PressureFragment::class.java }
        }
        binding.chooseMode.text = getString(title)
        trackerFragment = fragment
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.reminderHome.setOnClickListener {
            requestNotificationPermission(CurrentActivityHandler(this, 1))
        }
    }

    /** The tracker goes in once the base screen has its fragment manager (after setupViews). */
    override fun setupData() {
        // As MainActivity does, the trackers' shared view model loads the readings.
        ViewModelProvider(this)[HealthViewModel::class.java].reloadMeasurements()
        showFragment(binding.navHostLayout.id, trackerFragment)
        // Registered until destroyed, so a reading saved on the add screen over this one is heard.
        EventBus.getDefault().register(this)
        // Unregistering at ON_DESTROY pairs with the register call above, so the bus stops
        // delivering to a destroyed activity.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) EventBus.getDefault().unregister(this)
        })
    }

    /** A saved reading loads the readings again, as on MainActivity. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateView(content: BusEventUpdate) {
        // ViewModelProvider on this activity returns the instance already held in its store, the
        // same one setupData reloaded.
        ViewModelProvider(this)[HealthViewModel::class.java].reloadMeasurements()
    }

    fun runWithPermission(callback: (Boolean) -> Unit) {
        // Delegates to the base screen's checkAlarmPermission with the callback unchanged.
        checkAlarmPermission(callback)
    }
}
