/*
 * Drives a profile form with name, age, gender and account-key fields plus a banner ad.
 * inflateBinding builds the binding. setupListeners wires the click listeners and text watchers.
 * observeData and initView subscribe to the view model's user and gender data. updateUserKey keeps
 * the account key and the main button colour in step with the typed fields, and it locks the key
 * once the stored user already has one. MainApplication's isOpenAdEnabled flag is held false while
 * this screen is in use and set back to true on back press or destroy.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.splash.user

import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.InputFilter
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.imageview.ShapeableImageView
import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.base.BaseActivity
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import com.dorvetor.bloodpresure.bloodsugar.widget.ShapeCutUserView

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import unnamed.ViewModelConsumer
import unnamed.Ai0
import unnamed.UserTextWatcher
import unnamed.B1
import unnamed.BackgroundExecutor
import unnamed.E1
import androidx.viewbinding.ViewBinding
import unnamed.ObserverWrapper
import unnamed.UserViewModel
import unnamed.ShimmerBannerBinding
import unnamed.AdsHelper
import unnamed.AdType
import unnamed.NoOpCallback
import unnamed.ActivityUserBinding
import unnamed.LayoutRes
import unnamed.QL0
import unnamed.MaxLengthFilter
import unnamed.DoWorkCoroutine
import unnamed.Zj
import unnamed.MainSchedulers
import unnamed.StringRes
import unnamed.gS
import unnamed.EmptyAction
import unnamed.ViewExtensions
import unnamed.DrawableRes
import unnamed.CallableRepoCall
import unnamed.AdLoadCallback
import unnamed.ActivityResultCallback
import unnamed.PostedRunnable
import unnamed.IdRes
import unnamed.AppUtils
import unnamed.UserObserver
import unnamed.SaveImageRunnable
import unnamed.UserClickListener
import unnamed.wq
import unnamed.wv
import unnamed.DoWorkRunnable
import unnamed.zc

/**
 * binding is nullable here, so every access below uses a safe call and silently does nothing when
 * it is null.
 */
class UserActivity : Hilt_UserActivity<ActivityUserBinding>() {

    val viewModel: UserViewModel by viewModels()

    /**
     * Chooses the "m" or "f" prefix of the derived account key, and starts as male.
     */
    var isMale = true

    var imagePath: String? = null

    /**
     * When non-null at back press, it is handed to doWorkIfNotEmpty before the activity closes.
     */
    var pendingUserKey: String? = null
    /**
     * Reset to false on every onResume.
     */
    var resumeFlag = false

