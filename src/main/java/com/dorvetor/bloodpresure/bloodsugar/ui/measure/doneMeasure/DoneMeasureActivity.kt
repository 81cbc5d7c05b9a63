/*
 * Shows the result screen after a heart-rate measurement. It builds its view binding by hand, then
 * loads the user and the last record through DoneMeasureViewModel on its ioScheduler. Observers of
 * the view model's LiveData fill in the age text and the result graph, which TagUtils classifies
 * from gender, age, tag and pulse. Three info cards are picked at random, and the buttons route
 * through showInterstitialAd with an action code. Every stored alarm is cancelled both when the
 * screen is set up and when a new intent arrives, and profile edits return through updateUser and
 * are saved.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.measure.doneMeasure

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import com.airbnb.lottie.LottieAnimationView
import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.ads.NativeAdSmallView
import com.dorvetor.bloodpresure.bloodsugar.base.BaseActivity
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.InfoUtils
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityDoneMeasureBinding
import unnamed.AdHelper
import unnamed.AdsType
import unnamed.Ai0
import unnamed.AlarmUtils
import unnamed.DoneMeasureViewModel
import unnamed.IdRes
import unnamed.LayoutGraphExerciseBinding
import unnamed.LayoutGraphRestingBinding
import unnamed.LayoutHeaderBinding
import unnamed.LayoutRecommendBinding
import unnamed.LayoutReminderBinding
import unnamed.LayoutRes
import unnamed.ProfileDialogFragment
import unnamed.QL0
import unnamed.RandomUtils
import unnamed.StringIds
import unnamed.UserUpdateListener
import unnamed.ViewUtils
import unnamed.MainSchedulers
import unnamed.gS

/**
 * Result screen that also acts as the UserUpdateListener, so a profile change pushed to updateUser
 * is written into the view model and saved.
 */
