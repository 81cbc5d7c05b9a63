/*
 * Adapts Topics API calls to a variant number. For some variants it overrides request building and
 * response conversion, and for all other variants it defers to TopicsRepository.
 */
package unnamed

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager

class TopicsRequestAdapter(
    topicsManager: TopicsManager,
    val variant: Int,
) : TopicsRepository(topicsManager) {

    /**
     * Variants 0, 1, 2 and 4 build the request through AdServicesApiCalls and copy only
     * shouldRecordObservation. Variant 3 and any other value use the base class's request.
     */
    override fun buildRequest(topicsRequest: TopicsRequest): GetTopicsRequest =
        when (variant) {
            0 -> AdServicesApiCalls.prepareTopicsRequestBuilder(AdServicesApiCalls.newTopicsRequestBuilder())
                .setShouldRecordObservation(topicsRequest.shouldRecordObservation)
                .build()
            1 -> AdServicesApiCalls.prepareTopicsRequestBuilder(AdServicesApiCalls.newTopicsRequestBuilder())
                .setShouldRecordObservation(topicsRequest.shouldRecordObservation)
                .build()
            2 -> AdServicesApiCalls.prepareTopicsRequestBuilder(AdServicesApiCalls.newTopicsRequestBuilder())
                .setShouldRecordObservation(topicsRequest.shouldRecordObservation)
                .build()
            4 -> AdServicesApiCalls.prepareTopicsRequestBuilder(AdServicesApiCalls.newTopicsRequestBuilder())
                .setShouldRecordObservation(topicsRequest.shouldRecordObservation)
                .build()
            else -> super.buildRequest(topicsRequest)
        }

    /**
     * Only variants 0 and 2 convert through TopicsResponseConverter. Variants 1, 4 and every other
     * value use the base conversion.
     */
    override fun toTopicsResult(response: GetTopicsResponse): GetTopicsResponse2 =
        when (variant) {
            0 -> TopicsResponseConverter.convert(response)
            2 -> TopicsResponseConverter.convert(response)
            else -> super.toTopicsResult(response)
        }
}
