/*
 * Runs the screen for entering a new heart-rate record or editing an existing one. A ruler picker
 * sets the pulse and a date-time picker sets the time; both go through the shared view model. A
 * graph section shows which resting or exercise zone the selected record falls in. Setup loads
 * user data and all records from the view model's repository on its scheduler, and they are
 * delivered on the main thread into LiveData, whose observers sync the ruler and redraw the graph.
 * Saving first checks that the chosen time is not more than five minutes ahead, then stores
 * through the view model, posts an EventBus update and finishes.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.addNew

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.transition.TransitionManager
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityAddNewHeartRateBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.BusEventRate
import com.dorvetor.bloodpresure.bloodsugar.model.BusEventUpdate
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

import unnamed.AdHost
import unnamed.AdResource
import unnamed.AppUtils
import unnamed.ArrowSide
import unnamed.BubbleDialogBuilder
import unnamed.CalendarFactory
import unnamed.ColorRes
import unnamed.DrawableResources
import unnamed.FontLoader
import unnamed.FontRes
import unnamed.HealthViewModel2
import unnamed.HeartRateDialog
import unnamed.LogEventLambda
import unnamed.IndexedCallback
import unnamed.RxSingle
import unnamed.StringResourceIds
import unnamed.TagDialog
import unnamed.MainSchedulers
import unnamed.gone
import org.greenrobot.eventbus.EventBus
import unnamed.visible

/**
 * Implements AdHost, which supplies the ad place names below and receives loaded ad resources in
 * onAdResourceReady.
 */
@AndroidEntryPoint
class AddNewHeartRateActivity : Hilt_AddNewHeartRateActivity<ActivityAddNewHeartRateBinding>(), AdHost {
    companion object {
        /**
         * Sentinel for oldHeartRate that means "new record". It is compared after toLong() because
         * oldHeartRate is a Long, and it equals the 0L default used when the bundle lacks the key.
         */
        const val NO_VALUE = 0
    }

    /**
     * This single view model instance is read by the observers, the ruler listener, the graph and
     * every save path in this activity.
     */
    private val viewModel: HealthViewModel2 by viewModels()
    
    /**
     * Read from the "key_old_heart_rate" extra in setupViews. Any nonzero value switches the
     * screen to edit mode, and the value is passed with the loaded records to onRecordsLoaded.
     */
    private var oldHeartRate: Long = 0

    /**
     * Set from the application's usePrimaryLayout in setupViews. It picks both the ad container
     * and whether saving uses the bottom button or the header option.
     */
    private var isTopAdLayout: Boolean = true

    /**
     * Set alongside the screen title in setupViews: true exactly when oldHeartRate equals
     * NO_VALUE.
     */
    private var isNewRecordMode = true
    private var shouldLogBack = true

    /**
     * Both containers load under the same bottom place name; only the view differs. Nothing loads
     * while binding is null.
     */
    override fun onAdResourceReady(adResource: AdResource) {
        val adHolder = if (isTopAdLayout) binding?.layoutBannerNative
        else binding?.layoutBannerNativeNew
        adHolder?.loadAd(adResource, AppAdPlaceName.ANCHORED_ADD_HEART_RATE_BOTTOM)
    }

    override fun getBannerPlaceNames(): List<AppAdPlaceName> {
        return listOf(AppAdPlaceName.ANCHORED_ADD_HEART_RATE_BOTTOM)
    }

    /**
     * Matches the place name that onBackPressed passes to showRewardAd.
     */
    override fun getInterstitialPlaceNames(): List<AppAdPlaceName> {
        return listOf(AppAdPlaceName.FULLSCREEN_ADD_HEART_RATE_BACK)
    }

    override fun getNativePlaceNames(): List<AppAdPlaceName> {
        return mutableListOf(AppAdPlaceName.ANCHORED_DONE_MEASURE_BOTTOM)
    }

