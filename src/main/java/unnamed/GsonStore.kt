/*
 * Opens the named SharedPreferences file once and keeps it with the serializer that turns values
 * into JSON text. The single instance is reached through the static instance field.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * A named key-value store over the context's SharedPreferences whose values are kept as JSON by
 * the given serializer; the application creates the one [instance].
 */
class GsonStore(context: Context, name: String, val serializer: JsonSerializer) {
    /**
     * MODE_PRIVATE means only this app can read the file.
     */
    val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    companion object {
        // This stays null until the application assigns it.
        @JvmStatic
        var instance: GsonStore? = null
    }
}
