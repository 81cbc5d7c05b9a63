/*
 * Sets isSelected on the note popup's option views so that the option matching the stored value is
 * marked in each group. Each function compares the stored string or tag with the model's constants
 * in a fixed view order. A value that matches no constant, such as an empty or unknown string,
 * leaves its whole group unmarked.
 */
package unnamed

import android.content.Context
import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.databinding.LayoutPopupNoteBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils

/**
 * Marks the chosen body position, arm and tag in the note popup; the other options of each group
 * are unmarked.
 */
fun updateBodyPosition(context: Context, bodyPosition: String, binding: LayoutPopupNoteBinding) {
    binding.bodyPositionOption1.isSelected = bodyPosition == BloodModel.BodyPosition.STANDING.nameBody
    binding.bodyPositionOption2.isSelected = bodyPosition == BloodModel.BodyPosition.SITTING.nameBody
    binding.bodyPositionOption3.isSelected = bodyPosition == BloodModel.BodyPosition.SUPINE.nameBody
}

fun updateMeasureArm(context: Context, measureArm: String, binding: LayoutPopupNoteBinding) {
    binding.measureArmOption1.isSelected = measureArm == BloodModel.MeasureArm.LEFT.measure
    binding.measureArmOption2.isSelected = measureArm == BloodModel.MeasureArm.RIGHT.measure
}

fun updateTag(context: Context, tag: TagUtils.Tag?, binding: LayoutPopupNoteBinding) {
    val options: List<View> = listOf(
        binding.tagOption1, binding.tagOption2, binding.tagOption3, binding.tagOption4, binding.tagOption5,
        binding.tagOption6, binding.tagOption7, binding.tagOption8, binding.tagOption9, binding.tagOption10
    )
    // The enum ordinal is the view index: ordinal 0 marks tagOption1 and ordinal 4 marks
    // tagOption5, while a null tag or an ordinal of 10 or more marks none.
    options.forEachIndexed { index, view -> view.isSelected = tag?.ordinal == index }
}
