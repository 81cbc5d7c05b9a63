/*
 * Builds an AdSdkError carrying the API_REQUEST_ERROR code and the given message.
 */
package unnamed

import com.vungle.ads.internal.protos.Sdk

public class ApiRequestError(msg: String) :
    AdSdkError(
        Sdk.SDKError.b.API_REQUEST_ERROR, msg, null
    )
