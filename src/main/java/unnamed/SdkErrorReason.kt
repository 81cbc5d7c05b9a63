/*
 * Built the same way as SdkErrorMessage, from a reason and message with null as the third
 * argument.
 */
package unnamed

import com.vungle.ads.internal.protos.Sdk.SDKError

class SdkErrorReason(reason: SDKError.b, msg: String) : AdException(reason, msg, null)
