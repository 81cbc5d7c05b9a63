/*
 * Handles clicks on the settings screen, with the action code given at construction choosing which
 * branch runs. Each branch reads state from the held SettingFragment (its viewModel, binding,
 * activity and signedInAccount). It then opens a screen, shows a dialog, toggles a setting, or
 * starts a sync or fetch. Branches that need a MainActivity or BaseAdsActivity use safe casts and
 * do nothing when the host is some other type. Codes not matched below, including negative ones,
 * fall through to sharing the app's store link.
 */
package unnamed

import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityMainBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogUserBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogVersionBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentSettingBinding
import com.dorvetor.bloodpresure.bloodsugar.model.ManagerModel
import com.dorvetor.bloodpresure.bloodsugar.model.NetworkResponse
import com.dorvetor.bloodpresure.bloodsugar.ui.policy.PolicyActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.profile.ProfileActivity
import unnamed.RenderEffectBlur
import unnamed.RenderScriptBlur
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * action is fixed for the listener's lifetime, so each clickable view needs its own instance with
 * its own code.
 */
class SettingClickListener(val settingFragment: SettingFragment, val action: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Action 0 toggles the option stored under the _noti_full preference key. Turning it
            // on goes through the ad step below; turning it off is immediate.
            0 -> {
                if (settingFragment.isValidState()) {
                    settingFragment.context?.let { ctx ->
                        val appContext = ctx as AppContext
                        val active = AppPreferences.get(appContext)
                            .getBoolean("com.dorvetor.bloodpresure.bloodsugar_noti_full", false)

                        if (!active) {
                            (settingFragment.activity as? BaseAdsActivity<*>)?.let {
                                // The handler is stored on the activity so the later dialog
                                // callback can still reach it. Setting it to null after use keeps
                                // it from being invoked a second time.
                                it.adHelper = ClickActionHandler(appContext, settingFragment, 0)
                                // With an interstitial available, the handler runs at once with
                                // true. Otherwise a ConfirmDialogFragment asks first: the handler
                                // runs only if the user confirms, and it is cleared either way.
                                if (IndexPicker.isInterstitialAvailable(it)) {
                                    it.adHelper?.invoke(true)
                                    it.adHelper = null
                                } else {
                                    var consentDialog = ConfirmDialogFragment()
                                    consentDialog.callback = { confirmed ->
                                        if (confirmed) it.adHelper?.invoke(true)
                                        it.adHelper = null
                                    }
                                    consentDialog.show(it.supportFragmentManager, consentDialog.tag)
                                }
                            }
                        } else {
                            // After disabling, the overlay checkbox is unchecked so the switch
                            // matches the stored state.
                            IndexPicker.disableFullNotification(ctx)
                            (settingFragment.binding as FragmentSettingBinding).settingOverlayCb.isChecked = false
                        }
                    }
                }
            }
            // Action 1 opens the policy screen, but only when the host is a MainActivity.
            1 -> {
                (settingFragment.activity as? MainActivity)?.let {
                    ActivityNavigator.openScreen(it, PolicyActivity())
                }
            }
            // Action 2 toggles reminders. When the stored model has notification false, enabling
            // waits on the alarm-permission check with callback code 5. In every other case,
            // including a null model, notification is set to false, because a null model makes the
            // comparison with false fail.
            2 -> {
                if (settingFragment.isValidState()) {
                    val managerModel = settingFragment.viewModel.managerData.value as ManagerModel?
                    if (managerModel?.notification == false) {
                        (settingFragment.activity as? MainActivity)?.let {
                            it.checkAlarmPermission(SettingFragmentCallback(settingFragment, 5))
                        }
                    } else {
                        settingFragment.viewModel.setNotification(false)
                    }
                }
            }
            // Action 3 shows HomeModeFragment in dialog mode, with its dismiss, confirm,
            // mode-change and reset hooks wired to OptionCallback codes 0 to 3 on this fragment.
            3 -> {
                val homeModeFragment = HomeModeFragment()
                homeModeFragment.dialogMode = true
                settingFragment.apply {
                    homeModeFragment.onDismiss = OptionCallback(this, 0)
                    homeModeFragment.onConfirm = OptionCallback(this, 1)
                    homeModeFragment.onModeChange = OptionCallback(this, 2)
                    homeModeFragment.onReset = OptionCallback(this, 3)
                }
                // Only show while the fragment and its activity are still alive
                if (settingFragment.isAdded && !settingFragment.isRemoving) {
                    val activity = settingFragment.activity
                    // All of these checks must pass before show: the fragment is added and not
                    // being removed, and the activity is neither finishing nor destroyed.
                    if (activity != null && !activity.isFinishing) {
                        val currentActivity = settingFragment.activity
                        if (currentActivity != null && !currentActivity.isDestroyed) {
                            homeModeFragment.show(settingFragment.parentFragmentManager, "ModeDialogFragment")
                        }
                    }
                }
            }
            // Action 4 opens the store page when the view model's deleteState is true; when it is
            // false or null, it shows the version dialog instead. Any exception from
            // startActivity, such as no app handling ACTION_VIEW, is caught and printed.
            4 -> {
                if (settingFragment.viewModel.deleteState.value == true) {
                    settingFragment.context?.let {
                        try {
                            val uri =
                                Uri.parse("http://play.google.com/store/apps/details?id=com.dorvetor.bloodpresure.bloodsugar")
                            it.startActivity(Intent(Intent.ACTION_VIEW, uri))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    settingFragment.context?.let {
                        // The full-screen translucent dialog is built by hand from the
                        // dialog_version layout.
                        val confirmDialog =
                            Dialog(it, android.R.style.Theme_Translucent_NoTitleBar)
                        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        confirmDialog.window?.setLayout(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.MATCH_PARENT
                        )
                        val inflate = LayoutInflater.from(it)
                            .inflate(ResourceIds2.dialog_version, null)
                        val dialogBinding = DialogVersionBinding.bind(inflate)
                        dialogBinding.containerLayout.fadeIn()
                        dialogBinding.dialogContentLayout.zoomIn()
                        // The text is the localized version label followed by the fixed suffix ":
                        // 1.0.16".
                        dialogBinding.versionCodeText.text =
                            it.getString(StringResourceIds.version).plus(": 1.0.16")
                        // Tapping either the OK text or the outer container dismisses the dialog;
                        // back also cancels it, because it is cancelable.
                        dialogBinding.versionOkeText.setOnClickListener {
                            confirmDialog.dismiss()
                        }

                        dialogBinding.containerLayout.setOnClickListener {
                            confirmDialog.dismiss()
                        }

                        confirmDialog.setCancelable(true)
                        confirmDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        confirmDialog.window?.statusBarColor = it.getColor(ColorRes.white)
                        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is OR-ed into the existing flags so
                        // status bar icons draw dark over the white bar color set above. Nothing
                        // changes when the window or decor view is null.
                        val flags =
                            confirmDialog.window?.decorView?.systemUiVisibility
                        flags?.let { currentFlags ->
                            val newFlags = currentFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            confirmDialog.window?.decorView?.systemUiVisibility = newFlags
                        }
                        // The content view is set after the window is configured and before show.
                        confirmDialog.setContentView(inflate)
                        confirmDialog.show()
                    }
                }
            }
            // Action 5 clears MainApplication's isOpenAdEnabled flag, then opens ProfileActivity
            // through the fragment's profileLauncher, so the result arrives at that launcher's
            // callback.
            5 -> {
                MainApplication.instance.isOpenAdEnabled = false
                settingFragment.profileLauncher.launch(
                    Intent(
                        settingFragment.activity,
                        ProfileActivity::class.java
                    )
                )
            }
            // Action 6 builds a language-screen intent with argument 12 and launches it through
            // the activity's languageLauncher; it does nothing outside a MainActivity.
            6 -> {
                (settingFragment.activity as? MainActivity)?.let {
                    val intent = LanguageIntents.newLanguageIntent(it, 12)
                    it.languageLauncher.launch(intent)
                }
            }
            // Action 7 sets isOpenAdEnabled back to true, the opposite of action 5, and asks the
            // purchase view model to refresh premium status.
            7 -> {
                MainApplication.instance.isOpenAdEnabled = true
                (settingFragment.activity as? MainActivity)?.purchaseViewModel?.refreshPremium(
                    true
                )
            }
            // Action 8 posts FragmentRunnable code 1 on the root view with zero delay. This queues
            // it on the main looper to run after this click returns, not inside it.
            8 -> {
                (settingFragment.binding as FragmentSettingBinding).root.postDelayed(
                    FragmentRunnable(settingFragment, 1),
                    0L
                )
            }
            // Action 9 starts sign-in only when a context exists and no account is signed in;
            // otherwise the click does nothing.
            9 -> {
                if (settingFragment.context != null && settingFragment.signedInAccount == null) {
                    settingFragment.signIn()
                }
            }
            // Action 10 starts sign-in when there is no account; otherwise it shows the account
            // dialog.
            10 -> {
                settingFragment.context?.let { ctx ->
                    val signedInAccount = settingFragment.signedInAccount

                    if (signedInAccount == null) {
                        settingFragment.signIn()
                    } else {
                        // Name and email start from the view model's stored values. The signed-in
                        // account's displayName or email replaces each one only when it is
                        // non-null.
                        var accountName = settingFragment.viewModel.getManagerName()
                        var accountEmail = settingFragment.viewModel.getManagerEmail()
                        val accountThumb = settingFragment.viewModel.getManagerThumb()
                        // A missing model or a null lastSyncDataSuccess falls back to the current
                        // time, so the dialog then shows now as the last sync.
                        val lastSync =
                            (settingFragment.viewModel.managerData.value as ManagerModel?)?.lastSyncDataSuccess
                                ?: Calendar.getInstance().timeInMillis

                        signedInAccount.let {
                            it.displayName?.let {
                                accountName = it
                            }

                            it.email?.let {
                                accountEmail = it
                            }
                        }
                        val photoUrl = signedInAccount.photoUrl

                        // Logout runs OptionCallback code 4 before the dialog is dismissed.
                        val logoutListener =
                            OptionCallback(
                                settingFragment,
                                4
                            )

                        // contentLayout stays null when the host is not a MainActivity or has no
                        // binding, and then no blur is set up.
                        val activity = settingFragment.activity as? MainActivity
                        val activityBinding =
                            activity?.binding as ActivityMainBinding?
                        val contentLayout = activityBinding?.contentLayout

                        val confirmDialog =
                            Dialog(ctx, android.R.style.Theme_Translucent_NoTitleBar)
                        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        confirmDialog.window?.setLayout(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.MATCH_PARENT
                        )
                        val inflate = LayoutInflater.from(ctx).inflate(ResourceIds2.dialog_user, null)
                        val dialogBinding = DialogUserBinding.bind(inflate)
                        dialogBinding.containerLayout.fadeIn()
                        dialogBinding.dialogContentLayout.zoomIn()

                        // Blur the main screen content behind the dialog
                        contentLayout?.let {
                            // RenderEffectBlur is used on API 31 (S) and later, and
                            // RenderScriptBlur on older versions, both with a blur radius of 5.
                            dialogBinding.blurView.setupWith(
                                it,
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    RenderEffectBlur()
                                } else {
                                    RenderScriptBlur(ctx)
                                }
                            ).setBlurRadius(5f)
                        }

                        // When no name or email was found, localized sign-in and connect
                        // placeholders are shown.
                        dialogBinding.loginNameText.text =
                            accountName ?: ctx.getString(StringResourceIds.login_google_account)
                        dialogBinding.loginDetailText.text =
                            accountEmail ?: ctx.getString(StringResourceIds.connect_fit)
                        // The image source is picked in order: the account's photoUrl, then the
                        // stored thumb string parsed as a Uri. With neither, the image view keeps
                        // its layout default.
                        if (photoUrl != null) {
                            dialogBinding.loginImage.loadImage(
                                photoUrl,
                                DrawableResourceIds.ic_thumb_login
                            )
                        } else if (accountThumb != null) {
                            dialogBinding.loginImage.loadImage(
                                Uri.parse(accountThumb),
                                DrawableResourceIds.ic_thumb_login
                            )
                        }

                        // A lastSync of 0 leaves the text as laid out. Any other millisecond
                        // timestamp is shown after the last_sync label as HH:mm - dd/MM/yyyy,
                        // using the locale from LocaleHelper.
                        if (lastSync != 0L) {
                            dialogBinding.lastSyncText.text = ctx.getString(StringResourceIds.last_sync).plus(
                                        " ").plus(
                                    SimpleDateFormat(
                                        "HH:mm - dd/MM/yyyy",
                                        LocaleHelper.getLocale(0, "context")
                                    ).format(
                                        Date(
                                            lastSync
                                        )
                                    )
                            )
                        }

                        dialogBinding.containerLayout.setOnClickListener {
                            confirmDialog.dismiss()
                        }
                        dialogBinding.exitImage.setOnClickListener {
                            confirmDialog.dismiss()
                        }
                        dialogBinding.logoutText.setOnClickListener {
                            logoutListener.onCallback()
                            confirmDialog.dismiss()
                        }
                        confirmDialog.setCancelable(true)
                        // The transparent background leaves only the inflated layout and its blur
                        // visible.
                        confirmDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                        confirmDialog.setContentView(inflate)
                        confirmDialog.show()
                    }
                }
            }
            11 -> {
                // Action 11 starts a sync through the fragment.
                settingFragment.startSync()
            }
            // Action 12 hides the activity's blur view and replaces pagedResponse with an empty
            // NetworkResponse before fetching with SettingFragmentCallback code 6.
            12 -> {
                (settingFragment.activity as? MainActivity)?.hideBlurView()
                val viewModel = settingFragment.viewModel
                val resultCallBack = SettingFragmentCallback(settingFragment, 6)
                viewModel.pagedResponse = NetworkResponse(null, ArrayList())
                viewModel.fetchPagedData(resultCallBack)
            }
            13 -> {
                settingFragment.context?.let {
                    val appContext = it as AppContext
                    // Action 13 shows the rate dialog. The first lambda runs ClickActionHandler
                    // code 1 with true only when its argument equals 5; for example, 4 passes
                    // false. The second lambda does nothing.
                    val rateAppDialog = RateAppDialogs.showRateAppDialog(
                        it as ContextWrapper,
                        { ClickActionHandler(appContext, settingFragment, 1)(it == 5) },
                        { }
                    )
                    rateAppDialog.show()
                }
            }
            // Action 14 runs the same alarm-permission check as action 2, but with callback code
            // 6's neighbour code 4 instead of 5.
            14 -> {
                (settingFragment.activity as? MainActivity)?.let {
                    it.checkAlarmPermission(SettingFragmentCallback(settingFragment, 4))
                }
            }
            else -> {
                // The share text is the share_app_4 string, a newline, the store URL ending in the
                // application's package name, and a trailing newline, offered through a chooser. A
                // failure logs its message under the tag Share app, or an empty string when the
                // message is null.
                settingFragment.context?.let { context ->
                    try {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        intent.type = "text/plain"
                        intent.putExtra(
                            Intent.EXTRA_SUBJECT,
                            context.getString(StringResourceIds.share_title)
                        )
                        val shareText =
                            context.getString(StringResourceIds.share_app_4) + "\nhttps://play.google.com/store/apps/details?id=" +
                                AppUtils.applicationContext.packageName + "\n"
                        intent.putExtra(Intent.EXTRA_TEXT, shareText)
                        context.startActivity(
                            Intent.createChooser(intent, context.getString(StringResourceIds.share_title))
                        )
                    } catch (e: Exception) {
                        Log.e("Share app", e.message.orEmpty())
                    }
                }
            }
        }
    }

}
