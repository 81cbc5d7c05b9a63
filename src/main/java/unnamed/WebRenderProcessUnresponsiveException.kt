/*
 * An ad error with the web-view code; its message shows "null" when no reason is given.
 */
package unnamed

import com.vungle.ads.internal.protos.Sdk

public class WebRenderProcessUnresponsiveException(reason: String? = null) : AdException(
	Sdk.SDKError.b.WEBVIEW_ERROR,
	"WebRenderProcessUnresponsive: $reason",
	null,
)
