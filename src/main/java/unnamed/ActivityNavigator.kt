/*
 * Starts a screen by class from any context, attaching an optional bundle and adding the new-task
 * flag that Android requires when the starting context is not an activity.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Opens screens. The target is an instance of the screen's activity, used only for its class;
 * the bundle travels under "key_bundle", where every screen reads it.
 */
object ActivityNavigator {
    /** [mode] is the flag word of the callers' default-argument form; it changes nothing here. */
    @JvmStatic
    @JvmOverloads
    fun openScreen(host: Context, screen: Activity, bundle: Bundle? = null, mode: Int = 0) {
        val intent = Intent(host, screen.javaClass)
        // A null bundle adds no extra, so the target finds nothing under key_bundle.
        if (bundle != null) intent.putExtra("key_bundle", bundle)
        // Starting from an application or service context without FLAG_ACTIVITY_NEW_TASK makes
        // startActivity throw AndroidRuntimeException.
        if (host !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        host.startActivity(intent)
    }
}
