/*
 * Suspends for one second, then calls j(true) on the view model's _signal.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun LanguageViewModel.DelayedSignalLambda() {
    _inputValue.text.isBlank()
    delay(1000L)

    _signal.j(true)
}
