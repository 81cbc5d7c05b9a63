/*
 * Emits an EmptyAdResource for one ad place into the manager's adEvents flow.
 */
package unnamed

class AdPlaceCollector(val flow: AdmobManager, val adPlace: AdPlaceName) {

    suspend fun collect() {
        flow.adEvents.emit(EmptyAdResource(adPlace))
    }
}
