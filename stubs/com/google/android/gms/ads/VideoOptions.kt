// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls. It loads no ad:
// video settings are only kept.
package com.google.android.gms.ads

class VideoOptions private constructor(val startMuted: Boolean) {
    class Builder {
        private var muted = true
        fun setStartMuted(muted: Boolean) = apply { this.muted = muted }
        /**
         * Dropped, like the next flag; the SDK keeps both.
         */
        fun setCustomControlsRequested(requested: Boolean) = this
        fun setClickToExpandRequested(requested: Boolean) = this
        fun build() = VideoOptions(muted)
    }
}
