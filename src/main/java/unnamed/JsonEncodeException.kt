package unnamed

import com.vungle.ads.internal.protos.Sdk.SDKError

/**
 * Always carries JSON_ENCODE_ERROR, with the third argument fixed at null.
 */
public class JsonEncodeException(msg: String) : AdException(
    SDKError.b.JSON_ENCODE_ERROR,
    msg,
    null,
)
