package unnamed

import com.vungle.ads.internal.protos.Sdk.SDKError.Reason

/**
 * Always carries Reason.JSON_ENCODE_ERROR, with the third argument fixed at null.
 */
public class JsonEncodeException(msg: String) : AdException(
    Reason.JSON_ENCODE_ERROR,
    msg,
    null,
)
