package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Reads a remote-config boolean flag from Firebase Remote Config and returns it.
 */
suspend fun RemoteAdConfigReader.isTestAdDisabled(): Boolean {
    val config: FirebaseRemoteConfig = remoteConfigService.firebaseConfig()
    return config.getBoolean("is_turn_on_ad_places_disabled_when_detect_test_ad")
}
