/*
 * Handles the results that the settings screen receives from its view model, permission requests,
 * activity launchers and sync work, with one callback class whose kind picks the branch. Each
 * branch casts the incoming value to the type that its source delivers: a Boolean, a ManagerModel,
 * a UserDataModel, a Uri or a Result. Most branches then update the fragment's binding, call the
 * view model, start another screen or show a Toast or dialog. Kinds 4 and 7 form a chain: kind 4
 * asks MainActivity for the notification permission and passes a new callback of kind 7, which
 * opens the reminder screen once the permission is granted.
 */
package unnamed

import android.app.Dialog
import android.app.NotificationManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Toast
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityMainBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogSyncBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentSettingBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BusEventUpdate
import com.dorvetor.bloodpresure.bloodsugar.model.BusEventWaterUpdate
import com.dorvetor.bloodpresure.bloodsugar.model.ManagerModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import com.dorvetor.bloodpresure.bloodsugar.ui.reminder.ReminderActivity
import eightbitlab.com.blurview.PreDrawBlurController
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** Callbacks of the setting screen; [kind] selects which one runs. */
class SettingFragmentCallback(val owner: SettingFragment, val kind: Int) :
    Function1<Any?, Unit> {

    /**
     * The value in any must match the type the chosen branch casts it to; a value of any other
     * type makes the cast throw ClassCastException.
     */
    override fun invoke(any: Any?) {
        val fragment = owner
        when (kind) {
            0 -> {
                // True shows the update image and false hides it.
                if (any as Boolean) {
                    ViewUtils.show((fragment.binding as FragmentSettingBinding).settingUpdateImg2)
                } else {
                    ViewUtils.hide((fragment.binding as FragmentSettingBinding).settingUpdateImg2)
                }
            }
            1 -> {
                // The notification checkbox always follows the model's notification flag, whatever
                // the sign-in state.
                val managerModel = any as ManagerModel
                (fragment.binding as FragmentSettingBinding).settingNotiToolbarCb.isChecked = managerModel.notification
                // The sign-in check runs only while pendingSignIn is set, and the flag is cleared
                // at the end, so it happens once per request and not on every model update.
                if (fragment.pendingSignIn) {
                    val account = fragment.activity?.let { GoogleSignIn.getLastSignedInAccount(it) }
                    if (account != null) {
                        Log.e("oneTapClient", "Check getLastSignedInAccount: ${account.email}")
                        fragment.syncWithAccount(account, false)
                    } else {
                        // Without a stored Google account, the manager info is cleared with nulls
                        // before a silent sign-in is tried.
                        fragment.viewModel.updateManagerInfo(null, null, null, null)
                        Log.e("oneTapClient", "Check getLastSignedInAccount null -> silentSignIN")
                        fragment.signInSilently(false)
                    }
                    fragment.pendingSignIn = false
                }
                // The last-sync line is shown only when a sync has succeeded (a value other than
                // 0) and an account is present.
                if (managerModel.lastSyncDataSuccess != 0L && fragment.googleAccount != null) {
                    val lastSyncLabel = fragment.context?.getString(StringRes.last_sync)
                    // The time comes from the view model's current managerData and not from the
                    // model passed in; if that is null, the current time is shown instead.
                    val lastSync = (fragment.viewModel.managerData.value as ManagerModel?)?.lastSyncDataSuccess ?: Calendar.getInstance().timeInMillis
                    val locale = LocaleHelper.getLocale(0, "context")
                    // The label and the time, formatted as hours:minutes - day/month/year, are
                    // joined with a space into settingLoginLastSync.
                    AnalyticsLogger.setDateRangeText(lastSyncLabel.orEmpty(), " ", SimpleDateFormat("HH:mm - dd/MM/yyyy", locale).format(Date(lastSync)), (fragment.binding as FragmentSettingBinding).settingLoginLastSync)
                }
            }
            2 -> {
                if (any as Boolean) {
                    // The app-wide isOpenAdEnabled flag is cleared before control leaves for the
                    // system notification settings of this package.
                    MainApplication.instance.isOpenAdEnabled = false
                    fragment.settingsLauncher.launch(android.content.Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, fragment.requireContext().packageName))
                } else {
                    // Declining only turns the notification setting off; no system screen is
                    // opened.
                    fragment.viewModel.setNotification(false)
                }
            }
            3 -> {
                val userDataModel = any as UserDataModel
                (fragment.activity as? MainActivity)?.hideBlurView()
                // The blur is removed first, and the user data is then applied off the main thread
                // by ApplyUserDataTask.
                AppUtils.runInBackground(ApplyUserDataTask(userDataModel, fragment))
            }
            4 -> {
                // Only true starts the permission request; its answer arrives in a callback of
                // kind 7.
                if (any as Boolean) {
                    (fragment.activity as? MainActivity)?.requestNotificationPermission(SettingFragmentCallback(fragment, 7))
                }
            }
            5 -> {
                if (any as Boolean) {
                    // From Android 13 (TIRAMISU) on, notifications need the POST_NOTIFICATIONS
                    // runtime permission, so it is requested only when notifications are still
                    // disabled.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val notificationManager = (fragment.activity as? MainActivity)?.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as NotificationManager
                        if (!notificationManager.areNotificationsEnabled()) {
                            MainApplication.instance.isOpenAdEnabled = false
                            fragment.permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                        } else {
                            fragment.viewModel.setNotification(true)
                        }
                    } else {
                        // Below Android 13 there is no runtime permission to ask for, so the
                        // setting is switched on directly.
                        fragment.viewModel.setNotification(true)
                    }
                }
            }
            6 -> {
                val isSuccess = any as Boolean
                val mainActivity = fragment.activity as? MainActivity
                mainActivity?.hideBlurView()
                val account = fragment.googleAccount!!
                // Whatever the outcome, the screen syncs again with the current account and posts
                // two update events so that listeners reload their data.
                fragment.syncWithAccount(account, false)
                EventDispatcher.getDefault().post(BusEventUpdate(true))
                EventDispatcher.getDefault().post(BusEventWaterUpdate(true))
                if (!isSuccess) {
                    fragment.activity?.let {
                        Toast.makeText(it, fragment.getString(StringRes.sync_fail), Toast.LENGTH_LONG).show()
                    }
                } else {
                    fragment.activity?.let {
                        Toast.makeText(it, fragment.getString(StringRes.sync_success), Toast.LENGTH_LONG).show()
                    }

                    val context = fragment.context
                    if (context != null) {
                        val userData = fragment.viewModel.userData
                        // The name shown is taken from the current profile, else from the first of
                        // all profiles, else from a new empty UserModel.
                        val list = userData.value as UserDataModel?
                        val user = list?.currentProfile ?: (userData.value as UserDataModel?)?.allProfile?.getOrNull(0) ?: UserModel()
                        val currentUser = user.userNameUser
                        val parentView = (fragment.activity as? MainActivity)?.binding as ActivityMainBinding?
                        val btnView = parentView?.contentLayout
                        // A translucent dialog with no title, with its window set to -1 by -1
                        // (MATCH_PARENT), covers the whole screen.
                        val mDialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
                        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        mDialog.window?.setLayout(-1, -1)
                        val mView = LayoutInflater.from(context).inflate(LayoutRes.dialog_sync, null)
                        val viewBinding = DialogSyncBinding.bind(mView)
                        viewBinding.containerLayout.fadeIn()
                        viewBinding.dialogContentLayout.zoomIn()
                        if (btnView != null) {
                            val bottomBlurView = viewBinding.blurView
                            // The blur reads from the main activity's content layout:
                            // RenderEffectBlur is used from Android 12 (S) on and RenderScriptBlur
                            // below that.
                            val algorithm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) RenderEffectBlur() else RenderScriptBlur(context)
                            val radius = 5f
                            // The blur view's existing controller is destroyed before a new one is
                            // attached, so only one controller stays on the view.
                            bottomBlurView.blurController.destroy()
                            val blurController = PreDrawBlurController(bottomBlurView, btnView, bottomBlurView.overlayColor, algorithm)
                            bottomBlurView.blurController = blurController
                            blurController.setBlurRadius(radius)
                        }
                        val builder = SpannableStringBuilder("")
                        builder.append(context.getString(StringRes.sync_success_message_1))
                        // The user name is wrapped as " (name) " and colored red across its full
                        // length, between the two message parts.
                        val currentName = SpannableString(" ($currentUser) ")
                        currentName.setSpan(ForegroundColorSpan(Color.RED), 0, currentName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        builder.append(currentName)
                        builder.append(context.getString(StringRes.sync_success_message_2))
                        viewBinding.syncDetailText.text = builder
                        // Tapping either the outer container or the OK text dismisses the dialog.
                        val listener = View.OnClickListener { mDialog.dismiss() }
                        viewBinding.containerLayout.setOnClickListener(listener)
                        val listener2 = View.OnClickListener { mDialog.dismiss() }
                        viewBinding.syncOkeText.setOnClickListener(listener2)
                        mDialog.setCancelable(true)
                        mDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                        mDialog.setContentView(mView)
                        mDialog.show()
                    }
                }
            }
            7 -> {
                // Nothing happens when the permission is refused; the reminder screen opens only
                // on a grant.
                val permissionGranted = any as Boolean
                if (permissionGranted) {
                    (fragment.activity as? MainActivity)?.let {
                        ActivityNavigator.openScreen(it, ReminderActivity(), null, 6)
                    }
                }
            }
            8 -> {
                val result = any as Uri?
                val context = fragment.context
                if (context != null) {
                    // When exportUri is null, output stays an empty string and the Toast shows no
                    // path.
                    var output = ""
                    val path: Uri? = fragment.exportUri
                    if (path != null) {
                        output = UriUtils.getDisplayPath(result!!, path)
                    }
                    val anchorView = ((fragment.activity as? MainActivity)?.binding as ActivityMainBinding?)?.contentLayout
                    // The saved file's place is told under the main content.
                    Toast.makeText(context, output, Toast.LENGTH_LONG).show()
                }
            }
            9 -> {
                val result = any as Result<*>?
                if (result != null) {
                    // A failed Result gives null here and is ignored; both true and false post
                    // FragmentRunnable kind 2 on the root view.
                    val success = result.getOrNull() as Boolean?
                    if (success != null) {
                        (fragment.binding as FragmentSettingBinding).root.post(FragmentRunnable(fragment, 2))
                    }
                }
            }
            else -> {
                val result = any as Result<*>?
                if (result != null) {
                    // A failed Result is ignored; true and false pick the success or failure
                    // restore message.
                    val isDone = result.getOrNull() as Boolean?
                    if (isDone != null) {
                        fragment.activity?.let {
                            val messageRes = if (isDone) StringRes.text_restore_member else StringRes.text_restore_member_failed
                            Toast.makeText(it, fragment.getString(messageRes), Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }
    }
}
