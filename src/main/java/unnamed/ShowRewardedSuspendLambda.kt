/*
 * Suspends while owner's adFlow is collected into an AdFlowCollector built from adRequest with
 * kind 2.
 */
package unnamed

internal suspend fun showRewardedSuspend(owner: SplashViewModel, adRequest: AdController) {
    val flowCollector: AdFlowCollector = AdFlowCollector(
        adRequest = adRequest,
        2
        )
    owner.adFlow.collect(flowCollector)
}
