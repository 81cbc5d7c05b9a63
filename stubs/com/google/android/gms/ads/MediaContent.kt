// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls. It loads no ad:
// the media of a native ad, which never loads.
package com.google.android.gms.ads

import android.graphics.drawable.Drawable

interface MediaContent {
    val aspectRatio: Float
    val mainImage: Drawable?
    val videoController: VideoController
    fun hasVideoContent(): Boolean
}
