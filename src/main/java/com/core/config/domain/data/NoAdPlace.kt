/*
 * A fixed place with every flag off and an unknown type, so any check of isEnable or adType turns
 * it away.
 */
package com.core.config.domain.data

import unnamed.AdPlace
import unnamed.AdTypeUnknown

/** The place of a name that remote config does not list, or lists with an unknown type: it never shows an ad. */
class NoAdPlace : AdPlace() {
    override val placeName = CoreAdPlaceName.NONE
    override val adId = ""
    override val isEnable = false
    override val adType = AdTypeUnknown
    override val isTrackingShow = false
    override val isTrackingClick = false
    override val isAutoLoadAfterDismiss = false
    override val isIgnoreInterval = false
}
