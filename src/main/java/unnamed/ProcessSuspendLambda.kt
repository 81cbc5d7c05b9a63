/*
 * Forwards the topics request to the provider's manager and returns its response.
 */
package unnamed

internal suspend fun processSuspendLambda(repository: TopicsManagerProvider, input: TopicsRequest): TopicsResponse =
    repository.manager.getTopics(input)
