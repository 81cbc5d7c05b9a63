/*
 * A checked box means ml, the same convention that DialogUtils.updateUnitViews sets. The size is
 * converted to ml before the callback runs, and the callback runs before dismiss. kind is never
 * read.
 */
package unnamed

import android.app.Dialog
import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogWaterUnitBinding

/** OK of the cup-size dialog: hands on the size in ml and the unit picked, and closes. */
class DialogCallbackClickListener(
    val dialog: Dialog,
    val binding: DialogWaterUnitBinding,
    val callback: Function2<Float, Boolean, Any?>,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val isMl = binding.waterCheckBox.isChecked
        callback(DialogUtils.cupSizeMl(binding, isMl), isMl)
        dialog.dismiss()
    }
}
