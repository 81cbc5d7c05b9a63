/*
 * These consumers forward Rx results into ReportViewModel's posted fields. ReportStateHandler
 * splits by kind: 0 goes to exportSubject and any other kind to syncSubject. ReportOutputHandler
 * always posts to exportSubject, whatever its kind.
 */
package unnamed

import io.reactivex.rxjava3.functions.Consumer

/**
 * Results of ReportViewModel work: kind 0 posts the Uri of a written heart-rate export, kind 1 the
 * outcome of a list sync.
 */
class ReportStateHandler(val viewModel: ReportViewModel, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> viewModel.exportSubject.postValue(value)
            else -> viewModel.syncSubject.postValue(value)
        }
    }
}

/**
 * The Uri of a written sugar export, posted for the history screen to share.
 */
class ReportOutputHandler(val viewModel: ReportViewModel, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        viewModel.exportSubject.postValue(value)
    }
}
