/*
 * Turns picker indexes into blood sugar readings in tenths, saving on selection and only
 * relabeling on reset.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewSugarActivity

class SugarInputListener(
    val activity: AddNewSugarActivity,
) : IndexListener {

    override fun onIndexSelected(index: Int) {
        // Index 55 gives 5.5; when isSugarUnit is false it is divided by 18.0182 before saving, so
        // 90.0 is saved as about 4.995.
        val bloodSugar = index.toFloat() / 10f
        if (activity.viewModel.isSugarUnit()) {
            val tag = activity.viewModel.getSugarTag() ?: TagUtils.TagSugar.DEFAULT.value
            activity.saveSugarValue(tag, bloodSugar)
        } else {
            val tag = activity.viewModel.getSugarTag() ?: TagUtils.TagSugar.DEFAULT.value
            activity.saveSugarValue(tag, bloodSugar / 18.0182f)
        }
    }

    override fun onIndexReset(index: Int) {
        val bloodSugar = index.toFloat() / 10f
        activity.binding?.currentSugarLabel?.text = "%.1f".format(bloodSugar)
    }
}
