/*
 * Holds the tapped language row and a fixed one-second pause for the apply step.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.delay

/** The language screen's state: the row last tapped. */
class LanguageViewModel : ViewModel() {

    /**
     * Null until the first tap.
     */
    val action = MutableLiveData<LanguageItem?>()

    /** Keeps the loading view up for a moment while the chosen language is applied. */
    suspend fun applyLanguage() = delay(1000)
}
