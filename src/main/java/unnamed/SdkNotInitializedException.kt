/*
 * An AdException carrying the SDK_NOT_INITIALIZED error code and the given message.
 */
package unnamed

import com.vungle.ads.internal.protos.Sdk

public class SdkNotInitializedException(message: String) : AdException(
    Sdk.SDKError.b.SDK_NOT_INITIALIZED, message, null
)
