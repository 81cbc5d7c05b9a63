/*
 * The confirmed flag is set before dismiss, so anything that runs on dismissal already sees it.
 * Any kind other than 0 only closes the sheet.
 */
package unnamed

import android.view.View

/** The open-settings sheet's taps: 0 the confirm button (confirmed, then closed), 1 outside the sheet (closed). */
class OpenSettingsClickListener(val sheet: OpenSettingsBottomSheet, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) sheet.confirmed = true
        sheet.dismiss()
    }
}