    override fun getLegacyViewBinding(): ActivityAddNewHeartRateBinding {
        return ActivityAddNewHeartRateBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Profile and tag clicks only log analytics events off the main thread. Date picker changes
     * are forwarded to the view model as epoch milliseconds via updateTimeTest.
     */
    override fun setupListeners() {
        binding?.profile?.setOnClickListener { AppUtils.runInBackground(LogEventLambda("new_record_profile_click")) }
        binding?.tag?.setOnClickListener { AppUtils.runInBackground(LogEventLambda("new_record_tag_click")) }
        binding?.dateTimePicker?.setMonthFormat("MMM")
        binding?.dateTimePicker?.setTypeface(FontLoader.getFont(this, FontRes.nunito_bold))
        binding?.dateTimePicker?.listeners?.add { _, date ->
            viewModel.updateTimeTest(date.time)
        }

        // The header arrow goes through onBackPressed so it gets the same logging and reward ad as
        // the system back action.
        binding?.headerBinding?.imgBack?.setOnClickListener { onBackPressed() }
        // All three graph views open the same zone explanation dialog.
        binding?.recordGraphTitle?.setOnClickListener { updateHeartRateIndicator() }
        binding?.recordGraphMore?.setOnClickListener { updateHeartRateIndicator() }
        binding?.recordGraphCurrent?.setOnClickListener { updateHeartRateIndicator() }
    }

    override fun setupData() {
        // Zone thresholds depend on the user's age and gender, so a user-data change redraws the
        // graph for the current record. Nothing is drawn while no record is selected.
        viewModel.userDataLiveData.observe(this) {
            viewModel.selectedBloodLiveData.value?.let { setupHeartRateGraph(it) }
        }
        viewModel.selectedBloodLiveData.observe(this) { item ->
            // The ruler shows the record's pulse (kept within its range), and the record takes that value.
            item?.let { binding?.heartRateRulerPicker?.selectValue(it.pulse) }
            // Falls back to the record's own pulse when the binding or ruler is gone.
            item?.let { viewModel.updateBloodPressureValue(binding?.heartRateRulerPicker?.currentValue ?: it.pulse) }
            item?.let { setupHeartRateGraph(it) }
        }

        // Logged once each time setupData runs.
        AppUtils.runInBackground(LogEventLambda("heart_rate_add_record"))
    }

    /**
     * A null user is ignored.
     */
    override fun onUserResult(user: UserModel?) {
        if (user != null) {
            val userData = viewModel.userDataLiveData
            userData.value?.setUserModel(user)
            // setUserModel mutates the held object in place. Assigning the same instance back to
            // value makes LiveData notify its observers, which redraws the graph, before the
            // change is persisted by updateUserData.
            userData.value?.let { userData.value = it }
            viewModel.updateUserData()
        }
    }

    override fun setupViews() {
        val application = AppUtils.mainApplication
        // Defaults to the primary layout when no application instance is available.
        isTopAdLayout = application?.usePrimaryLayout ?: true
        // A null transition uses the default, so the layout changes made below (visibility
        // toggles, title text) are animated.
        binding?.mainLayout?.let { TransitionManager.beginDelayedTransition(it, null) }
        val intent = intent
        val bundle = intent?.getBundleExtra("key_bundle")
        // Without a bundle, NO_VALUE gives 0. A bundle without the key gives the 0L default, so
        // both cases mean new-record mode.
        oldHeartRate = bundle?.getLong("key_old_heart_rate", 0L) ?: NO_VALUE.toLong()

        val userDataViewModel = viewModel
        // Observes user data on the view model's scheduler and writes each emission to
        // userDataLiveData on the main thread. Errors are only printed. The disposable is handed
        // to the view model through addDisposable.
        userDataViewModel.addDisposable(
            userDataViewModel.repository.observeUserData()
                .subscribeOn(userDataViewModel.scheduler)
                .observeOn(MainSchedulers.mainThread())
                .subscribe({ userDataViewModel.userDataLiveData.value = it }, { it.printStackTrace() })
        )
        val recordViewModel = viewModel
        val repository = recordViewModel.repository
        // fromCallable defers getAllRecords until subscription, so the query runs on the view
        // model's scheduler rather than the main thread.
        val recordsSource = RxSingle.fromCallable { repository.getAllRecords() }
        recordViewModel.addDisposable(
            recordsSource.subscribeOn(recordViewModel.scheduler)
                .observeOn(MainSchedulers.mainThread())
                .subscribe({ recordViewModel.onRecordsLoaded(it, oldHeartRate) }, { it.printStackTrace() })
        )

        binding?.heartRateRulerPicker?.setFloatView(false)
        // Only changes flagged from_value_change update the record's value and redraw the graph.
        // The showHourGlass argument is not used here.
        binding?.heartRateRulerPicker?.setValuePickerListener { showHourGlass, value, from_value_change ->
            if (from_value_change) {
                viewModel.updateBloodPressureValue(value)
                viewModel.selectedBloodLiveData.value?.let { setupHeartRateGraph(it) }
            }
        }

        // A nonzero oldHeartRate shows the edit title; otherwise the new-record title.
        if (oldHeartRate != NO_VALUE.toLong()) {
            binding?.headerBinding?.tvScreen?.text = getString(StringResourceIds.edit)
            isNewRecordMode = false
        } else {
            binding?.headerBinding?.tvScreen?.text = getString(StringResourceIds.new_record)
            isNewRecordMode = true
        }

        // Primary layout: the header option is hidden and the bottom save button saves. Otherwise
        // the header option saves and is labelled save for a new record or done for an edit.
        if (isTopAdLayout) {
            binding?.headerBinding?.imgOption?.gone()
            binding?.addNewSave?.visible()

            binding?.addNewSave?.setOnClickListener {
                saveRecord()
            }
        } else {
            binding?.headerBinding?.imgOption?.text =
                if (oldHeartRate == 0L) getString(StringResourceIds.save) else getString(StringResourceIds.done)
            binding?.headerBinding?.imgOption?.visible()
            binding?.addNewSave?.gone()

            binding?.headerBinding?.imgOption?.setOnClickListener {
                saveRecord()
            }
        }

        // This is posted so it runs after the layout pass. It draws the graph from the selected
        // record, or from an empty one until the selected record arrives through the observer.
        binding?.mainLayout?.post {
            setupHeartRateGraph(viewModel.selectedBloodLiveData.value ?: BloodModel())
        }

        // On every setup, cancels the notification for each alarm stored in shared preferences.
        val notifyBloods =
            AppUtils.sharedPpInstance(this).getAllAlarms()
        for (item in notifyBloods) {
            AppUtils.cancelNotification(this, item.id)
        }
    }

    /**
     * Edit mode saves at once. New mode waits for a tag from TagDialog. A time too far in the
     * future shows an error bubble anchored to the date picker instead of saving.
     */
    fun saveRecord() {
        AppUtils.runInBackground(LogEventLambda("new_record_heart_rate_save"))

        // With no selected record this is 0L, which always passes the time check below.
        val selectedBlood = viewModel.selectedBloodLiveData.value?.timeTest ?: 0L
        // The limit is now plus 300000 ms. Example: at 10:00:00 any time before 10:05:00 is
        // accepted, while 10:06 shows the time-error bubble.
        if (selectedBlood < Calendar.getInstance().timeInMillis + 1000L * 60 * 5) {
            // Editing skips the tag dialog. It saves with the stored tag, or RESTING_RESTING when
            // the stored name resolves to no tag.
            if (oldHeartRate != NO_VALUE.toLong()) { // is edit heart rate
                viewModel.saveBloodRecord(
                    oldHeartRate == NO_VALUE.toLong(),
                    TagUtils.getTagFromName(
                        viewModel.getSelectedTag()
                    ) ?: TagUtils.Tag.RESTING_RESTING
                )
                // Subscribers on the default EventBus are told records changed before the screen
                // closes.
                EventBus.getDefault().post(BusEventUpdate(true))
                AppUtils.launchMainWork {
                    finish()
                }
                // Returning here skips the rating check below, which applies only when
                // oldHeartRate is NO_VALUE.
                return
            }
            // For a new record the save is deferred to the tag dialog's confirm. Closing the dialog
            // without confirming leaves nothing saved and the screen open.
            if (isNewRecordMode) {
                val blood =
                    TagUtils.getTagFromName(viewModel.getSelectedTag())
                // Show dialog to ask for tag
                val tagDialog = TagDialog().apply {
                    // The dialog is preselected with the current tag only when its name resolves;
                    // otherwise it gets no arguments.
                    if (blood != null) {
                        arguments = Bundle().apply {
                            putSerializable("key_tag", blood)
                        }
                    }
                    // Stores the chosen tag name first, so the save below reads it back through
                    // getSelectedTag.
                    onTagSelected = {
                        viewModel.setSelectedTag(it.name)
                        viewModel.saveBloodRecord(
                            oldHeartRate == NO_VALUE.toLong(),
                            TagUtils.getTagFromName(
                                viewModel.getSelectedTag()
                            ) ?: TagUtils.Tag.RESTING_RESTING
                        )
                        EventBus.getDefault().post(BusEventUpdate(true))
                        AppUtils.launchMainWork {
                            finish()
                        }
                    }
                }
                tagDialog.show(
                    supportFragmentManager,
                    "TagDialogFragment"
                )
            } else {
                // Sets RESULT_OK before finishing, so the launching screen receives a success
                // result.
                setResult(RESULT_OK)

                // add to database first
                viewModel.saveBloodRecord(
                    oldHeartRate == NO_VALUE.toLong(),
                    TagUtils.getTagFromName(
                        viewModel.getSelectedTag()
                    ) ?: TagUtils.Tag.RESTING_RESTING
                )
                EventBus.getDefault().post(BusEventUpdate(true))
                AppUtils.launchMainWork {
                    finish()
                }
            }

            // Applies only to new records with at least three active records. Example: with 3
            // active records, a BusEventRate carrying 3 is posted. The count is queried twice,
            // once for the check and once for the payload.
            if (oldHeartRate == NO_VALUE.toLong() && viewModel.countActiveRecords() >= 3) {
                EventBus.getDefault().post(BusEventRate(viewModel.countActiveRecords()))
            }
        } else {
            // Does nothing when binding is null. The method returns without a popup if the clock
            // drawable cannot be loaded.
            binding?.let {
                // show popup
                val drawable =
                    CalendarFactory.getDrawable(
                        this,
                        DrawableResources.ic_time_hour_white,
                    ) ?: return
                BubbleDialogBuilder(this).apply {
                    title = getString(StringResourceIds.time_error)
                    subtitle = getString(StringResourceIds.time_error_detail)
                    arrowPosition(ArrowSide.BOTTOM)
                    backgroundColor = getColor(ColorRes.colorHighlight)
                    textColor = Color.BLACK
                    titleTextSize = 20
                    subtitleTextSize = 16
                    image =
                        drawable
                    closeImage = CalendarFactory.getDrawable(
                        this@AddNewHeartRateActivity,
                        DrawableResources.ic_cancel,
                    )
                    overlayColor = getColor(ColorRes.transparent_grey)

                    listener = IndexedCallback(27)
                }.also { dialogViewBuilder ->
                    dialogViewBuilder.targetView(it.dateTimePicker)
                    dialogViewBuilder.show()
                }
            }
        }
    }

    /**
     * The resting labels come from the user's age; the exercise labels come from gender (male when
     * unknown) and age. The view model's zone for the record selects one branch. Each branch sets
     * the title, detail, colour and dot, shows one header and highlights one line.
     */
    fun setupHeartRateGraph(heartRateRecord: BloodModel) {
        val pointRest = TagUtils.getPointRest(viewModel.getUserAge())
        val pointExercise = TagUtils.getPointExercise(
            viewModel.userDataLiveData.value?.currentProfile?.userGenderMale ?: true,
            viewModel.getUserAge()
        )

        // Resting branches read pointRest indexes 0 to 2 and exercise branches read pointExercise
        // indexes 0 to 3. getOrNull leaves the detail text null instead of throwing when a list is
        // shorter.
        when (viewModel.getHeartRateValue(heartRateRecord)) {
            TagUtils.HeartRateValue.RESTING_SLOW -> {
                binding?.recordGraph?.restingTop?.visible()
                binding?.recordGraph?.exerciseTop?.gone()

                binding?.recordGraphTitle?.text = getString(StringResourceIds.graph_resting_1)
                binding?.recordGraphDetail?.text = pointRest.getOrNull(0)
                binding?.recordGraphTitle?.setTextColor(getColor(ColorRes.colorRest1))
                binding?.recordGraphCurrent?.setImageResource(DrawableResources.ic_dot_resting_1)

                binding?.recordGraph?.graphLineResting1Highlight?.visible()
                binding?.recordGraph?.graphLineResting2Highlight?.gone()
                binding?.recordGraph?.graphLineResting3Highlight?.gone()
            }

            TagUtils.HeartRateValue.RESTING_NORMAL -> {
                binding?.recordGraph?.restingTop?.visible()
                binding?.recordGraph?.exerciseTop?.gone()

                binding?.recordGraphTitle?.text = getString(StringResourceIds.graph_resting_2)
                binding?.recordGraphDetail?.text = pointRest.getOrNull(1)
                binding?.recordGraphTitle?.setTextColor(getColor(ColorRes.colorRest2))
                binding?.recordGraphCurrent?.setImageResource(DrawableResources.ic_dot_resting_2)

                binding?.recordGraph?.graphLineResting1Highlight?.gone()
                binding?.recordGraph?.graphLineResting2Highlight?.visible()
                binding?.recordGraph?.graphLineResting3Highlight?.gone()
            }

            TagUtils.HeartRateValue.RESTING_FAST -> {
                binding?.recordGraph?.restingTop?.visible()
                binding?.recordGraph?.exerciseTop?.gone()

                binding?.recordGraphTitle?.text = getString(StringResourceIds.graph_resting_3)
                binding?.recordGraphDetail?.text = pointRest.getOrNull(2)
                binding?.recordGraphTitle?.setTextColor(getColor(ColorRes.colorRest3))
                binding?.recordGraphCurrent?.setImageResource(DrawableResources.ic_dot_resting_3)

                binding?.recordGraph?.graphLineResting1Highlight?.gone()
                binding?.recordGraph?.graphLineResting2Highlight?.gone()
                binding?.recordGraph?.graphLineResting3Highlight?.visible()
            }

            TagUtils.HeartRateValue.EXERCISE_WARM_UP -> {
                binding?.recordGraph?.restingTop?.gone()
                binding?.recordGraph?.exerciseTop?.visible()

                binding?.recordGraphTitle?.text = getString(StringResourceIds.graph_exercise_1)
                binding?.recordGraphDetail?.text = pointExercise.getOrNull(0)
                binding?.recordGraphTitle?.setTextColor(getColor(ColorRes.colorExercise1))
                binding?.recordGraphCurrent?.setImageResource(DrawableResources.ic_dot_exercise_1)

                binding?.recordGraph?.graphLineExercise1Highlight?.visible()
                binding?.recordGraph?.graphLineExercise2Highlight?.gone()
                binding?.recordGraph?.graphLineExercise3Highlight?.gone()
                binding?.recordGraph?.graphLineExercise4Highlight?.gone()
            }

            TagUtils.HeartRateValue.EXERCISE_TARGET_HEART_RATE_TRAINING -> {
                binding?.recordGraph?.restingTop?.gone()
                binding?.recordGraph?.exerciseTop?.visible()

                binding?.recordGraphTitle?.text = getString(StringResourceIds.graph_exercise_2)
                binding?.recordGraphDetail?.text = pointExercise.getOrNull(1)
                binding?.recordGraphTitle?.setTextColor(getColor(ColorRes.colorExercise2))
                binding?.recordGraphCurrent?.setImageResource(DrawableResources.ic_dot_exercise_2)

                binding?.recordGraph?.graphLineExercise1Highlight?.gone()
                binding?.recordGraph?.graphLineExercise2Highlight?.visible()
                binding?.recordGraph?.graphLineExercise3Highlight?.gone()
                binding?.recordGraph?.graphLineExercise4Highlight?.gone()
            }

            TagUtils.HeartRateValue.EXERCISE_HIGH_INTENSITY -> {
                binding?.recordGraph?.restingTop?.gone()
                binding?.recordGraph?.exerciseTop?.visible()

                binding?.recordGraphTitle?.text = getString(StringResourceIds.graph_exercise_3)
                binding?.recordGraphDetail?.text = pointExercise.getOrNull(2)
                binding?.recordGraphTitle?.setTextColor(getColor(ColorRes.colorExercise3))
                binding?.recordGraphCurrent?.setImageResource(DrawableResources.ic_dot_exercise_3)

                binding?.recordGraph?.graphLineExercise1Highlight?.gone()
                binding?.recordGraph?.graphLineExercise2Highlight?.gone()
                binding?.recordGraph?.graphLineExercise3Highlight?.visible()
                binding?.recordGraph?.graphLineExercise4Highlight?.gone()
            }

            TagUtils.HeartRateValue.EXERCISE_EXTREME -> {
                binding?.recordGraph?.restingTop?.gone()
                binding?.recordGraph?.exerciseTop?.visible()

                binding?.recordGraphTitle?.text = getString(StringResourceIds.graph_exercise_4)
                binding?.recordGraphDetail?.text = pointExercise.getOrNull(3)
                binding?.recordGraphTitle?.setTextColor(getColor(ColorRes.colorExercise4))
                binding?.recordGraphCurrent?.setImageResource(DrawableResources.ic_dot_exercise_4)

                binding?.recordGraph?.graphLineExercise1Highlight?.gone()
                binding?.recordGraph?.graphLineExercise2Highlight?.gone()
                binding?.recordGraph?.graphLineExercise3Highlight?.gone()
                binding?.recordGraph?.graphLineExercise4Highlight?.visible()
            }
        }
    }

    /**
     * Uses an empty BloodModel when no record is selected, and assumes male when the profile is
     * unknown.
     */
    fun updateHeartRateIndicator() {
        HeartRateDialog.showHeartRateDialog(
                this,
                binding?.mainLayout,
                viewModel.getHeartRateValue(viewModel.selectedBloodLiveData.value ?: BloodModel()),
                viewModel.getUserAge(),
                viewModel.userDataLiveData.value?.currentProfile?.userGenderMale ?: true,
            )
    }

    /**
     * Does not call super. Finishing is passed as the callback to showRewardAd, after the blur
     * view is shown.
     */
    override fun onBackPressed() {
        if (shouldLogBack) {
            AppUtils.runInBackground(LogEventLambda("new_record_heart_rate_back"))
        }
        showBlurView()
        showRewardAd(AppAdPlaceName.FULLSCREEN_ADD_HEART_RATE_BACK) { finish() }
    }

    /**
     * Repeats the alarm notification cancelling from setupViews for intents delivered to an
     * existing instance.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val notifyBloods =
            AppUtils.sharedPpInstance(this).getAllAlarms()
        for (item in notifyBloods) {
            AppUtils.cancelNotification(this, item.id)
        }
    }
}
