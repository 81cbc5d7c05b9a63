/*
 * Ad error with code WEBVIEW_ERROR whose message embeds reason; the template prints "null" when no
 * reason is given.
 */
package unnamed

import com.vungle.ads.internal.protos.Sdk

class WebRenderingProcessGoneException(reason: String? = null) : AdException(
    Sdk.SDKError.b.WEBVIEW_ERROR, "WebRenderingProcessGone: $reason", null
)
