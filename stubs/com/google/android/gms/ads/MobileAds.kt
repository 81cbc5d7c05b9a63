// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls. It loads no ad:
// initialize reports at once, every load reports a failure (no fill).
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    var requestConfiguration: RequestConfiguration = RequestConfiguration.Builder().build()
        private set

    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener?) {
        // Reports at once within the call; the SDK reports once its adapters have started.
        listener?.onInitializationComplete(InitializationStatus())
    }

    @JvmStatic
    fun setRequestConfiguration(configuration: RequestConfiguration) {
        requestConfiguration = configuration
    }
}

/** The error every load reports: no ad, as the network gives when it has nothing to fill. */
internal fun noFill() = LoadAdError(3, "No fill.", "com.google.android.gms.ads")
