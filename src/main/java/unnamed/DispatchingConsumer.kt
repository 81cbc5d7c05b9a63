/*
 * Forwards each accepted value to the report view model: caseId 0 posts it as a Uri to exportUri,
 * and any other caseId posts it as a ManagerModel to managerData.
 */
package unnamed

import android.net.Uri
import com.dorvetor.bloodpresure.bloodsugar.model.ManagerModel

class DispatchingConsumer(val caseId: Int, val model: ReportViewModel) : ValueConsumer<Any?> {
    override fun accept(data: Any?) {
        when (caseId) {
            0 -> {
                val uri = data as Uri
                model.exportUri.post(uri)
            }
            else -> {
                val managerModel = data as ManagerModel
                model.managerData.post(managerModel)
            }
        }
    }
}
