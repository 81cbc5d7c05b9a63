/*
 * Gives each report and list subscription a named error consumer. All the names share one printing
 * consumer, so changing it changes every one of them.
 */
package unnamed

import io.reactivex.rxjava3.functions.Consumer

/**
 * Error ends of the report and list subscriptions: each prints the failure and leaves the screen
 * as it was.
 */
object ErrorHandlers {
    private val printing = Consumer<Throwable> { it.printStackTrace() }
    val firstExportError = printing
    val secondExportError = printing
    val thirdExportError = printing
    val fourthExportError = printing
    val refreshError = printing
    val saveListError = printing
    val onError = printing
}
