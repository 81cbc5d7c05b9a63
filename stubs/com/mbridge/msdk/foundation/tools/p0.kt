// Stand-in for the Mintegral ad SDK's log helper (the SDK is not served): it writes the debug log.
package com.mbridge.msdk.foundation.tools

import android.util.Log

object p0 {
    @JvmStatic
    fun b(tag: String, message: String) {
        Log.d(tag, message)
    }
}
