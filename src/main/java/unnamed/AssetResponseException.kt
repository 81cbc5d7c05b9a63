/*
 * An ad exception carrying the ASSET_RESPONSE_DATA_ERROR code and no cause.
 */
package unnamed

import com.vungle.ads.internal.protos.Sdk

class AssetResponseException(msg: String) :
    AdException(Sdk.SDKError.b.ASSET_RESPONSE_DATA_ERROR, msg, null)