@AndroidEntryPoint
class DoneMeasureActivity : Hilt_DoneMeasureActivity<ActivityDoneMeasureBinding>(),
    UserUpdateListener {

    /**
     * Holds the user and heart-rate LiveData that observeData listens to, plus the repository and
     * ioScheduler that setupViews uses to load them.
     */
    val viewModel: DoneMeasureViewModel by viewModels()

    /**
     * Read in setupViews from the launching intent's "key_bundle" extra. It stays 0 when the
     * intent, the bundle or the key is missing.
     */
    var oldHeartRate: Long = 0L

    /**
     * Builds ActivityDoneMeasureBinding from activity_done_measure. It fails with a
     * NullPointerException naming the first required child that QL0.h returns null for.
     */
    override fun inflateBinding(): ActivityDoneMeasureBinding {
        val view = LayoutInflater.from(this).inflate(LayoutRes.activity_done_measure, null, false)
        // Every required child is looked up in turn; the first missing one is reported by its id
        var id = IdRes.addNewParent
        // Any null lookup leaves this block early. Execution then falls through to the throw
        // below, with id still holding the id that failed.
        run {
            if ((QL0.h(id, view) as NestedScrollView?) == null) return@run
            id = IdRes.addNewSave
            val addNewSave = (QL0.h(id, view) as AppCompatTextView?) ?: return@run
            // The root must be a ConstraintLayout; any other root type makes this cast throw
            // ClassCastException instead of the missing-view error.
            val rootLayout = view as ConstraintLayout
            id = IdRes.headerView
            val headerView = QL0.h(id, view) ?: return@run
            val headerBinding = LayoutHeaderBinding.bind(headerView)
            id = IdRes.nativeBannerAds
            val nativeBannerAds = (QL0.h(id, view) as NativeAdSmallView?) ?: return@run
            id = IdRes.pickerData
            if ((QL0.h(id, view) as ConstraintLayout?) == null) return@run
            id = IdRes.pickerHeartRate
            val pickerHeartRate = (QL0.h(id, view) as AppCompatTextView?) ?: return@run
            id = IdRes.pickerHeartRateImg
            if ((QL0.h(id, view) as LottieAnimationView?) == null) return@run
            id = IdRes.pickerHeartRateValue
            if ((QL0.h(id, view) as AppCompatTextView?) == null) return@run
            id = IdRes.recommendView
            val recommendView = QL0.h(id, view) ?: return@run
            val recommendBinding = LayoutRecommendBinding.bind(recommendView)
            id = IdRes.recordAge
            val recordAge = (QL0.h(id, view) as ConstraintLayout?) ?: return@run
            id = IdRes.recordAgeTitle
            if ((QL0.h(id, view) as AppCompatTextView?) == null) return@run
            id = IdRes.recordAgeValue
            val recordAgeValue = (QL0.h(id, view) as AppCompatTextView?) ?: return@run
            id = IdRes.recordData
            if ((QL0.h(id, view) as ConstraintLayout?) == null) return@run
            id = IdRes.recordDetail
            if ((QL0.h(id, view) as ConstraintLayout?) == null) return@run
            id = IdRes.recordGender
            val recordGender = (QL0.h(id, view) as AppCompatTextView?) ?: return@run
            id = IdRes.recordGraph
            if ((QL0.h(id, view) as ConstraintLayout?) == null) return@run
            id = IdRes.recordGraphExercise
            val recordGraphExercise = QL0.h(id, view) ?: return@run
            val exerciseBinding = LayoutGraphExerciseBinding.bind(recordGraphExercise)
            id = IdRes.recordGraphMain
            if ((QL0.h(id, view) as ConstraintLayout?) == null) return@run
            id = IdRes.recordGraphResting
            val recordGraphResting = QL0.h(id, view) ?: return@run
            val restingBinding = LayoutGraphRestingBinding.bind(recordGraphResting)
            id = IdRes.recordGraphTitle
            val recordGraphTitle = (QL0.h(id, view) as AppCompatTextView?) ?: return@run
            id = IdRes.recordTagPick
            val recordTagPick = (QL0.h(id, view) as AppCompatTextView?) ?: return@run
            id = IdRes.reminderView
            val reminderView = QL0.h(id, view) ?: return@run
            val reminderBinding = LayoutReminderBinding.bind(reminderView)
            // Children that were only null-checked above (addNewParent, pickerData, the picker
            // image and value, the record containers) must exist but are not kept. rootLayout is
            // passed in two positions.
            return ActivityDoneMeasureBinding(
                rootLayout, addNewSave, rootLayout, headerBinding, nativeBannerAds,
                pickerHeartRate, recommendBinding, recordAge, recordAgeValue, recordGender,
                exerciseBinding, restingBinding, recordGraphTitle, recordTagPick, reminderBinding
            )
        }
        // Turns the last id tried into its resource entry name, so the error names the view
        // instead of showing a bare number.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }

    /**
     * Tells the base activity which ad placement this screen uses.
     */
    override fun getAdPlacement(): AdsType {
        return AdsType.ADS_MEASURE
    }

    override fun applyWindowInsets() {
        binding?.rootView?.let {
            // Pads the root by the system bar insets so content never sits under the status or
            // navigation bars. getInsetsIgnoringVisibility keeps the padding even while the bars
            // are hidden.
            ViewCompat.setOnApplyWindowInsetsListener(it) { view, insets ->
                val innerPadding = insets.getInsetsIgnoringVisibility(
                    WindowInsetsCompat.Type.systemBars()
                )

                view.setPadding(
                    innerPadding.left,
                    innerPadding.top,
                    innerPadding.right,
                    innerPadding.bottom
                )

                // Returning the insets unconsumed lets child views still receive them.
                insets
            }
        }
    }

    /**
     * Gender and age both open the same profile dialog. The other buttons differ only in the
     * action code passed to showInterstitialAd: 3 closes with true, 1 goes to the main screen.
     */
    override fun setClickListeners() {
        binding?.recordGender?.setOnClickListener {
            showProfileDialog()
        }
        binding?.recordAge?.setOnClickListener {
            showProfileDialog()
        }
        binding?.recordTagPick?.setOnClickListener {
            // Code 3 makes the ad callback call closeScreen(true).
            showInterstitialAd(3)
        }
        binding?.headerView?.backButton?.setOnClickListener {
            onBackPressed()
        }
        binding?.addNewSave?.setOnClickListener {
            // Code 1 makes the ad callback call navigateToMain, the same path as a saved
            // measurement.
            showInterstitialAd(1)
        }
    }

    /**
     * Wires the LiveData observers, then fills the three recommendation cards and the reminder
     * button.
     */
    override fun observeData() {
        viewModel.userData.observe(this) {
            // With no profile, the chain yields null and the age text is cleared rather than
            // showing a stale value.
            binding?.recordAgeValue?.text = it?.currentProfile?.age?.toString()
        }

        // Each new heart-rate record redraws the graph. In this class the record is posted by the
        // last-record load in setupViews.
        viewModel.heartRate.observe(this) {
            showHeartRateResult(it)
        }

        // Only an explicit true triggers the ad; false or null leaves the screen as is.
        viewModel.measureSaved.observe(this) {
            if (it == true) {
                showInterstitialAd(1)
            }
        }

        val list = InfoUtils.listInfoHeartRate
        // Three distinct random entries of the info list
        val indexNormal = RandomUtils.randomIndex(list.size - 1)
        val indexWarning = RandomUtils.randomIndex(list.size - 1, intArrayOf(indexNormal))
        val indexDanger = RandomUtils.randomIndex(list.size - 1, intArrayOf(indexNormal, indexWarning))
        // A card is filled only when its index hits an entry. An index outside 0..size-1 leaves
        // that card's image, title and click handler unset.
        list.getOrNull(indexNormal)?.let {
            binding?.recommendView?.firstImage?.setImageDrawable(it.image)
            binding?.recommendView?.firstTitle?.text = it.name
            // The detail dialog gets the whole list, the chosen index, and the card's slot (0, 1
            // or 2 for first, second, third).
            binding?.recommendView?.firstItem?.setOnClickListener { _ ->
                InfoDetailFragment(InfoUtils.listInfoHeartRate, indexNormal, 0)
                    .show(supportFragmentManager, InfoDetailFragment::class.java.name)
            }
        }
        list.getOrNull(indexWarning)?.let {
            binding?.recommendView?.secondImage?.setImageDrawable(it.image)
            binding?.recommendView?.secondTitle?.text = it.name
            binding?.recommendView?.secondItem?.setOnClickListener { _ ->
                InfoDetailFragment(InfoUtils.listInfoHeartRate, indexWarning, 1)
                    .show(supportFragmentManager, InfoDetailFragment::class.java.name)
            }
        }
        list.getOrNull(indexDanger)?.let {
            binding?.recommendView?.thirdImage?.setImageDrawable(it.image)
            binding?.recommendView?.thirdTitle?.text = it.name
            binding?.recommendView?.thirdItem?.setOnClickListener { _ ->
                InfoDetailFragment(InfoUtils.listInfoHeartRate, indexDanger, 2)
                    .show(supportFragmentManager, InfoDetailFragment::class.java.name)
            }
        }

        // Code 2 makes the ad callback call closeScreen(false).
        binding?.reminderView?.reminderButton?.setOnClickListener {
            showInterstitialAd(2)
        }
    }

    /**
     * Kicks off both data loads, adjusts the header, and cancels pending alarms.
     */
    override fun setupViews() {
        binding?.rootLayout?.let { Ai0.a(it, null) }

        // Every null along the chain falls back to 0L.
        oldHeartRate = intent?.getBundleExtra("key_bundle")?.getLong("key_old_heart_rate", 0L) ?: 0L

        val userViewModel = viewModel
        val userRepository = userViewModel.repository
        // The user load's result is handed on the main thread to userData, which drives the age
        // text and the profile dialog. Errors reach an empty handler, so userData keeps its
        // previous value.
        val userSingle = gS.fromCallable { userRepository.getUserData() }
        // Registering the subscription with the view model lets it be disposed along with the view
        // model.
        userViewModel.addDisposable(
            userSingle.subscribeOn(userViewModel.ioScheduler)
                .observeOn(MainSchedulers.mainThread())
                .subscribe({ userViewModel.userData.value = it }, { })
        )

        val recordViewModel = viewModel
        val recordRepository = recordViewModel.repository
        // The last record goes into heartRate, whose observer calls showHeartRateResult. If the
        // load errors, heartRate is not set and the graph is not drawn.
        val recordSingle = gS.fromCallable { recordRepository.getLastRecord() }
        recordViewModel.addDisposable(
            recordSingle.subscribeOn(recordViewModel.ioScheduler)
                .observeOn(MainSchedulers.mainThread())
                .subscribe({ recordViewModel.heartRate.value = it }, { })
        )

        // The header's action icon is hidden, so only the back button and title remain.
        binding?.headerView?.actionIcon?.let {
            ViewUtils.gone(it)
        }

        binding?.headerView?.titleText?.text = getString(StringIds.result)

        // The save button is enabled unconditionally on setup.
        binding?.addNewSave?.isEnabled = true
        binding?.rootView?.post {
        }

        // Cancel every stored alarm
        for (alarm in AlarmUtils.getAlarmStore(this).getAlarms()) {
            // Cancels each alarm by its id. The same loop runs in onNewIntent, so a reused
            // instance also clears alarms.
            AlarmUtils.cancelAlarm(this, alarm.id)
        }
    }

    /**
     * A null model is ignored. Otherwise the user held in userData is updated in place, re-posted
     * and saved.
     */
    override fun updateUser(model: UserModel?) {
        model?.run {
            val userViewModel = viewModel
            val userData = userViewModel.userData
            // If userData has no value yet, this step is skipped, but saveUser below still runs.
            userData.value?.setUserModel(this)
            // Setting the same object again notifies userData's observers, which refreshes the age
            // text from the edited profile.
            userData.value = userData.value
            userViewModel.saveUser()
        }
    }

    /**
     * Back does not close right away; after a 100 ms delay on the main looper it goes through
     * onNavigateBack.
     */
    override fun onBackPressed() {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                onNavigateBack()
            },
            100L
        )
    }

    /**
     * Runs when the activity receives a new intent instead of being recreated. The alarms are
     * cleared again here because setupViews is not repeated by this call.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        for (alarm in AlarmUtils.getAlarmStore(this).getAlarms()) {
            AlarmUtils.cancelAlarm(this, alarm.id)
        }
    }

    /**
     * Leaving this screen always opens the main screen first and then calls closeScreen(false).
     */
    override fun onNavigateBack() {
        BaseActivity.navigateToMain(this)
        closeScreen(false)
    }

    /**
     * Action codes: 1 goes to the main screen, 2 calls closeScreen(false), 3 calls
     * closeScreen(true). Any other value runs the ad with no follow-up action.
     */
    fun showInterstitialAd(i: Int) {
        AdHelper.showInterstitialAd(
            this,
            MainApplication.instance?.isLoadHighFloor() == true
        ) {
            when (i) {
                1 -> BaseActivity.navigateToMain(this@DoneMeasureActivity)
                2 -> closeScreen(false)
                3 -> closeScreen(true)
            }
        }
    }

    /**
     * Does nothing until a profile has been loaded. The dialog receives a copy of the current
     * profile as a parcelable under "key_user_data".
     */
    fun showProfileDialog() {
        viewModel.userData.value?.currentProfile?.let {
            val layout = binding?.rootLayout
            ProfileDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_user_data", it)
                }
                // Passes the root layout to the dialog as the view it may animate.
                viewWillAnimate = layout
            }.show(supportFragmentManager, "ProfileDialogFragment")
        }
    }

    /**
     * Picks one of seven layouts for the graph from TagUtils' classification. Resting results show
     * the three-zone graph and exercise results show the four-zone graph, and exactly one
     * indicator is visible in each.
     */
    fun showHeartRateResult(model: BloodModel) {
        val utils = TagUtils
        val userData = viewModel.userData
        // Without a profile, the classification assumes a male user aged 20.
        val userGenderMale = userData.value?.currentProfile?.userGenderMale ?: true
        val age = userData.value?.currentProfile?.age ?: 20
        // The tag is stored by name on the record and converted back with getTagFromName. If the
        // type matches none of the branches below, the graph keeps its previous state.
        when (
            utils.getHeartRateType(
                userGenderMale,
                age,
                utils.getTagFromName(model.tag),
                model.pulse
            )
        ) {
            TagUtils.HeartRateValue.RESTING_SLOW -> {
                binding?.recordGraphResting?.container?.let { ViewUtils.visible(it) }
                binding?.recordGraphExercise?.container?.let { ViewUtils.gone(it) }
                binding?.recordGraphTitle?.text = getString(StringIds.graph_resting_1)
                binding?.recordGraphResting?.slowIndicator?.let { ViewUtils.visible(it) }
                binding?.recordGraphResting?.normalIndicator?.let { ViewUtils.gone(it) }
                binding?.recordGraphResting?.fastIndicator?.let { ViewUtils.gone(it) }
                // The axis labels come from viewModel.userAge(), not from the local age fallback
                // above. A missing label leaves its text null.
                val pointRest = utils.getPointRest(viewModel.userAge())
                binding?.recordGraphResting?.firstPoint?.text = pointRest.getOrNull(0)
                binding?.recordGraphResting?.secondPoint?.text = pointRest.getOrNull(1)
                binding?.recordGraphResting?.thirdPoint?.text = pointRest.getOrNull(2)
            }

            TagUtils.HeartRateValue.RESTING_NORMAL -> {
                binding?.recordGraphResting?.container?.let { ViewUtils.visible(it) }
                binding?.recordGraphExercise?.container?.let { ViewUtils.gone(it) }
                binding?.recordGraphTitle?.text = getString(StringIds.graph_resting_2)
                binding?.recordGraphResting?.slowIndicator?.let { ViewUtils.gone(it) }
                binding?.recordGraphResting?.normalIndicator?.let { ViewUtils.visible(it) }
                binding?.recordGraphResting?.fastIndicator?.let { ViewUtils.gone(it) }
                val pointRest = utils.getPointRest(viewModel.userAge())
                binding?.recordGraphResting?.firstPoint?.text = pointRest.getOrNull(0)
                binding?.recordGraphResting?.secondPoint?.text = pointRest.getOrNull(1)
                binding?.recordGraphResting?.thirdPoint?.text = pointRest.getOrNull(2)
            }

            TagUtils.HeartRateValue.RESTING_FAST -> {
                binding?.recordGraphResting?.container?.let { ViewUtils.visible(it) }
                binding?.recordGraphExercise?.container?.let { ViewUtils.gone(it) }
                binding?.recordGraphTitle?.text = getString(StringIds.graph_resting_3)
                binding?.recordGraphResting?.slowIndicator?.let { ViewUtils.gone(it) }
                binding?.recordGraphResting?.normalIndicator?.let { ViewUtils.gone(it) }
                binding?.recordGraphResting?.fastIndicator?.let { ViewUtils.visible(it) }
                val pointRest = utils.getPointRest(viewModel.userAge())
                binding?.recordGraphResting?.firstPoint?.text = pointRest.getOrNull(0)
                binding?.recordGraphResting?.secondPoint?.text = pointRest.getOrNull(1)
                binding?.recordGraphResting?.thirdPoint?.text = pointRest.getOrNull(2)
            }

            // The exercise branches differ only in title and visible indicator, and all four fill
            // four axis labels.
            TagUtils.HeartRateValue.EXERCISE_WARM_UP -> {
                binding?.recordGraphResting?.container?.let { ViewUtils.gone(it) }
                binding?.recordGraphExercise?.container?.let { ViewUtils.visible(it) }
                binding?.recordGraphTitle?.text = getString(StringIds.graph_exercise_1)
                binding?.recordGraphExercise?.warmUpIndicator?.let { ViewUtils.visible(it) }
                binding?.recordGraphExercise?.targetIndicator?.let { ViewUtils.gone(it) }
                binding?.recordGraphExercise?.highIntensityIndicator?.let { ViewUtils.gone(it) }
                binding?.recordGraphExercise?.extremeIndicator?.let { ViewUtils.gone(it) }
                // Exercise labels depend on both gender and age, both taken from the view model.
                // Missing entries leave their text null.
                val pointExercise = utils.getPointExercise(viewModel.isUserMale(), viewModel.userAge())
                binding?.recordGraphExercise?.firstPoint?.text = pointExercise.getOrNull(0)
                binding?.recordGraphExercise?.secondPoint?.text = pointExercise.getOrNull(1)
                binding?.recordGraphExercise?.thirdPoint?.text = pointExercise.getOrNull(2)
                binding?.recordGraphExercise?.fourthPoint?.text = pointExercise.getOrNull(3)
            }

            TagUtils.HeartRateValue.EXERCISE_TARGET_HEART_RATE_TRAINING -> {
                binding?.recordGraphResting?.container?.let { ViewUtils.gone(it) }
                binding?.recordGraphExercise?.container?.let { ViewUtils.visible(it) }
                binding?.recordGraphTitle?.text = getString(StringIds.graph_exercise_2)
                binding?.recordGraphExercise?.warmUpIndicator?.let { ViewUtils.gone(it) }
                binding?.recordGraphExercise?.targetIndicator?.let { ViewUtils.visible(it) }
                binding?.recordGraphExercise?.highIntensityIndicator?.let { ViewUtils.gone(it) }
                binding?.recordGraphExercise?.extremeIndicator?.let { ViewUtils.gone(it) }
                val pointExercise = utils.getPointExercise(viewModel.isUserMale(), viewModel.userAge())
                binding?.recordGraphExercise?.firstPoint?.text = pointExercise.getOrNull(0)
                binding?.recordGraphExercise?.secondPoint?.text = pointExercise.getOrNull(1)
                binding?.recordGraphExercise?.thirdPoint?.text = pointExercise.getOrNull(2)
                binding?.recordGraphExercise?.fourthPoint?.text = pointExercise.getOrNull(3)
            }

            TagUtils.HeartRateValue.EXERCISE_HIGH_INTENSITY -> {
                binding?.recordGraphResting?.container?.let { ViewUtils.gone(it) }
                binding?.recordGraphExercise?.container?.let { ViewUtils.visible(it) }
                binding?.recordGraphTitle?.text = getString(StringIds.graph_exercise_3)
                binding?.recordGraphExercise?.warmUpIndicator?.let { ViewUtils.gone(it) }
                binding?.recordGraphExercise?.targetIndicator?.let { ViewUtils.gone(it) }
                binding?.recordGraphExercise?.highIntensityIndicator?.let { ViewUtils.visible(it) }
                binding?.recordGraphExercise?.extremeIndicator?.let { ViewUtils.gone(it) }
                val pointExercise = utils.getPointExercise(viewModel.isUserMale(), viewModel.userAge())
                binding?.recordGraphExercise?.firstPoint?.text = pointExercise.getOrNull(0)
                binding?.recordGraphExercise?.secondPoint?.text = pointExercise.getOrNull(1)
                binding?.recordGraphExercise?.thirdPoint?.text = pointExercise.getOrNull(2)
                binding?.recordGraphExercise?.fourthPoint?.text = pointExercise.getOrNull(3)
            }

            TagUtils.HeartRateValue.EXERCISE_EXTREME -> {
                binding?.recordGraphResting?.container?.let { ViewUtils.gone(it) }
                binding?.recordGraphExercise?.container?.let { ViewUtils.visible(it) }
                binding?.recordGraphTitle?.text = getString(StringIds.graph_exercise_4)
                binding?.recordGraphExercise?.warmUpIndicator?.let { ViewUtils.gone(it) }
                binding?.recordGraphExercise?.targetIndicator?.let { ViewUtils.gone(it) }
                binding?.recordGraphExercise?.highIntensityIndicator?.let { ViewUtils.gone(it) }
                binding?.recordGraphExercise?.extremeIndicator?.let { ViewUtils.visible(it) }
                val pointExercise = utils.getPointExercise(viewModel.isUserMale(), viewModel.userAge())
                binding?.recordGraphExercise?.firstPoint?.text = pointExercise.getOrNull(0)
                binding?.recordGraphExercise?.secondPoint?.text = pointExercise.getOrNull(1)
                binding?.recordGraphExercise?.thirdPoint?.text = pointExercise.getOrNull(2)
                binding?.recordGraphExercise?.fourthPoint?.text = pointExercise.getOrNull(3)
            }
        }
    }
}
