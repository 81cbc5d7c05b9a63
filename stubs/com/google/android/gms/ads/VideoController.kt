// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls. It loads no ad:
// no ad carries a video.
package com.google.android.gms.ads

class VideoController {
    var videoLifecycleCallbacks: VideoLifecycleCallbacks? = null

    fun hasVideoContent() = false

    abstract class VideoLifecycleCallbacks {
        open fun onVideoEnd() {}
        open fun onVideoMute(muted: Boolean) {}
        open fun onVideoPause() {}
        open fun onVideoPlay() {}
        open fun onVideoStart() {}
    }
}
