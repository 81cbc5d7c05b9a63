/*
 * Pairs one AppModel result with its date string; either may be null.
 */
package com.dorvetor.bloodpresure.bloodsugar.model

class NetworkPost(
    var results: AppModel? = null,
    var date: String? = null
)
