/*
 * Lets the user enter a new blood pressure reading or edit an existing one, and save it into the
 * current profile's list. initData reads the key of the edited reading from the intent, loads user
 * and manager data off the main thread, and sets up the value views m, k and l. Changes to those
 * views and to the date go to the view model, and its bloodModel is observed back into the views
 * and the six-level indicator. Saving rejects a systolic value not above diastolic and a time more
 * than five minutes ahead, then updates the list, stores the latest values for the notification,
 * posts bus events and finishes, sometimes after a warning.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.addNew

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityAddNewBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.LayoutPopupWarningBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.BusEventRate
import com.dorvetor.bloodpresure.bloodsugar.model.BusEventUpdate
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import java.util.Calendar
import java.util.Date
import unnamed.AdResource
import unnamed.AddNewPressureClickListener
import unnamed.AddNewPressureViewModel
import unnamed.AnalyticsLogger
import unnamed.AppEventBus
import unnamed.AppUtils
import unnamed.ArrowSide
import unnamed.BlurMethod
import unnamed.BubbleDialogBuilder
import unnamed.CallableSource
import unnamed.DeferredAction
import unnamed.IndexedCallback
import androidx.viewbinding.ViewBinding as LayoutBinding
import unnamed.LegacyBlurMethod
import unnamed.ModernBlurMethod
import unnamed.PreDrawBlurHandler
import unnamed.applyInsets
import unnamed.MainSchedulers
import unnamed.UserChangedListener
import unnamed.gone
import unnamed.setupClickEffect
import unnamed.visible

class AddNewPressureActivity :
    Hilt_AddNewPressureActivity<ActivityAddNewBinding>(), UserChangedListener {
    /**
     * Zero means a new reading. Any other value is the bloodKey of the reading being edited, read
     * from the intent in initData. It selects the title, the save label, the list update path in
     * savePressureRecord and whether the screen can finish through the warning path.
     */
    private var oldBloodKey = DEFAULT_ZERO.toLong()
    val viewModel by viewModels<AddNewPressureViewModel>()
    /**
     * Defaults to true until initData reads usePrimaryLayout. It decides which ad container gets
     * the banner, whether the bottom button b or the toolbar option saves, and which container
     * showNative shows.
     */
    private var isPrimaryBanner = true
    fun isPrimaryBanner() = isPrimaryBanner
    /**
     * Only gates the analytics event in onBackPressed; the back navigation itself runs either way.
     */
    private var shouldLogBack = true
    override fun isBackEnabled(): Boolean {
        return true
    }

    override fun isBannerAdAllowed(): Boolean {
        return true
    }

    override fun canShowInterstitial(): Boolean {
        return true
    }

    override fun shouldLoadAds(): Boolean {
        return true
    }

    /**
     * The banner goes into h or i according to the layout mode, the same choice showNative makes
     * for visibility. If this runs before initData, the default true picks h.
     */
    override fun onAdResourceReady(
        ad: AdResource,
    ) {
        val anchored = if (isPrimaryBanner) binding?.h else binding?.i
        anchored?.loadAd(ad, AppAdPlaceName.ANCHORED_ADD_PRESSURE_BOTTOM)
    }

    override fun getBannerPlaceNames(): List<AppAdPlaceName> {
        return listOf(AppAdPlaceName.ANCHORED_ADD_PRESSURE_BOTTOM)
    }

    override fun getInterstitialPlaceNames(): List<AppAdPlaceName> {
        return listOf(AppAdPlaceName.FULLSCREEN_ADD_PRESSURE_BACK)
    }

    /**
     * The native place is the done-measure bottom slot, not an add-pressure one, so this screen
     * asks for that ad unit.
     */
    override fun getNativePlaceNames(): List<AppAdPlaceName> {
        return arrayListOf(
            AppAdPlaceName.ANCHORED_DONE_MEASURE_BOTTOM
        )
    }

    override fun getLegacyViewBinding(): LayoutBinding {
        return ActivityAddNewBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Every tappable view shares onClickListener, which tells them apart by identity. Only j gets
     * the press effect, with a value of 100.
     */
    override fun setupViews() {
        binding?.d?.setMonthFormat("MMM")
        binding?.d?.setTypeface(
            ResourcesCompat.getFont(this, R.font.nunito_bold)
        )
        binding?.d?.addOnDateChangedListener(::onDateChanged)
        binding?.j?.let { setupClickEffect(100, it) }
        binding?.j?.setOnClickListener(::onClickListener)
        binding?.r?.setOnClickListener(::onClickListener)
        binding?.s?.setOnClickListener(::onClickListener)
        binding?.n?.setOnClickListener(::onClickListener)
        binding?.e?.imgBack?.setOnClickListener(::onClickListener)
    }

    override fun setupData() {
        // The first user data seeds the model (the edited reading, or a new one); any change
        // re-renders the level from the current model.
        viewModel.userData.observe(
            this
        ) {
            // Called on every userData emission, which includes the async load from initData and
            // the reassignment in onUserChanged. The current values of m, k and l go in as the
            // fallback reading together with oldBloodKey.
            viewModel.seedBloodModel(oldBloodKey, BloodModel(systolic = binding!!.m.value, diastolic = binding!!.k.value, pulse = binding!!.l.value))
            // Re-renders the level at once from the model's current value, without waiting for the
            // bloodModel observer.
            viewModel.bloodModel.getValue()?.let { model -> showPressureLevel(model) }
        }
        viewModel.bloodModel.observe(
            this,
            ::onBindData
        )
        // The analytics call runs on background work so logging does not block screen setup.
        AppUtils.launchIoWork {
            AnalyticsLogger.logEvent("pressure_add_record")
        }
    }

    /**
     * A null user is ignored. Otherwise the user is set into the existing userData object.
     */
    override fun onUserChanged(userModel: UserModel?) {
        if (userModel != null) {
            val userViewModel = viewModel
            val userData = userViewModel.userData
            userData.getValue()?.setUserModel(userModel)
            // Setting the same object back is what makes LiveData notify observers, since mutating
            // it in place does not. This reruns the seeding observer in setupData before the data
            // is saved.
            userData.setValue(userData.getValue())
            userViewModel.saveUserData()
        }
    }

    override fun initData() {
        isPrimaryBanner = AppUtils.mainApplication?.usePrimaryLayout ?: true
        binding?.c?.let {
            it.applyInsets(null)
        }
        // A missing bundle or key falls back to zero, which makes the screen a new-record screen.
        oldBloodKey = intent?.getBundleExtra("key_bundle")?.getLong(
            "key_old_blood",
            DEFAULT_ZERO.toLong()
        ) ?: DEFAULT_ZERO.toLong()
        val userViewModel = viewModel
        // The repository read runs on the view model's IO scheduler and the result is delivered on
        // the main thread, because setValue must be called there. The disposable is kept by the
        // view model, and errors are only printed.
        userViewModel.addDisposable(
            CallableSource.fromCallable { userViewModel.repository.getAllData() }
                .subscribeOn(userViewModel.ioScheduler)
                .observeOn(MainSchedulers.mainThread())
                .subscribe({ userViewModel.userData.setValue(it) }, { it.printStackTrace() })
        )
        val managerViewModel = viewModel
        val repository = managerViewModel.repository
        // Same pattern for manager data. Its notification flag later decides whether saving a new
        // record can go through the warning path.
        managerViewModel.addDisposable(
            CallableSource.fromCallable { repository.loadManagerModel() }
                .subscribeOn(managerViewModel.ioScheduler)
                .observeOn(MainSchedulers.mainThread())
                .subscribe({ managerViewModel.managerData.setValue(it) }, { it.printStackTrace() })
        )
        if (oldBloodKey == DEFAULT_ZERO.toLong()) {
            binding?.e?.tvScreen?.text = getString(R.string.new_record)
        } else {
            binding?.e?.tvScreen?.text = getString(R.string.edit)
        }
        // In primary layout the separate button b saves and the toolbar option is hidden.
        // Otherwise the toolbar option saves, labelled save for a new record or done for an edit.
        // Either way only one save control is visible.
        if (isPrimaryBanner) {
            binding?.e?.imgOption?.gone()
            binding?.b?.visible()
            binding?.b?.setOnClickListener(::onClickListener)
        } else {
            binding?.e?.imgOption?.text =getString(
                if (oldBloodKey == DEFAULT_ZERO.toLong()){
                    R.string.save
                }else{
                    R.string.done
                }
            )
            binding?.e?.imgOption?.visible()
            binding?.b?.gone()
            binding?.e?.imgOption?.setOnClickListener(::onClickListener)
        }
        val typeFaceRegular = ResourcesCompat.getFont(this, R.font.nunito_bold)
        val typeFaceBold = ResourcesCompat.getFont(this, R.font.nunito_extra_bold)
        binding?.m?.setTypeface(typeFaceRegular)
        binding?.m?.setSelectedTypeface(typeFaceBold)
        // Value ranges: m and k accept 20 to 300, and l accepts 20 to 220. All three send changes
        // to onValueChanged.
        binding?.m?.setMinValue(20)
        binding?.m?.setMaxValue(300)
        binding?.m?.setOnValueChangedListener(::onValueChanged)
        binding?.k?.setTypeface(typeFaceRegular)
        binding?.k?.setSelectedTypeface(typeFaceBold)
        binding?.k?.setMinValue(20)
        binding?.k?.setMaxValue(300)
        binding?.k?.setOnValueChangedListener(::onValueChanged)
        binding?.l?.setTypeface(typeFaceRegular)
        binding?.l?.setSelectedTypeface(typeFaceBold)
        binding?.l?.setMinValue(20)
        binding?.l?.setMaxValue(220)
        binding?.l?.setOnValueChangedListener(::onValueChanged)
        // Posting defers showNative until the view has been through a layout pass.
        binding?.a?.post(::showNative)
        // Every stored alarm's notification is cancelled when this screen opens. onNewIntent
        // repeats this when the activity is reused.
        for (alarm in AppUtils.sharedPpInstance(this).getAllAlarms()) {
            AppUtils.cancelNotification(
                this,
                alarm.id
            )
        }
    }

    private fun onClickListener(view: View) {
        when (view) {
            // Both save controls lead to the same save routine; the layout mode decides which one
            // the user can see.
            binding?.b, binding?.e?.imgOption -> {
                savePressureRecord()
            }

            binding?.e?.imgBack -> {
                onBackPressed()
            }

            // Note and tag popup, level popups and the profile dialog.
            binding?.j -> AddNewPressureClickListener(this, 2).onClick(view)
            binding?.r -> AddNewPressureClickListener(this, 3).onClick(view)
            binding?.s -> AddNewPressureClickListener(this, 4).onClick(view)
            binding?.n -> AddNewPressureClickListener(this, 5).onClick(view)
        }
    }

    /**
     * The view's identity picks which view model setter gets newValue; oldValue is not used.
     */
    private fun onValueChanged(
        view: View,
        oldValue: Int,
        newValue: Int,
    ) {
        when (view) {
            binding?.m -> {
                viewModel.onSystolicChanged(
                    newValue
                )
            }

            binding?.k -> {
                viewModel.onDiastolicChanged(
                    newValue
                )
            }

            binding?.l -> {
                viewModel.onPulseChanged(
                    newValue
                )
            }
        }
    }

    /**
     * Only the Date is passed on; the formatted text the date view supplies is ignored.
     */
    private fun onDateChanged(
        displayed: String,
        date: Date,
    ) {
        viewModel.onDateChanged(
            date
        )
    }

    /**
     * Each view is written only when its value differs from the model. This keeps a write from
     * feeding back through a change listener, since the listeners send values into the model that
     * is observed here.
     */
    private fun onBindData(
        model: BloodModel,
    ) {
        if (binding?.m?.value != model.systolic) {
            binding?.m?.value = model.systolic
        }
        if (binding?.k?.value != model.diastolic) {
            binding?.k?.value = model.diastolic
        }
        if (binding?.l?.value != model.pulse) {
            binding?.l?.value = model.pulse
        }
        // Dates are compared by epoch milliseconds, so a date is reset only when the model's time
        // differs from the shown one.
        if (binding?.d?.date?.time != model.timeTest) {
            binding?.d?.setDefaultDate(
                Date(
                    model.timeTest
                )
            )
        }
        showPressureLevel(model)
    }

    /**
     * Maps the model's level to a dot icon, a coloured name in s, a detail text in p and one
     * highlighted band in q. Exactly one of the six highlights is visible after any branch.
     */
    fun showPressureLevel(
        model: BloodModel,
    ) {
        when (model.pressure) {
            BloodModel.PressureValue.HYPOTENSION -> {
                binding?.o?.setImageResource(R.drawable.ic_dot_1)
                binding?.s?.text = getString(R.string.graph_name_1)
                binding?.s?.setTextColor(getColor(R.color.color1))
                binding?.p?.text = getString(R.string.graph_detail_1)
                binding?.q?.graphLine1Highlight?.visible()
                binding?.q?.graphLine2Highlight?.gone()
                binding?.q?.graphLine3Highlight?.gone()
                binding?.q?.graphLine4Highlight?.gone()
                binding?.q?.graphLine5Highlight?.gone()
                binding?.q?.graphLine6Highlight?.gone()
            }

            BloodModel.PressureValue.NORMAL -> {
                binding?.o?.setImageResource(R.drawable.ic_dot_2)
                binding?.s?.text = getString(R.string.graph_name_2)
                binding?.s?.setTextColor(getColor(R.color.color2))
                binding?.p?.text = getString(R.string.graph_detail_2)
                binding?.q?.graphLine1Highlight?.gone()
                binding?.q?.graphLine2Highlight?.visible()
                binding?.q?.graphLine3Highlight?.gone()
                binding?.q?.graphLine4Highlight?.gone()
                binding?.q?.graphLine5Highlight?.gone()
                binding?.q?.graphLine6Highlight?.gone()
            }

            BloodModel.PressureValue.ELEVATED -> {
                binding?.o?.setImageResource(R.drawable.ic_dot_3)
                binding?.s?.text = getString(R.string.graph_name_3)
                binding?.s?.setTextColor(getColor(R.color.color3))
                binding?.p?.text = getString(R.string.graph_detail_3)
                binding?.q?.graphLine1Highlight?.gone()
                binding?.q?.graphLine2Highlight?.gone()
                binding?.q?.graphLine3Highlight?.visible()
                binding?.q?.graphLine4Highlight?.gone()
                binding?.q?.graphLine5Highlight?.gone()
                binding?.q?.graphLine6Highlight?.gone()
            }

            BloodModel.PressureValue.HYPERTENSION_STAGE_1 -> {
                binding?.o?.setImageResource(R.drawable.ic_dot_4)
                binding?.s?.text = getString(R.string.graph_name_4)
                binding?.s?.setTextColor(getColor(R.color.color4))
                binding?.p?.text = getString(R.string.graph_detail_4)
                binding?.q?.graphLine1Highlight?.gone()
                binding?.q?.graphLine2Highlight?.gone()
                binding?.q?.graphLine3Highlight?.gone()
                binding?.q?.graphLine4Highlight?.visible()
                binding?.q?.graphLine5Highlight?.gone()
                binding?.q?.graphLine6Highlight?.gone()
            }

            BloodModel.PressureValue.HYPERTENSION_STAGE_2 -> {
                binding?.o?.setImageResource(R.drawable.ic_dot_5)
                binding?.s?.text = getString(R.string.graph_name_5)
                binding?.s?.setTextColor(getColor(R.color.color5))
                binding?.p?.text = getString(R.string.graph_detail_5)
                binding?.q?.graphLine1Highlight?.gone()
                binding?.q?.graphLine2Highlight?.gone()
                binding?.q?.graphLine3Highlight?.gone()
                binding?.q?.graphLine4Highlight?.gone()
                binding?.q?.graphLine5Highlight?.visible()
                binding?.q?.graphLine6Highlight?.gone()
            }

            BloodModel.PressureValue.HYPERTENSIVE -> {
                binding?.o?.setImageResource(R.drawable.ic_dot_6)
                binding?.s?.text = getString(R.string.graph_name_6)
                binding?.s?.setTextColor(getColor(R.color.color6))
                binding?.p?.text = getString(R.string.graph_detail_6)
                binding?.q?.graphLine1Highlight?.gone()
                binding?.q?.graphLine2Highlight?.gone()
                binding?.q?.graphLine3Highlight?.gone()
                binding?.q?.graphLine4Highlight?.gone()
                binding?.q?.graphLine5Highlight?.gone()
                binding?.q?.graphLine6Highlight?.visible()
            }
        }
    }

    fun savePressureRecord() {
        AppUtils.launchIoWork {
            AnalyticsLogger.logEvent("new_record_pressure_save")
        }
        val bloodData = viewModel.bloodModel
        // A missing model counts as 0 on both sides, so 0 <= 0 shows the warning. For example,
        // 120/80 passes, while 80/80 or 70/90 opens the dialog and stops the save.
        if ((bloodData.getValue()?.systolic ?: 0) <= (bloodData.getValue()?.diastolic ?: 0)) {
            showAlertDiscardData(binding?.c)
            return
        }
        // Allows up to 300000 ms (five minutes) of clock drift. With the clock at 10:00:00, a
        // reading at 10:04:59 is accepted and one at 10:05:00 is rejected.
        if ((viewModel.bloodModel.getValue()?.timeTest
                ?: 0L) >= Calendar.getInstance().timeInMillis + 300000L
        ) {
            binding?.let { currentBinding ->
                // warns that the entered time lies in the future
                val drawable = ContextCompat.getDrawable(this, R.drawable.ic_time_hour_white)
                // If the icon cannot be loaded, no bubble appears, but the save still stops at the
                // return below.
                if (drawable != null) {
                    val builder = BubbleDialogBuilder(this)
                    builder.title = getString(R.string.time_error)
                    builder.subtitle = getString(R.string.time_error_detail)
                    builder.arrowPosition(ArrowSide.BOTTOM)
                    builder.backgroundColor = getColor(R.color.colorHighlight)
                    builder.textColor = Color.BLACK
                    builder.titleTextSize = 20
                    builder.subtitleTextSize = 16
                    builder.image = drawable
                    builder.closeImage = ContextCompat.getDrawable(this, R.drawable.ic_cancel)
                    builder.overlayColor = getColor(R.color.transparent_grey)
                    builder.listener = IndexedCallback(27)
                    // The bubble points at view d, where the date is set, with its arrow on the
                    // bottom side.
                    builder.targetView(currentBinding.d)
                    builder.show()
                }
            }
            return
        }
        val saveViewModel = viewModel
        val isNew = this.oldBloodKey == DEFAULT_ZERO.toLong()
        val bloodModel = saveViewModel.bloodModel
        val userData = saveViewModel.userData
        // A new reading is appended to the end of the current profile's list. If the model, user
        // data or profile is null, nothing is added, but the save flow still continues.
        if (isNew) {
            val model = bloodModel.getValue()
            if (model != null) {
                userData.getValue()?.currentProfile?.listBlood?.add(model)
            }
        } else {
            // the last record with the same key is replaced by a copy with a new key
            var index: Int? = null
            val listBlood = userData.getValue()?.currentProfile?.listBlood
            if (listBlood != null) {
                // The loop does not break, so a later match overwrites index and the last matching
                // position wins.
                for ((position, item) in listBlood.withIndex()) {
                    val current = bloodModel.getValue()
                    if (current != null && item.bloodKey == current.bloodKey) {
                        index = position
                    }
                }
            }
            // If no item matches, nothing in the list changes. Example: with the list [A, B] and B
            // matching at index 1, B is marked inactive, the model gets the current time as its
            // key and is inserted at 1, giving [A, model, B].
            if (index != null) {
                userData.getValue()?.currentProfile?.listBlood?.getOrNull(index)?.isActive = false
                val model = bloodModel.getValue()
                if (model != null) {
                    model.bloodKey = Calendar.getInstance().timeInMillis
                    userData.getValue()?.currentProfile?.listBlood?.add(index, model)
                }
            }
        }
        //update data on noti and lock screen
        val latestPressure = userData.getValue()?.bloodPressureData
            ?.sortedWith(compareByDescending<BloodModel> { it.timeTest })
            ?.getOrNull(0)
        // The newest entry by timeTest of bloodPressureData is stored as "systolic/diastolic", for
        // example "120/80". An empty or missing list stores "--".
        if (latestPressure != null) {
            val str = "${latestPressure.systolic}/${latestPressure.diastolic}"
            AppUtils.mainApplication?.preferences?.edit()?.putString(
                "key_noti_pressure",
                str
            )?.apply()
        } else {
            AppUtils.mainApplication?.preferences?.edit()?.putString(
                "key_noti_pressure",
                "--"
            )?.apply()
        }
        val latestPulse = userData.getValue()?.heartRateData
            ?.sortedWith(compareByDescending<BloodModel> { it.timeTest })
            ?.getOrNull(0)
        // Same for heartRateData: the newest pulse is stored as plain digits, or "--" when there
        // is none.
        if (latestPulse != null) {
            val str = "${latestPulse.pulse}"
            AppUtils.mainApplication?.preferences?.edit()?.putString(
                "key_noti_heart_rate",
                str
            )?.apply()
        } else {
            AppUtils.mainApplication?.preferences?.edit()?.putString(
                "key_noti_heart_rate",
                "--"
            )?.apply()
        }
        // Data is saved before the update event is posted, so listeners of BusEventUpdate see the
        // written state.
        saveViewModel.saveUserData()
        AppEventBus.getDefault().post(
            BusEventUpdate(true)
        )
        // The rate event is sent only for new records, and only when the view model reports at
        // least three records. The count is queried again for the event payload.
        if (oldBloodKey == DEFAULT_ZERO.toLong() && viewModel.getRecordCount() >= 3) {
            AppEventBus.getDefault().post(
                BusEventRate(
                    viewModel.getRecordCount()
                )
            )
        }
        if (oldBloodKey == DEFAULT_ZERO.toLong()) {
            // A missing manager value counts as notifications enabled. When notifications are
            // disabled, or the reading is an edit, control falls through to the plain finish at
            // the end.
            if (viewModel.managerData.getValue()?.notification ?: true) {
                val onSaved = { finishAfterTransition() }
                val confirmShowPressure = viewModel.bloodModel.getValue()?.pressure
                // Only the two extreme levels go on to DeferredAction; the other four levels
                // finish right away.
                if (confirmShowPressure != BloodModel.PressureValue.HYPOTENSION
                    && confirmShowPressure != BloodModel.PressureValue.HYPERTENSIVE
                ) {
                    onSaved()
                    return
                }
                // For the HYPOTENSION and HYPERTENSIVE levels the warning is shown first; its
                // cancel and remind buttons finish the screen.
                DeferredAction(this, confirmShowPressure, onSaved, 0).invoke()
                return
            }
        }
        // Posting the finish to the main thread lets it run after the current click handling.
        AppUtils.runOnMainThread {
            finishAfterTransition()
        }
    }

    /**
     * Shows a full-screen translucent warning that either a tap on its content or OK dismisses.
     * When a root view is given, that root is blurred behind it.
     */
    private fun showAlertDiscardData(root: ConstraintLayout?) {
        val dialog = Dialog(
            this,
            android.R.style.Theme_Translucent_NoTitleBar
        )
        dialog.requestWindowFeature(
            Window.FEATURE_NO_TITLE
        )
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        val layout = LayoutInflater.from(this).inflate(
            R.layout.layout_popup_warning,
            null
        )
        val binding = LayoutPopupWarningBinding.bind(layout)
        binding.dialogContentDialog.setOnClickListener {
            dialog.dismiss()
        }
        if (root != null) {
            val blurView = binding.blurView
            // Android 12 (S) and newer use ModernBlurMethod; older releases get LegacyBlurMethod,
            // built with this context.
            val algorithm: BlurMethod = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ModernBlurMethod()
            } else {
                LegacyBlurMethod(this)
            }
            // The blur view's existing controller is destroyed before the new one replaces it, so
            // only one controller draws into it. The new controller samples root with a radius of
            // 5.
            blurView.blurController.destroy()
            val controller = PreDrawBlurHandler(blurView, root, blurView.overlayColor, algorithm)
            blurView.blurController = controller
            controller.radius = 5.0f
        }
        binding.tvOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.requestWindowFeature(
            Window.FEATURE_NO_TITLE
        )
        dialog.setCancelable(
            true
        )
        dialog.window?.addFlags(
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        )
        // A white status bar is combined with the light status bar flag so the system icons draw
        // dark and stay visible. The flag is ORed into the current decor flags, so earlier flags
        // are kept.
        dialog.window?.statusBarColor = getColor(R.color.white)
        val flags = dialog.window?.decorView?.systemUiVisibility
        if (flags != null) {
            val mDecorView = dialog.window?.decorView
            mDecorView?.systemUiVisibility = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // The content is set after the window features and flags have been requested.
        dialog.setContentView(
            layout
        )
        dialog.show()
    }

    /**
     * Back and the toolbar back arrow both come here. After logging and closing the keyboard, the
     * fullscreen ad for the back place is shown, and the screen finishes only in its completion
     * callback.
     */
    override fun onBackPressed() {
        if (shouldLogBack) {
            AppUtils.launchIoWork {
                AnalyticsLogger.logEvent("new_record_pressure_back")
            }
        }
        onBeforeExit()
        showFullscreenAd(AppAdPlaceName.FULLSCREEN_ADD_PRESSURE_BACK) {
            finishAfterTransition()
        }
    }

    /** Closes the keyboard that a picker's text field may have opened, before the ad and finish. */
    private fun onBeforeExit() = hideKeyboard()

    /** Shows the ad container of the layout mode (h for the primary banner, i otherwise). */
    private fun showNative() {
        binding.h.visibility = if (isPrimaryBanner) View.VISIBLE else View.GONE
        binding.i.visibility = if (isPrimaryBanner) View.GONE else View.VISIBLE
    }

    /**
     * When the running activity receives a new intent, all alarm notifications are cancelled
     * again, as in initData. The stored intent and oldBloodKey are not changed.
     */
    override fun onNewIntent(
        intent: Intent,
    ) {
        super.onNewIntent(
            intent
        )
        AppUtils.sharedPpInstance(this).getAllAlarms().forEach {
            AppUtils.cancelNotification(
                this,
                it.id
            )
        }
    }

    companion object {
        /**
         * The sentinel key for a new record, compared as a Long against oldBloodKey throughout.
         */
        const val DEFAULT_ZERO = 0
    }
}
