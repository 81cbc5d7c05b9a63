/*
 * Reads the three shared Ref boxes only when Save is tapped, so the values sent are the ones held
 * at that moment, not when the listener was built. The callback runs before dismiss, and its
 * return value is ignored.
 */
package unnamed

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Save in the note popup: hands the chosen body position, arm and tag to the result callback and
 * closes the popup.
 */
class NoteSaveClickListener(
    val onResult: (Any?, Any?, Any?) -> Any?,
    val bodyPosition: Ref.ObjectRef<Any>,
    val measureArm: Ref.ObjectRef<Any>,
    val tag: Ref.ObjectRef<Any>,
    val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        onResult(bodyPosition.element, measureArm.element, tag.element)
        dialog.dismiss()
    }
}
