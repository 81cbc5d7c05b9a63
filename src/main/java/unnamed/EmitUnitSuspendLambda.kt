/*
 * Emits ConsentFormUiResourceKind.DEFAULT into the given AdmobManager's eventFlow each time this
 * suspend lambda runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class EmitUnitSuspendLambda(
    val source: AdmobManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.eventFlow.emit(ConsentFormUiResourceKind.DEFAULT)
    }
}
