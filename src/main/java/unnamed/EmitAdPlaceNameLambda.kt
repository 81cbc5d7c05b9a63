/*
 * Suspending callable that emits an AdPlaceEvent for its ad place when invoked.
 */
package unnamed

class EmitAdPlaceNameLambda(val manager: AdmobManager, val adPlaceName: AdPlaceName) :
    suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        manager.adEvents.emit(AdPlaceEvent(adPlaceName))
    }
}
