/*
 * An ad exception carrying the AD_EXPIRED error code and no cause.
 */
package unnamed

import com.vungle.ads.internal.protos.Sdk

class AdExpiredException(message: String) :
    AdException(Sdk.SDKError.b.AD_EXPIRED, message, null)
