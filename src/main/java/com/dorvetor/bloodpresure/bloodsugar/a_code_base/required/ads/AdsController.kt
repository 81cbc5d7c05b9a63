/*
 * Forwards each key to AppAdPlaceName.fromKey; an unknown key may come back as null.
 */
package com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads

import unnamed.AdPlaceName

/** Hands the core the app module's place names by key. */
class AdsController {
    fun fromKey(key: String): AdPlaceName? = AppAdPlaceName.fromKey(key)
}
