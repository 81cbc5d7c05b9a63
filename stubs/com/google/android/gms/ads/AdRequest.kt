// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls. It loads no ad:
// a request holds nothing.
package com.google.android.gms.ads

import android.os.Bundle

class AdRequest private constructor() {
    class Builder {
        /**
         * Ignores the extras; the SDK keeps them in the request.
         */
        fun addNetworkExtrasBundle(adapter: Class<*>, extras: Bundle) = this
        fun build() = AdRequest()
    }
}
