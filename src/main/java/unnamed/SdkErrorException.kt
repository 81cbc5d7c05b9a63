/*
 * Ad exception built from an SDK error reason and message, with no cause.
 */
package unnamed

import com.vungle.ads.internal.protos.Sdk

class SdkErrorException(reason: Sdk.SDKError.b, msg: String) : AdException(reason, msg, null)
