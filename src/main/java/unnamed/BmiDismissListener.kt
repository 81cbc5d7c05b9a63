/*
 * Every kind does the same thing: a click dismisses the dialog given at construction.
 */
package unnamed

import android.app.Dialog
import android.view.View

/**
 * Closes a BMI dialog from its exit icon or from outside its content.
 */
class BmiDismissListener(val dialog: Dialog, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
