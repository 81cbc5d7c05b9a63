/*
 * An AdException tagged ASSET_WRITE_ERROR with the given message and no cause.
 */
package unnamed

import com.vungle.ads.internal.protos.Sdk

class AssetWriteException(msg: String) : AdException(Sdk.SDKError.b.ASSET_WRITE_ERROR, msg, null)
