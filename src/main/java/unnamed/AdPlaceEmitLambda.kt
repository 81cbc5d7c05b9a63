/*
 * Emits an AdOpenAppShown event for placeName into the repository's adStateFlow.
 */
package unnamed

import com.core.config.domain.data.CoreAdPlaceName

class AdPlaceEmitLambda(
    val repository: AppOpenAdManager,
    val placeName: CoreAdPlaceName
) {
    suspend fun invokeSuspend() {
        repository.adStateFlow.emit(AdOpenAppShown(placeName))
    }
}
