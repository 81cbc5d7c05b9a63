/*
 * Fetches ad topics from TopicsManager as a suspend call and maps the platform response into
 * TopicEntry values. fetchTopics builds the request, waits for the callback and hands the response
 * to toTopicsResult.
 */
package unnamed

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.Topic
import android.adservices.topics.TopicsManager

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

abstract class TopicsRepository(@JvmField val topicsManager: TopicsManager) {

    open suspend fun fetchTopics(request: TopicsRequest): GetTopicsResponse2 {
        val builtRequest = buildRequest(request)
        // Suspends until the topics callback resumes the cancellable continuation
        val response: GetTopicsResponse = suspendCoroutineUninterceptedOrReturn { uCont ->
            val cont = CancellableSuspension(1, uCont.intercepted())
            // The continuation is intercepted so that its resume goes through the coroutine's
            // dispatcher. Cancellability is set up before getTopics runs, so the continuation is
            // ready before the callback can resume it.
            cont.initCancellability()
            val executor = ResponseExecutor(1)
            val callback = TopicsOutcomeCallback(cont)
            topicsManager.getTopics(builtRequest, executor, callback)
            // This value is what the lambda returns: either the suspension marker or a response
            // that was already delivered.
            cont.getResult()
        }
        return toTopicsResult(response)
    }

    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        val builder = TopicsRequestHelper.createBuilder()
        val preparedBuilder = TopicsRequestHelper.prepareBuilder(builder)
        val request = preparedBuilder.build()
        return request
    }

    open fun toTopicsResult(response: GetTopicsResponse): GetTopicsResponse2 {
        val topicsList: MutableList<TopicEntry> = mutableListOf()
        // Topic order is kept, and an empty topic list yields an empty GetTopicsResponse2.
        for (topic: Topic in response.topics) {
            val model = TopicEntry(
                topic.taxonomyVersion,
                topic.getModelVersion(),
                topic.topicId
            )
            topicsList.add(model)
        }
        return GetTopicsResponse2(topicsList)
    }
}
