/*
 * Common type for all place names, so ad code accepts app places and core places alike.
 */
package unnamed

/**
 * A named ad place: the app's places ([com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName])
 * and the core ones ([com.core.config.domain.data.CoreAdPlaceName]); the name is the remote config key.
 */
interface AdPlaceName {
    val name: String
}
