/*
 * Routes text-change callbacks to one of several screens chosen by kind, casting target to that
 * screen's type. Kind 0 stores a medicine description and updates its note counter, and kind 1
 * updates a water reminder counter. Kinds 2 and 3 enable a send button once the text is long
 * enough, and any other kind toggles a SearchView clear button. Only afterTextChanged and
 * onTextChanged do any work.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.core.rate.databinding.FbActivityFeedbackBinding
import com.google.android.material.search.SearchView
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityAddNewMedicineBinding
import com.dorvetor.bloodpresure.bloodsugar.medicine.addnew.AddNewMedicineActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.utils.FeedbackLibView
import com.dorvetor.bloodpresure.bloodsugar.ui.water.reminder.CreateReminderWaterActivity

/**
 * target must have the type that matches kind, or the cast in the callback throws
 * ClassCastException.
 */
internal class ChangeWatcher(
    private val target: Any,
    private val kind: Int
) : TextWatcher {
    private fun onAfterEdit(editable: Editable) {
    }

    private fun onEditBefore(editable: Editable) {
    }

    private fun onEditAfter(editable: Editable) {
    }

    private fun onTextBefore(start: Int, before: Int, count: Int, text: CharSequence) {
    }

    private fun onTextCount(start: Int, before: Int, count: Int, text: CharSequence) {
    }

    private fun onTextAdded(start: Int, before: Int, count: Int, text: CharSequence) {
    }

    private fun onTextRemoved(start: Int, before: Int, count: Int, text: CharSequence) {
    }

    private fun onTextReplaced(start: Int, before: Int, count: Int, text: CharSequence) {
    }

    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            2 -> editable?.let {
                (target as FbActivityFeedbackBinding).let {
                    // The button is enabled from six characters on, so a five-character text
                    // leaves it disabled.
                    val length = editable.length >= 6
                    it.ivSendFeedback.isEnabled = length
                }
            }
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                val b = target as AddNewMedicineActivity
                val y = b.viewModel
                // Changes the object held by e in place, and when e holds null the description is
                // dropped.
                y.e.value?.description = sequence.toString()
                (b.binding as ActivityAddNewMedicineBinding?)?.let {
                    // The counter shows the edit text's length, e.g. "12/500", and a null
                    // noteEditText prints "null/500".
                    it.noteCountLabel?.text = "${it.noteEditText?.length()}/500"
                }
            }
            1 -> {
                val y = (this.target as CreateReminderWaterActivity)
                // sequence is forced non-null here, so a null sequence throws.
                y.binding.tagNumber.text = "${sequence!!.length}/50"
            }
            2 -> {}
            3 -> {
                // Uses the same six-character threshold as kind 2, written as length > 5, and null
                // counts as too short.
                val length = sequence != null && sequence.length > 5
                val toEditable = target as FeedbackLibView
                toEditable.binding.btnSubmit.isEnabled = length
            }
            else -> {
                val searchView = target as SearchView
                // The clear button is visible only while the query is non-empty.
                searchView.clearButton.visibility =
                    if (sequence!!.length > 0) View.VISIBLE else View.GONE
            }
        }
    }
}
