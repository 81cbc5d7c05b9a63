/*
 * Routes a finished Rx result into one of ReportViewModel's posted fields by kind. Kind 0 goes to
 * exportSubject, and every other kind goes to userData.
 */
package unnamed

import io.reactivex.rxjava3.functions.Consumer

/**
 * Results of ReportViewModel work: kind 0 posts the Uri of a written pressure export, kind 1 the
 * reloaded user data.
 */
class ReportResultHandler(val viewModel: ReportViewModel, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> viewModel.exportSubject.postValue(value)
            else -> viewModel.userData.postValue(value)
        }
    }
}
