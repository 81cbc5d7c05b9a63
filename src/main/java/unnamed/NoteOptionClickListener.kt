/*
 * Handles a tap on one option of the note popup: the option number picks a fixed body position,
 * measuring arm or tag, writes it into the shared selected holder and passes it to the matching
 * update function with the popup binding.
 */
package unnamed

import android.content.Context
import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.databinding.LayoutPopupNoteBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import kotlin.jvm.internal.Ref

/**
 * option is fixed per instance, so each option view needs its own listener; selected is a mutable
 * holder, so any code keeping the same Ref sees the value from the most recent click.
 */
class NoteOptionClickListener(
    private val selected: Ref.ObjectRef<Any>,
    private val context: Context,
    private val binding: LayoutPopupNoteBinding,
    private val option: Int,
) : View.OnClickListener {
    /**
     * Options 0 to 2 choose a body position, 3 and 4 an arm, 5 to 13 a tag; for example option 4
     * stores MeasureArm.RIGHT.measure and calls updateMeasureArm. The clicked view itself is not
     * used.
     */
    override fun onClick(view: View?) = when (option) {
        0 -> BloodModel.BodyPosition.STANDING.nameBody.let {
            selected.element = it
            updateBodyPosition(context, it, binding)
        }

        1 -> BloodModel.BodyPosition.SITTING.nameBody.let {
            selected.element = it
            updateBodyPosition(context, it, binding)
        }

        2 -> BloodModel.BodyPosition.SUPINE.nameBody.let {
            selected.element = it
            updateBodyPosition(context, it, binding)
        }

        3 -> BloodModel.MeasureArm.LEFT.measure.let {
            selected.element = it
            updateMeasureArm(context, it, binding)
        }

        4 -> BloodModel.MeasureArm.RIGHT.measure.let {
            selected.element = it
            updateMeasureArm(context, it, binding)
        }

        5 -> TagUtils.Tag.RESTING_RESTING.let {
            selected.element = it
            updateTag(context, it, binding)
        }

        6 -> TagUtils.Tag.RESTING_SITTING.let {
            selected.element = it
            updateTag(context, it, binding)
        }

        7 -> TagUtils.Tag.RESTING_STANDING.let {
            selected.element = it
            updateTag(context, it, binding)
        }

        8 -> TagUtils.Tag.RESTING_GETUP.let {
            selected.element = it
            updateTag(context, it, binding)
        }

        9 -> TagUtils.Tag.RESTING_MEDITATE.let {
            selected.element = it
            updateTag(context, it, binding)
        }

        10 -> TagUtils.Tag.EXERCISE_EXERCISE.let {
            selected.element = it
            updateTag(context, it, binding)
        }

        11 -> TagUtils.Tag.EXERCISE_WALKING.let {
            selected.element = it
            updateTag(context, it, binding)
        }

        12 -> TagUtils.Tag.EXERCISE_RUNNING.let {
            selected.element = it
            updateTag(context, it, binding)
        }

        13 -> TagUtils.Tag.EXERCISE_JUMPING.let {
            selected.element = it
            updateTag(context, it, binding)
        }

        else -> TagUtils.Tag.EXERCISE_SWIMMING.let {
            // Any option outside 0 to 13, negatives included, lands here and selects
            // EXERCISE_SWIMMING instead of being rejected.
            selected.element = it
            updateTag(context, it, binding)
        }
    }
}
