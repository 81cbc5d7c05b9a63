// Stand-in for Firebase (not served here): only the members the app calls.
// Remote config has no server here: it answers the defaults the app ships (setDefaultsAsync with
// an XML resource of <entry><key/><value/></entry>); a fetch activates nothing.
package com.google.firebase.remoteconfig

import android.content.Context
import android.util.Log
import androidx.annotation.XmlRes
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val context: Context) {
    private val values = HashMap<String, String>()
    var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun getString(key: String): String = synchronized(values) { values[key] } ?: ""
    fun getLong(key: String): Long = getString(key).trim().toLongOrNull() ?: 0L
    fun getDouble(key: String): Double = getString(key).trim().toDoubleOrNull() ?: 0.0
    /**
     * Takes true, 1, yes, on and y in any case; the SDK also takes t.
     */
    fun getBoolean(key: String): Boolean = getString(key).trim().lowercase() in setOf("true", "1", "yes", "on", "y")

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(@XmlRes resId: Int): Task<Void?> {
        val parsed = HashMap<String, String>()
        try {
            val parser = context.resources.getXml(resId)
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> if (tag == "key") key = parser.text else if (tag == "value") value = parser.text
                    XmlPullParser.END_TAG -> {
                        // A value-less entry is kept as empty here; the SDK skips it.
                        if (parser.name == "entry" && key != null) parsed[key!!] = value ?: ""
                        if (parser.name == "entry") { key = null; value = null }
                        tag = null
                    }
                }
            }
        } catch (e: Exception) {
            Log.w("FirebaseRemoteConfig", "defaults not read", e)
        }
        synchronized(values) { values.putAll(parsed) }
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        // Merges into earlier defaults; the SDK replaces them with this map.
        synchronized(values) { defaults.forEach { (k, v) -> values[k] = v.toString() } }
        return Tasks.forResult(null)
    }

    /** No server answers, so nothing new is activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    companion object {
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig =
            instance ?: FirebaseRemoteConfig(FirebaseApp.getInstance().applicationContext).also { instance = it }
    }
}

val Firebase.remoteConfig: FirebaseRemoteConfig get() = FirebaseRemoteConfig.getInstance()

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
