/*
 * Stateless helpers that read the given context or activity once per call and keep nothing between
 * calls. The language lookup depends on the API level: from Android 13 it asks the system
 * LocaleManager, and before that it reads the app's own stored preference.
 */
package unnamed

import android.app.Activity
import android.app.LocaleManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Helpers about the app's context: debug build, language, network, and whether a screen can
 * still be used.
 */
object ContextUtils {
    /**
     * Tests the FLAG_DEBUGGABLE bit of applicationInfo.flags, so the result follows the installed
     * package's manifest flag.
     */
    @JvmStatic
    fun isDebuggable(context: Context): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    @JvmStatic
    fun isDebugMode(context: Context): Boolean = isDebuggable(context)

    /**
     * The language tags of the app's own locale, blank while the app follows the device's
     * language (before the user picks one on Android 13 and later).
     */
    @JvmStatic
    fun currentLanguageCode(context: Context): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Several locales come back as one comma-separated tag string, for example "en-US,fr".
            context.getSystemService(LocaleManager::class.java)?.applicationLocales?.toLanguageTags() ?: ""
        } else {
            AppPreferences(context).lang
        }

    /** Hides the status and navigation bars; a swipe shows them for a while. */
    @JvmStatic
    fun hideSystemBars(activity: Activity) {
        // Without a controller the bars are left as they are.
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView) ?: return
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network gives null capabilities and so false. A network counts as soon as it
        // declares the internet capability, even if that access has not been validated.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** True while the context is not an activity that is finishing or destroyed. */
    @JvmStatic
    fun isValid(context: Context?): Boolean {
        if (context == null) return false
        // Any context that is not an activity, such as the application, counts as valid.
        return context !is Activity || !(context.isFinishing || context.isDestroyed)
    }

    /** Hilt's fragment getContext() fix stays on: an injected fragment's context is null until it is attached. */
    @JvmStatic
    fun isGetContextFixDisabled(context: Context?): Boolean = false
}
