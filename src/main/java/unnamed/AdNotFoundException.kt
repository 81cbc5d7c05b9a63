package unnamed

import com.vungle.ads.internal.protos.Sdk.SDKError

/**
 * Error raised when the ad object can't be retrieved.
 */
class AdNotFoundException @JvmOverloads constructor(message: String? = null) :
    AdException(
        SDKError.b.AD_NOT_LOADED,
        "Failed to retrieve the ad object: $message",
        null
    )
