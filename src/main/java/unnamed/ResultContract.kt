/*
 * An ActivityResultContract whose intent opens this app's page in the system settings. Its result
 * ignores the result code and the returned intent and instead checks the camera permission again.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat

/**
 * Opens this app's system settings page (the input is the request code, e.g. 1801) and answers,
 * on return, whether the camera permission is now granted.
 */
class ResultContract : ActivityResultContract<Int, Boolean>() {
    private var context: Context? = null

    override fun createIntent(context: Context, input: Int): Intent {
        // The application context is stored, not the caller's, and parseResult later uses it for
        // the permission check.
        this.context = context.applicationContext
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
    }

    /**
     * If createIntent never ran on this instance, there is no context, and the answer is false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        context?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED } ?: false
}
