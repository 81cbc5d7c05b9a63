/*
 * Wraps the Firebase Remote Config singleton, which is set up on first use, and uses Moshi to
 * parse ad placement lists stored as JSON values, trying a preferred key before a fallback.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.core.config.data.model.AdPlaceModel
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The remote config handle with the app's settings and shipped defaults
 * (`R.xml.remote_config_defaults`), and the Moshi instance that parses its JSON values.
 */
class RemoteConfigService(val jsonConverter: Moshi, val appContext: Context) {

    val jsonParser: Moshi get() = jsonConverter

    /** Fetches time out after 30 s; the minimum interval is 0 s online and 1 s offline. */
    val remoteConfig: FirebaseRemoteConfig by lazy {
        // The network check runs once, on first access, so a later change in connectivity does not
        // change the interval.
        val settings = remoteConfigSettings {
            setFetchTimeoutInSeconds(30L)
            setMinimumFetchIntervalInSeconds(if (AdTimingPolicy.isNetworkAvailable(appContext)) 0L else 1L)
        }
        // Settings and defaults are applied asynchronously, and neither task is awaited here.
        Firebase.remoteConfig.also { config ->
            config.setConfigSettingsAsync(settings)
            config.setDefaultsAsync(R.xml.remote_config_defaults)
        }
    }

    fun remoteConfig(): FirebaseRemoteConfig = remoteConfig
    fun firebaseConfig(): FirebaseRemoteConfig = remoteConfig

    /** The JSON list under [key2], else under [key1], else [default]. */
    fun loadAdPlaceModels(key2: String, key1: String, default: List<AdPlaceModel>): List<AdPlaceModel> {
        // Built on each call from the List of AdPlaceModel type, since Moshi needs the full
        // generic type.
        val adapter = jsonConverter.adapter<List<AdPlaceModel>>(
            Types.newParameterizedType(List::class.java, AdPlaceModel::class.java)
        )
        for (key in listOf(key2, key1)) {
            val json = remoteConfig.getString(key)
            // A missing or blank value skips to the next key.
            if (json.isBlank()) continue
            try {
                // A parse failure is logged and falls through to the next key, as does JSON null.
                // For example, malformed JSON under key2 and a valid list under key1 returns
                // key1's list.
                adapter.fromJson(json)?.let { return it }
            } catch (e: Exception) {
                Log.d("RemoteConfigHelper", "loadAdPlaceModels: Failed $key $e")
            }
        }
        return default
    }
}

typealias RemoteConfigHolder2 = RemoteConfigService
