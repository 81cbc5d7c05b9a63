// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls. It loads no ad:
// these are the errors it reports.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString() = "AdError(code=$code, message=$message, domain=$domain)"
}

/**
 * Lacks the SDK's getResponseInfo.
 */
class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)
