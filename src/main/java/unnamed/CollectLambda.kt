/*
 * Builds a suspend block that emits AdSucceedToShow for the place on adEvent.
 */
package unnamed

fun emitAdPlace(flow: AdmobManager, adPlaceName: AdPlaceName): suspend ScopeOwner.() -> Unit = {
    flow.adEvent.emit(AdSucceedToShow(adPlaceName))
}
