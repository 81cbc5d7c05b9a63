/*
 * Ad exception carrying the INVALID_CTA_URL SDK error, a message and no cause.
 */
package unnamed

import com.vungle.ads.internal.protos.Sdk

public class InvalidCtaUrlException(msg: String) : AdException(Sdk.SDKError.b.INVALID_CTA_URL, msg, null)
