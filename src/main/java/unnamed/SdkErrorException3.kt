/*
 * An AdException built from an SDK error reason and message, with null as its third argument.
 */
package unnamed

import com.vungle.ads.internal.protos.Sdk

class SdkErrorException3(reason: Sdk.SDKError.b, msg: String) :
    AdException(reason, msg, null)
