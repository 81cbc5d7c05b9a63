package unnamed

import com.vungle.ads.internal.protos.`Sdk$SDKError`

/** Exception thrown when an ad is not in a valid state to perform an operation */
class InvalidAdStateException(
  loggableReason: `Sdk$SDKError`.b,
  errorMessage: String = "Ad state is invalid",
) : AdException(loggableReason, errorMessage, null)
