/*
 * Runs one suspending URI load through the facade's measurement manager.
 */
package unnamed

import android.net.Uri

class UriLoadCoroutine(private val importHolder: MeasurementManagerFacade, private val uri: Uri) {
    suspend fun loadUri() {
        importHolder.measurementManager.load(uri)
    }
}
