/*
 * Wraps an SDK error reason and message in an AdException, with null as its third argument.
 */
package unnamed

import com.vungle.ads.internal.protos.Sdk.SDKError

class SdkErrorException2(reason: SDKError.b, errorMessage: String) :
  AdException(reason, errorMessage, null)
