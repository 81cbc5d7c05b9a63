/*
 * Suspend block that ignores its scope and emits AdOpenAppFailed for placeName on the owner's
 * adStateFlow.
 */
package unnamed

import com.core.config.domain.data.CoreAdPlaceName

import kotlinx.coroutines.CoroutineScope

class ReloadAdCoroutine(
  val owner: AppOpenAdManager,
  val placeName: CoreAdPlaceName,
): suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    owner.adStateFlow.emit(AdOpenAppFailed(placeName))
  }
}
