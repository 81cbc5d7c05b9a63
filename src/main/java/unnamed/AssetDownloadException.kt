/*
 * AdException for a failed asset download, carrying the asset-failed status code, URL, code and
 * message.
 */
package unnamed

import com.vungle.ads.internal.protos.Sdk

class AssetDownloadException(
    url: String,
    errorCode: Int? = null,
    msg: String? = null,
) : AdException(Sdk.SDKError.b.ASSET_FAILED_STATUS_CODE, "Asset fail to download: $url, Error code:$errorCode, Error message: $msg", null)
