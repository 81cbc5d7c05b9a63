/*
 * Reports an API response with a failed status as an ad error, with the body text in its message.
 */
package unnamed

import com.vungle.ads.internal.protos.Sdk

class UnsuccessfulResponseException @JvmOverloads constructor(bodyText: String? = null) :
    AdException(
        Sdk.SDKError.b.API_FAILED_STATUS_CODE,
        "Failed to get a successful response: $bodyText",
        null,
    )