    /**
     * Formatted once when the activity object is created, so every temp photo from this instance
     * shares this prefix; createTempFile still adds its own generated part, so the names stay
     * unique.
     */
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())

    /**
     * All four launchers are registered as property initializers because registerForActivityResult
     * must be called before the activity reaches STARTED; each gets a different index in its
     * ActivityResultCallback.
     */
    val galleryLauncher = registerForActivityResult(B1(2), ActivityResultCallback(this, 0)) as E1

    val cameraLauncher = registerForActivityResult(B1(4), ActivityResultCallback(this, 1)) as E1

    val permissionLauncher = registerForActivityResult(B1(1), ActivityResultCallback(this, 2)) as E1

    val pickFileLauncher = registerForActivityResult(B1(6), ActivityResultCallback(this, 3)) as E1

    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(LayoutRes.activity_user, null, false)
        // id always holds the last lookup attempted, so when a lookup yields null the exception
        // below names that exact view; for example, if the age field is absent, the message
        // carries the resource name of IdRes.ageEdit.
        var id = IdRes.accountNote
        // binds every required view; a missing one ends the block and reports its id
        run {
            // Lookups that are only compared to null, like this one, must exist but are not kept
            // in the binding.
            if (QL0.h(id, view) as AppCompatTextView? == null) return@run
            id = IdRes.ageEdit
            val ageEdit = QL0.h(id, view) as AppCompatEditText? ?: return@run
            id = IdRes.firstBtn
            val firstBtn = QL0.h(id, view) as AppCompatTextView? ?: return@run
            id = IdRes.firstDetail1
            if (QL0.h(id, view) as AppCompatTextView? == null) return@run
            id = IdRes.genderFemale
            val genderFemale = QL0.h(id, view) as LinearLayoutCompat? ?: return@run
            id = IdRes.genderFemaleName
            val genderFemaleName = QL0.h(id, view) as AppCompatTextView? ?: return@run
            id = IdRes.genderMale
            val genderMale = QL0.h(id, view) as LinearLayoutCompat? ?: return@run
            id = IdRes.genderMaleName
            val genderMaleName = QL0.h(id, view) as AppCompatTextView? ?: return@run
            id = IdRes.headerView
            if (QL0.h(id, view) as AppCompatTextView? == null) return@run
            id = IdRes.imgBackCrop
            val imgBackCrop = QL0.h(id, view) as AppCompatImageView? ?: return@run
            id = IdRes.newFrameAds
            val newFrameAds = QL0.h(id, view) as FrameLayout? ?: return@run
            id = IdRes.pickImageView
            val pickImageView = QL0.h(id, view) as ConstraintLayout? ?: return@run
            id = IdRes.shapeCutView
            val shapeCutView = QL0.h(id, view) as ShapeCutUserView? ?: return@run
            id = IdRes.shimmerViewBanner
            val shimmerView = QL0.h(id, view) as View? ?: return@run
            val shimmerViewBanner = ShimmerBannerBinding.bind(shimmerView)
            id = IdRes.tvSave
            val tvSave = QL0.h(id, view) as AppCompatTextView? ?: return@run
            id = IdRes.viewAccount
            if (QL0.h(id, view) as ConstraintLayout? == null) return@run
            id = IdRes.viewAccountEdit
            val viewAccountEdit = QL0.h(id, view) as AppCompatEditText? ?: return@run
            id = IdRes.viewAccountTitle
            if (QL0.h(id, view) as AppCompatTextView? == null) return@run
            id = IdRes.viewAge
            if (QL0.h(id, view) as ConstraintLayout? == null) return@run
            id = IdRes.viewAgeTitle
            if (QL0.h(id, view) as AppCompatTextView? == null) return@run
            id = IdRes.viewAvatar
            if (QL0.h(id, view) as ConstraintLayout? == null) return@run
            id = IdRes.viewAvatarImg
            val viewAvatarImg = QL0.h(id, view) as ShapeableImageView? ?: return@run
            id = IdRes.viewAvatarName
            if (QL0.h(id, view) as AppCompatTextView? == null) return@run
            id = IdRes.viewBackground
            if (QL0.h(id, view) as AppCompatImageView? == null) return@run
            id = IdRes.viewBottom
            val viewBottom = QL0.h(id, view) as View? ?: return@run
            // The root is cast without a check and passed twice to the binding constructor.
            val root = view as ConstraintLayout
            id = IdRes.viewGender
            if (QL0.h(id, view) as ConstraintLayout? == null) return@run
            id = IdRes.viewGenderTitle
            if (QL0.h(id, view) as AppCompatTextView? == null) return@run
            id = IdRes.viewLeft
            val viewLeft = QL0.h(id, view) as View? ?: return@run
            id = IdRes.viewName
            if (QL0.h(id, view) as ConstraintLayout? == null) return@run
            id = IdRes.viewNameEdit
            val viewNameEdit = QL0.h(id, view) as AppCompatEditText? ?: return@run
            id = IdRes.viewNameTitle
            if (QL0.h(id, view) as AppCompatTextView? == null) return@run
            id = IdRes.viewRight
            val viewRight = QL0.h(id, view) as View? ?: return@run
            id = IdRes.viewTop
            val viewTop = QL0.h(id, view) as View? ?: return@run
            return ActivityUserBinding(
                root, ageEdit, firstBtn, genderFemale,
                genderFemaleName, genderMale, genderMaleName, imgBackCrop, newFrameAds,
                pickImageView, shapeCutView, shimmerViewBanner, tvSave, viewAccountEdit, viewAvatarImg,
                viewBottom, root, viewLeft, viewNameEdit, viewRight,
                viewTop
            )
        }
        // Reached only after a return@run; the successful path returns from inside run.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupListeners() {
        // Runs first, so the account field and button colour reflect current data before any
        // listener fires.
        updateUserKey()
        // All listeners and watchers receive this activity; the second argument tells them apart:
        // 0 for firstBtn, 1 and 2 for the gender rows, 3 for the avatar image and 4 for the crop
        // back button.
        binding?.firstBtn?.setOnClickListener(UserClickListener(this, 0))
        binding?.ageEdit?.filters = arrayOf<InputFilter>(MaxLengthFilter(100))
        binding?.genderMale?.setOnClickListener(UserClickListener(this, 1))
        binding?.genderFemale?.setOnClickListener(UserClickListener(this, 2))
        binding?.viewAvatarImg?.setOnClickListener(UserClickListener(this, 3))
        binding?.imgBackCrop?.setOnClickListener(UserClickListener(this, 4))
        binding?.ageEdit?.addTextChangedListener(UserTextWatcher(this, 0))

        binding?.viewNameEdit?.addTextChangedListener(UserTextWatcher(this, 1))

        binding?.viewAccountEdit?.addTextChangedListener(UserTextWatcher(this, 2))
    }

    override fun observeData() {
        // Bound to this activity's lifecycle, so updates are only delivered while it is active.
        viewModel.userData.observe(this, ObserverWrapper(27, UserObserver(this, 3)))
    }

    override fun adType(): AdType {
        return AdType.ADS_NORMAL
    }

    override fun hasBanner(): Boolean = true

    override fun hasInterstitial(): Boolean = false

    override fun loadAds(isShowInterstitial: Boolean) {
        // The shimmer placeholder and the ad frame are made visible before the banner request, so
        // the placeholder shows while the ad loads.
        binding?.viewContainer?.let {
            Ai0.a(it, null)
        }
        binding?.newFrameAds?.let { ViewExtensions.visible(it) }
        (binding?.shimmerViewBanner?.shimmerLayout as ShimmerFrameLayout?)?.let { ViewExtensions.visible(it) }
        (binding?.shimmerViewBanner?.shimmerLayout as ShimmerFrameLayout?)?.d()
        binding?.newFrameAds?.let { frame ->
            val id = getString(StringRes.banner_common_id)
            // When MainApplication.instance is null, the enabled flag passed to loadBanner falls
            // back to false.
            AdsHelper.loadBanner(
                this, id, frame, MainApplication.instance?.isAdsEnabled()
                    ?: false, AdLoadCallback(this, 0), NoOpCallback(1)
            )
        }
    }

    override fun initView() {
        val userViewModel = viewModel
        val repository = userViewModel.repository
        // The repository call runs on the view model's scheduler and its result is delivered on
        // the main thread; the subscription is passed to addDisposable on the view model rather
        // than held here.
        val single = gS.fromCallable(CallableRepoCall(repository, 1))
        userViewModel.addDisposable(
            single.subscribeOn(userViewModel.scheduler).observeOn(MainSchedulers.mainThread())
                .subscribe(ViewModelConsumer(userViewModel, 8), wv.L)
        )
        viewModel.genderData.observe(this, ObserverWrapper(27, UserObserver(this, 2)))

        intent?.getBundleExtra("key_bundle")

        // Set here and again in onStart, so the flag is false after the first creation and after
        // every return to the foreground.
        MainApplication.instance?.isOpenAdEnabled = false

        // View.post queues the runnable on the main thread, so it runs after initView returns
        // rather than inside it.
        binding?.rootView?.post(PostedRunnable(this, 1))
    }

    override fun onBackPressed() {
        // A back press while pickImageView is visible only hides it and consumes the event; the
        // next press leaves the screen.
        if (binding?.pickImageView?.visibility == View.VISIBLE) {
            binding?.pickImageView?.let { ViewExtensions.gone(it) }
            return
        }
        // A null key skips this step; an empty key makes doWorkIfNotEmpty invoke the action
        // directly.
        pendingUserKey?.let { doWorkIfNotEmpty(it, EmptyAction(28)) }
        MainApplication.instance?.isOpenAdEnabled = true
        super.onBackPressed()
    }

    override fun onCloseAction() {
        BaseActivity.closeAction(this)
        // Closes through BaseActivity first, then calls navigateNext with false.
        navigateNext(false)
    }

    override fun onResume() {
        super.onResume()
        resumeFlag = false
    }

    override fun onStart() {
        super.onStart()
        MainApplication.instance?.isOpenAdEnabled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restored to true on destroy, so the flag no longer stays false once this screen is gone.
        MainApplication.instance?.isOpenAdEnabled = true
    }

    /**
     * Rebuilds the account field from the stored user and the current inputs, then recolours
     * firstBtn; the text watchers are set up in setupListeners.
     */
    fun updateUserKey() {
        (viewModel.userData.value as UserModel?)?.let {
            // An empty stored key means none is assigned yet, so the key is derived from the
            // inputs and stays editable; for example, male with name "A B" and age "42" gives "m_A
            // B_42", then "m_AB_42" after spaces are removed. With an empty name and age the key
            // is just "m" or "f".
            if (it.getUserKey() == "") {
                val genderPrefix = if (isMale) "m" else "f"
                val name = if ((binding?.viewNameEdit?.text?.length ?: 0) > 0) "_${binding?.viewNameEdit?.text}" else ""
                val age = if ((binding?.ageEdit?.text?.length ?: 0) > 0) "_${binding?.ageEdit?.text}" else ""

                binding?.viewAccountEdit?.isEnabled = true
                binding?.viewAccountEdit?.setText("$genderPrefix$name$age".replace(" ", ""))
            } else {
                // An existing key is shown without spaces and the field is disabled, so it cannot
                // be changed.
                binding?.viewAccountEdit?.setText(it.getUserKey().replace(" ", ""))
                binding?.viewAccountEdit?.isEnabled = false
            }
        }

        // The button turns red only when age, name and account all have text, and any empty field
        // turns it gray. If userData holds no value, the account text is left as it is and only
        // the colour updates.
        if ((binding?.ageEdit?.text?.length
                ?: 0) > 0 && (binding?.viewNameEdit?.text?.length
                ?: 0) > 0 && (binding?.viewAccountEdit?.text?.length ?: 0) > 0) {
            binding?.firstBtn?.setBackgroundResource(DrawableRes.btn_app_red)
        } else {
            binding?.firstBtn?.setBackgroundResource(DrawableRes.background_btn_gray)
        }
    }

    fun saveImage(path: String) {
        // Saving is handed to BackgroundExecutor, so this returns before the image is written.
        BackgroundExecutor.execute(SaveImageRunnable(this, path, 0))
    }

    fun openCamera() {
        // An IOException turns into null, so no camera is launched and nothing is shown to the
        // user.
        val photoFile: File? = try {
            val externalFilesDir = AppUtils.applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            File.createTempFile(timeStamp, ".jpg", externalFilesDir)
        } catch (ex: IOException) {
            null
        }
        photoFile?.also {
            // Stored before the launch, so imagePath holds this path even if the launch below
            // fails.
            imagePath = it.absolutePath
            val photoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.d(this, it)
            } else {
                Uri.fromFile(it)
            }
            try {
                cameraLauncher.a(photoUri)
            } catch (e: Exception) {
                // Any exception from launching is reported only as a short toast.
                Toast.makeText(this, getString(StringRes.camera_error), Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        const val CODE_NONE = 0

        @JvmStatic
        fun doWorkIfNotEmpty(userKey: String?, function: () -> Any?) {
            if (userKey != null && userKey != "") {
                val doWork = DoWorkRunnable(userKey, function, null)
                // runs the work in a new coroutine on the IO dispatcher
                zc.A(Zj.a(wq.b), null, DoWorkCoroutine(doWork, null), 3)
                return
            }
            function.invoke()
        }
    }
}
