package unnamed

import com.vungle.ads.internal.protos.`Sdk$SDKError`

/**
 * Reports a failed gzip encoding with the GZIP_ENCODE_ERROR reason and no cause.
 */
class GzipEncodeException(msg: String) :
  AdException(`Sdk$SDKError`.b.GZIP_ENCODE_ERROR, msg, null)
