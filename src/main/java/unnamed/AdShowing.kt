/*
 * AdOpenAppEvent data subtype carrying one ad place; equality compares that place.
 */
package unnamed

import com.core.config.domain.data.CoreAdPlaceName

data class AdShowing(val adPlaceName: CoreAdPlaceName) : AdOpenAppEvent(adPlaceName)
