/*
 * Ad exception built from an SDK error reason and message, passing null as the third argument.
 */
package unnamed

import com.vungle.ads.internal.protos.Sdk.SDKError

class SdkErrorMessage(reason: SDKError.b, errorMessage: String) : AdException(reason, errorMessage, null)
