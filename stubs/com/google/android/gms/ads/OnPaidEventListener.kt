// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls. It loads no ad:
// no ad is shown, so no paid event is reported.
package com.google.android.gms.ads

class AdValue(val precisionType: Int, val currencyCode: String, val valueMicros: Long)

fun interface OnPaidEventListener {
    fun onPaidEvent(value: AdValue)
}
