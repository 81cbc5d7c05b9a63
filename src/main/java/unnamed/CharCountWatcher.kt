/*
 * Shows the live character count in CreateReminderActivity, against 150 on the description counter
 * for type 0 and against 50 on the tag counter for any other type, so 12 characters read 12/150.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.dorvetor.bloodpresure.bloodsugar.ui.reminder.create.CreateReminderActivity

class CharCountWatcher(val activity: CreateReminderActivity, val type: Int) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int
    ) {
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        if (type == 0) {
            activity.binding.descriptionNumber.text = text.length.toString() + "/150"
        } else {
            activity.binding.tagNumber.text = text.length.toString() + "/50"
        }
    }

    override fun afterTextChanged(text: Editable) {
    }
}
