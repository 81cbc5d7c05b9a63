/*
 * Result screen for one pressure reading. setupViews reads the launch bundle to decide whether a
 * delete option appears, and setupData observes user and sugar data. initData loads user data and
 * posts the chart setup, and back navigation waits behind a fullscreen ad.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.doneResult

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.viewModels
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDonePressureBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import kotlin.jvm.internal.Ref
import unnamed.AppUtils
import unnamed.BloodChartAdapter
import unnamed.DonePressureCallback
import unnamed.DonePressureRunnable
import unnamed.HomeViewModel
import unnamed.PopupDialogs
import unnamed.hide
import unnamed.show
import com.dorvetor.bloodpresure.bloodsugar.R
import androidx.viewbinding.ViewBinding
import unnamed.ViewTaskRunnable

/**
 * The result of one pressure reading: its values, level and recommendations, with a column chart
 * of every reading.
 */
class DonePressureActivity : Hilt_DonePressureActivity<ActivityDonePressureBinding>() {
    val viewModel by viewModels<HomeViewModel>()
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Null until assigned; until then updateGraph changes nothing.
     */
    var graphRenderer: BloodChartAdapter? = null
    /**
     * Read from key_old_heart_rate and matched against bloodKey when deleting; it is 0 when
     * absent.
     */
    var oldHeartRate = 0L
    var fromEdit = false
    var isProUser = false
    val viewBinding: ActivityDonePressureBinding get() = binding

    override fun getLegacyViewBinding(): ViewBinding = ActivityDonePressureBinding.inflate(layoutInflater)

    override fun setupViews() {
        // A missing intent or bundle gives oldHeartRate 0 and fromEdit false, so the delete option
        // stays hidden.
        val bundle = intent?.getBundleExtra("key_bundle")
        oldHeartRate = bundle?.getLong("key_old_heart_rate", 0L) ?: 0L
        fromEdit = bundle?.getBoolean("key_from_edit", false) ?: false
        isProUser = ready
        // Routes through onBackPressed, so the arrow and system back both wait for the fullscreen
        // ad.
        binding?.headerView?.imgBack?.setOnClickListener { onBackPressed() }
        // As on the sugar and BMI results, the header option deletes a reading opened from a list.
        if (fromEdit) {
            binding?.headerView?.imgOption?.show()
            binding?.headerView?.imgOption?.text = getString(R.string.txt_delete)
            binding?.headerView?.imgOption?.setOnClickListener { showDeleteDialog() }
        } else {
            binding?.headerView?.imgOption?.hide()
        }
        binding?.root?.post(DonePressureRunnable(this, 1))
    }

    override fun setupData() {
        // Both observers are bound to this activity's lifecycle, so they get values only while it
        // is started.
        viewModel.userData.observe(this) { DonePressureCallback(this, 6).invoke(it) }
        viewModel.sugarData.observe(this) { DonePressureCallback(this, 7).invoke(it) }
    }

    override fun initData() {
        viewModel.loadUserData()
        // The column chart is set up once the chart area has its height.
        val max = Ref.FloatRef().apply { element = viewModel.getMaxSystolic().toFloat() }
        val min = Ref.FloatRef().apply { element = viewModel.getMinDiastolic().toFloat() }
        binding?.backgroundColumnChart?.post(ViewTaskRunnable(2, this, this, max, min))
        // Every saved alarm's notification is cancelled whenever this initialization runs.
        AppUtils.sharedPpInstance(this).getAllAlarms().forEach { AppUtils.cancelNotification(this, it.id) }
    }

    /**
     * Shows every active reading in the column chart, oldest first.
     */
    fun updateGraph(list: ArrayList<BloodModel>) {
        // Example: active readings with timeTest 30, 10 and 20 plus one inactive reading give 10,
        // 20, 30. The bounds are passed as the diastolic minimum first, then the systolic maximum.
        val data = ArrayList(list.filter { it.isActive }.sortedBy { it.timeTest })
        graphRenderer?.updateItems(
            data,
            viewModel.getMinDiastolic().toFloat(),
            viewModel.getMaxSystolic().toFloat()
        )
    }

    private fun showDeleteDialog() {
        PopupDialogs.showDeleteConfirm(this, getString(R.string.confirm), getString(R.string.confirm_delete_record)) {
            // The reading is kept inactive, as edits keep their old copies, and saved.
            (viewModel.userData.value as UserDataModel?)?.currentProfile?.listBlood
                ?.filter { it.bloodKey == oldHeartRate }?.forEach { it.isActive = false }
            // Saving and the callback happen even when no reading matched or the user data is
            // null. Every matching reading is marked, not only the first.
            viewModel.saveUserData()
            DonePressureCallback(this, 3).invoke(true)
        }
    }

    fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    fun showAdThen(place: AppAdPlaceName, callback: () -> Unit) {
        showFullscreenAd(place) { callback() }
    }

    override fun onBackPressed() {
        // super is not called; leaving the screen is left to the runnable given as the ad
        // callback.
        showFullscreenAd(AppAdPlaceName.FULLSCREEN_DONE_MEASURE_BACK) { DonePressureRunnable(this, 0).run() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Repeats the alarm-notification cancellation when a new intent reaches this activity.
        AppUtils.sharedPpInstance(this).getAllAlarms().forEach { AppUtils.cancelNotification(this, it.id) }
    }

    companion object {
        const val INITIAL_STATE = 0
        const val REQUEST_CODE = 1001
        const val DEFAULT_INDEX = 0
    }
}
