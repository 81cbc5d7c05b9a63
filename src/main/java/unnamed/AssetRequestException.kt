/*
 * Reports a failed asset request as an AdException carrying the ASSET_REQUEST_ERROR code and the
 * given message.
 */
package unnamed

import com.vungle.ads.internal.protos.Sdk

class AssetRequestException(
    msg: String,
) : AdException(Sdk.SDKError.b.ASSET_REQUEST_ERROR, msg, null)
