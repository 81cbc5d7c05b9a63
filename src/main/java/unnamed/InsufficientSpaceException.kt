/*
 * Ad exception using the insufficient-space asset error code, a default message and no cause.
 */
package unnamed

import com.vungle.ads.internal.protos.Sdk

class InsufficientSpaceException(
    msg: String = "No space left on device"
) : AdException(Sdk.SDKError.b.ASSET_FAILED_INSUFFICIENT_SPACE, msg, null)
