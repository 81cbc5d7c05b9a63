/*
 * Handles the language screen's callbacks, chosen by kind: 0 stores a picked LanguageItem as the
 * view model's action and enables the apply button, 1 handles the apply tap, and any other kind
 * closes the activity. Each call returns Unit.
 */
package unnamed

import android.view.View
import androidx.lifecycle.viewModelScope
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_language.ui.LanguageActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.CoreActivityLanguageBinding
import kotlinx.coroutines.launch

class LanguageActionListener(
    private val activity: LanguageActivity,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                p1 as LanguageItem
                activity.viewModel.action.value = p1
                (activity.binding as CoreActivityLanguageBinding).languageApply.isEnabled = true
            }

            1 -> {
                p1 as View
                if (activity.isFromOnboarding) {
                    // From onboarding the language is applied at once, with no loading state and
                    // no view model launch.
                    activity.applySelectedLanguage()
                } else {
                    (activity.binding as CoreActivityLanguageBinding).apply {
                        // Disabling apply first stops another tap from launching a second
                        // applyLanguage while this one runs.
                        languageApply.isEnabled = false
                        // Only the selected items are submitted to the adapter before the list is
                        // hidden.
                        activity.supportedLanguageAdapter.differ.submitList(activity.supportedLanguageAdapter.currentList.filter { item -> item.isSelected })
                        rvLanguage.hide()
                        lnApplyLoading.visibility = View.VISIBLE
                    }
                    val viewModel = activity.viewModel
                    // viewModelScope ties the work to the view model, so it is cancelled when the
                    // view model is cleared.
                    viewModel.viewModelScope.launch {
                        viewModel.applyLanguage()
                    }
                }
            }

            else -> {
                p1 as View
                activity.finish()
            }
        }
        return Unit
    }
}
