// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls. It loads no ad:
// the request settings are only kept.
package com.google.android.gms.ads

class RequestConfiguration private constructor(val testDeviceIds: List<String>) {
    class Builder {
        private var ids: List<String> = emptyList()
        fun setTestDeviceIds(ids: List<String>?) = apply { this.ids = ids ?: emptyList() }
        fun build() = RequestConfiguration(ids)
    }
}
