// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls. It loads no ad:
// initialize reports at once, with no adapter.
package com.google.android.gms.ads.initialization

class InitializationStatus {
    val adapterStatusMap: Map<String, Any> = emptyMap()
}

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
