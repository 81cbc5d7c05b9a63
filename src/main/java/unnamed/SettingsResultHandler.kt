/*
 * Handles the Settings screen's results, one case per kind. Kind 0 reloads measurements, kinds 1
 * to 4 store a picked folder, 7 and 8 set the notification switch from permission state, and any
 * other kind completes Google sign-in. The class is also the sign-out task's completion and
 * failure listener. Every branch except 0 sets isOpenAdEnabled, but kind 7 does so only once an
 * activity is present.
 */
package unnamed

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentSettingBinding

class SettingsResultHandler(
    val fragment: SettingFragment,
    val kind: Int
) : ActivityResultCallback<Any?>, OnCompleteListener<Any>, OnFailureListener {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                // The cast only checks the type; measurements reload whatever the result code.
                result as ActivityResult
                fragment.viewModel.reloadMeasurements()
            }

            1 -> {
                result as ActivityResult
                val app = MainApplication.instance
                MainApplication.instance.isOpenAdEnabled = true
                // -1 is Activity.RESULT_OK; any other code, such as a cancelled pick, only logs.
                // On success the data intent is required, since !! throws when it is null.
                if (result.resultCode == -1) {
                    val intent = result.data!!
                    fragment.folderUri = intent.data
                    intent.data?.let {
                        // The read and write grant is made persistable so the folder stays usable
                        // later. It is taken only when the intent carries a URI and the fragment
                        // has a context.
                        fragment.context?.contentResolver?.takePersistableUriPermission(
                            it,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )
                    }
                    // The URI is saved as text under a fixed key. If data is null, the text stored
                    // is "null".
                    fragment.context?.getSharedPreferences("com.example.geofriend.fileutility", 0)?.let {
                        it.edit().putString("filestorageuri", intent.data.toString()).apply()
                    }
                    // Kinds 1 to 4 share this body and differ only in the index passed here: kind
                    // n passes n - 1, so kind 3 passes 2.
                    fragment.onFolderPicked(0)
                } else {
                    Log.e("SettingLog", "Some Error Occurred : $result")
                }
            }

            2 -> {
                result as ActivityResult
                val app = MainApplication.instance
                MainApplication.instance.isOpenAdEnabled = true
                if (result.resultCode == -1) {
                    val intent = result.data!!
                    fragment.folderUri = intent.data
                    intent.data?.let {
                        fragment.context?.contentResolver?.takePersistableUriPermission(
                            it,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )
                    }
                    fragment.context?.getSharedPreferences("com.example.geofriend.fileutility", 0)?.let {
                        it.edit().putString("filestorageuri", intent.data.toString()).apply()
                    }
                    fragment.onFolderPicked(1)
                } else {
                    Log.e("SettingLog", "Some Error Occurred : $result")
                }
            }

            3 -> {
                result as ActivityResult
                val app = MainApplication.instance
                MainApplication.instance.isOpenAdEnabled = true
                if (result.resultCode == -1) {
                    val intent = result.data!!
                    fragment.folderUri = intent.data
                    intent.data?.let {
                        fragment.context?.contentResolver?.takePersistableUriPermission(
                            it,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )
                    }
                    fragment.context?.getSharedPreferences("com.example.geofriend.fileutility", 0)?.let {
                        it.edit().putString("filestorageuri", intent.data.toString()).apply()
                    }
                    fragment.onFolderPicked(2)
                } else {
                    Log.e("SettingLog", "Some Error Occurred : $result")
                }
            }

            4 -> {
                result as ActivityResult
                val app = MainApplication.instance
                MainApplication.instance.isOpenAdEnabled = true
                if (result.resultCode == -1) {
                    val intent = result.data!!
                    fragment.folderUri = intent.data
                    intent.data?.let {
                        fragment.context?.contentResolver?.takePersistableUriPermission(
                            it,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )
                    }
                    fragment.context?.getSharedPreferences("com.example.geofriend.fileutility", 0)?.let {
                        it.edit().putString("filestorageuri", intent.data.toString()).apply()
                    }
                    fragment.onFolderPicked(3)
                } else {
                    Log.e("SettingLog", "Some Error Occurred : $result")
                }
            }

            7 -> {
                // With no activity the branch returns at once, before isOpenAdEnabled is set.
                val context = fragment.activity ?: return
                val app = MainApplication.instance
                MainApplication.instance.isOpenAdEnabled = true
                // Below API 33 no check runs and the setting is turned on.
                if (Build.VERSION.SDK_INT >= 33) {
                    val notificationManager =
                        (fragment.activity as? MainActivity)?.getSystemService("notification") as NotificationManager
                    // Disabled notifications take one of two paths. If a rationale should be
                    // shown, the setting is turned off. Otherwise a guide to the system settings
                    // opens, its dismissal goes to SettingFragmentCallback kind 2, and the setting
                    // is left unchanged here.
                    if (!notificationManager.areNotificationsEnabled()) {
                        val shouldShowRationale: Boolean =
                            ActivityCompat.shouldShowRequestPermissionRationale(context, "android.permission.POST_NOTIFICATIONS")
                        if (shouldShowRationale) {
                            fragment.viewModel.setNotification(false)
                            return
                        }
                        val dialog = OpenSettingsBottomSheet.newOpenSettingsDialog(StringRes.txt_open_settings_guide_3)
                        dialog.onDismissCallback = SettingFragmentCallback(fragment, 2)
                        // The dialog is shown only while the fragment is attached and not being
                        // removed, and its activity is neither finishing nor destroyed. Otherwise
                        // the result is dropped.
                        if (!fragment.isAdded || fragment.isRemoving) {
                            return
                        }
                        val activity = fragment.activity
                        if (activity == null || activity.isFinishing || fragment.activity == null || fragment.activity?.isDestroyed == true) {
                            return
                        }
                        dialog.show(fragment.parentFragmentManager, "OpenSettingsDialogFragment")
                        return
                    }
                    fragment.viewModel.setNotification(true)
                    return
                }
                fragment.viewModel.setNotification(true)
                return
            }

            8 -> {
                val app = MainApplication.instance
                MainApplication.instance.isOpenAdEnabled = true
                // Kind 8 ignores result. A missing context gives null, which differs from
                // PERMISSION_GRANTED and turns the setting off; only a granted permission turns it
                // on.
                if (fragment.context?.let {
                        ContextCompat.checkSelfPermission(
                            it,
                            "android.permission.POST_NOTIFICATIONS"
                        )
                    } != PackageManager.PERMISSION_GRANTED) {
                    fragment.viewModel.setNotification(false)
                    return
                }
                fragment.viewModel.setNotification(true)
                return
            }

            else -> {
                // Kinds 5 and 6, and any value not listed above, land in this sign-in branch.
                result as ActivityResult
                val app = MainApplication.instance
                MainApplication.instance.isOpenAdEnabled = true
                // A failed sign-in makes getResult throw ApiException, which is logged and
                // skips onSignedIn. Every result code still hides the loading view.
                if (result.resultCode == -1) {
                    try {
                        val account = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                            .getResult(ApiException::class.java)
                        fragment.onSignedIn(account!!, true)
                    } catch (e: ApiException) {
                        Log.e("SettingLog", "Sign-in failed : ${e.statusCode}")
                    }
                }
                fragment.showLoading(false)
                return
            }
        }
    }

    /**
     * Runs after sign-out completes, without reading the task's result. The layout switches to the
     * logged-out state, a toast confirms, loading is hidden, the stored account is dropped and the
     * manager info is cleared with four nulls.
     */
    override fun onComplete(task: Task<Any>) {
        val binding = fragment.binding as FragmentSettingBinding
        ViewVisibility.show(binding.settingLoginSync)
        ViewVisibility.hide(binding.settingLoginView)
        ViewVisibility.hide(binding.settingSyncBtn)
        binding.settingLoginSync.text = fragment.getString(StringRes.sync_restore)
        binding.settingLoginImg.setImageResource(DrawableRes.ic_thumb_login)
        fragment.activity?.let {
            val string = fragment.getString(StringRes.logout_message)
            Toast.makeText(it, string, Toast.LENGTH_LONG).show()
        }
        fragment.showLoading(false)
        fragment.googleAccount = null
        fragment.viewModel.updateManagerInfo(null, null, null, null)
    }

    /**
     * Only a toast is shown, and only when an activity exists. The loading view, the layout and
     * the stored account stay as they were.
     */
    override fun onFailure(e: Exception) {
        val activity = fragment.activity
        if (activity != null) {
            val string = fragment.getString(StringRes.error_log_out)
            Toast.makeText(activity, string, Toast.LENGTH_LONG).show()
        }
    }
}
