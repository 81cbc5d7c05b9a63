/*
 * Shows a dialog where the user picks one blood-sugar tag and confirms it. A click on any tag view
 * stores the matching TagSugar in selectedTag and repaints all tags through updateTagColors, which
 * also enables the confirm button only once a tag is chosen. Confirming hands the tag to the
 * listener, if there is one, and dismisses the dialog; tapping the outer container or the exit
 * view dismisses without reporting anything. inflateBinding must run before setUpView, because
 * both the setup and the repaint read the binding that it stores.
 */
package unnamed

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentTagSugarBinding
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils

class TagSugarFragment : BaseBindingDialogFragment<FragmentTagSugarBinding>() {

    /**
     * Assigned only in inflateBinding; since it is lateinit, any read before that throws.
     */
    lateinit var binding: FragmentTagSugarBinding

    /**
     * Stays null until a tag is tapped, and while it is null the confirm button is disabled.
     */
    var selectedTag : TagUtils.TagSugar? = null
    /**
     * Optional; when it is null, confirming only closes the dialog.
     */
    var listener: TagSelectionListener? = null

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentTagSugarBinding {
        binding = FragmentTagSugarBinding.inflate(inflater, group, false)
        return binding
    }

    override fun setUpView() {
        // The first repaint runs before any click: with selectedTag still null, every tag shows
        // the normal style and confirm is disabled, while a tag set before setup is shown
        // highlighted.
        with(binding) {
            // Set default state
            updateTagColors()

            // Set click listeners for tag items
            btnDialogConfirmYes.setOnClickListener {
                // updateTagColors enables this button only inside its non-null selectedTag branch,
                // which is what the !! relies on.
                listener?.onTagSelected(selectedTag!!)
                dismiss()
            }

            // Tapping the backdrop closes the dialog without reporting a tag.
            rootContainer.setOnClickListener {
                dismiss()
            }

            tagExit.setOnClickListener {
                dismiss()
            }

            // Every tag view follows the same pattern: store its TagSugar, then repaint so that
            // only that tag is highlighted.
            sugarDefault.setOnClickListener {
                selectedTag = TagUtils.TagSugar.DEFAULT
                updateTagColors()
            }

            sugarDuringFasting.setOnClickListener {
                selectedTag = TagUtils.TagSugar.DURING_FASTING
                updateTagColors()
            }

            sugarBeforeEating.setOnClickListener {
                selectedTag = TagUtils.TagSugar.BEFORE_EATING
                updateTagColors()
            }

            sugarAfterEating1H.setOnClickListener {
                selectedTag = TagUtils.TagSugar.AFTER_EATING_1H
                updateTagColors()
            }

            sugarAfterEating2H.setOnClickListener {
                selectedTag = TagUtils.TagSugar.AFTER_EATING_2H
                updateTagColors()
            }

            sugarBeforeBedtime.setOnClickListener {
                selectedTag = TagUtils.TagSugar.BEFORE_BEDTIME
                updateTagColors()
            }

            sugarBeforeWorkout.setOnClickListener {
                selectedTag = TagUtils.TagSugar.BEFORE_WORKOUT
                updateTagColors()
            }

            sugarAfterWorkout.setOnClickListener {
                selectedTag = TagUtils.TagSugar.AFTER_WORKOUT
                updateTagColors()
            }

            // The empty listener makes the content area clickable, so it takes its own taps
            // instead of letting them fall through to the dismissing backdrop.
            contentView.setOnClickListener {  }
        }
    }

    /**
     * Resets all eight tags to the normal background and text color, then restyles only the
     * selected one; the confirm button ends up enabled exactly when a tag is selected.
     */
    private fun updateTagColors() {
        with(binding) {
            sugarDefault.setBackgroundResource(R.drawable.ic_background_tag_normal)
            sugarDuringFasting.setBackgroundResource(R.drawable.ic_background_tag_normal)
            sugarBeforeEating.setBackgroundResource(R.drawable.ic_background_tag_normal)
            sugarAfterEating1H.setBackgroundResource(R.drawable.ic_background_tag_normal)
            sugarAfterEating2H.setBackgroundResource(R.drawable.ic_background_tag_normal)
            sugarBeforeBedtime.setBackgroundResource(R.drawable.ic_background_tag_normal)
            sugarBeforeWorkout.setBackgroundResource(R.drawable.ic_background_tag_normal)
            sugarAfterWorkout.setBackgroundResource(R.drawable.ic_background_tag_normal)

            // Without an attached context only the backgrounds are reset, and the text colors and
            // the confirm button's enabled state keep their previous values.
            context?.let { context ->
                sugarDefault.setTextColor(context.getColor(R.color.tag_default))
                sugarDuringFasting.setTextColor(context.getColor(R.color.tag_default))
                sugarBeforeEating.setTextColor(context.getColor(R.color.tag_default))
                sugarAfterEating1H.setTextColor(context.getColor(R.color.tag_default))
                sugarAfterEating2H.setTextColor(context.getColor(R.color.tag_default))
                sugarBeforeBedtime.setTextColor(context.getColor(R.color.tag_default))
                sugarBeforeWorkout.setTextColor(context.getColor(R.color.tag_default))
                sugarAfterWorkout.setTextColor(context.getColor(R.color.tag_default))

                // Then highlight the selected one
                selectedTag?.let { selectedTag ->
                    btnDialogConfirmYes.isEnabled = true
                    // Example: after a tap on sugarBeforeEating, the reset leaves all eight tags
                    // normal and this chain restyles only sugarBeforeEating with the selected
                    // background and text color.
                    if (selectedTag == TagUtils.TagSugar.DEFAULT) {
                        sugarDefault.setBackgroundResource(R.drawable.ic_background_tag_selected)
                        sugarDefault.setTextColor(context.getColor(R.color.tag_selected_new))
                    } else if (selectedTag == TagUtils.TagSugar.DURING_FASTING) {
                        sugarDuringFasting.setBackgroundResource(R.drawable.ic_background_tag_selected)
                        sugarDuringFasting.setTextColor(context.getColor(R.color.tag_selected_new))
                    } else if (selectedTag == TagUtils.TagSugar.BEFORE_EATING) {
                        sugarBeforeEating.setBackgroundResource(R.drawable.ic_background_tag_selected)
                        sugarBeforeEating.setTextColor(context.getColor(R.color.tag_selected_new))
                    } else if (selectedTag == TagUtils.TagSugar.AFTER_EATING_1H) {
                        sugarAfterEating1H.setBackgroundResource(R.drawable.ic_background_tag_selected)
                        sugarAfterEating1H.setTextColor(context.getColor(R.color.tag_selected_new))
                    } else if (selectedTag == TagUtils.TagSugar.AFTER_EATING_2H) {
                        sugarAfterEating2H.setBackgroundResource(R.drawable.ic_background_tag_selected)
                        sugarAfterEating2H.setTextColor(context.getColor(R.color.tag_selected_new))
                    } else if (selectedTag == TagUtils.TagSugar.BEFORE_BEDTIME) {
                        sugarBeforeBedtime.setBackgroundResource(R.drawable.ic_background_tag_selected)
                        sugarBeforeBedtime.setTextColor(context.getColor(R.color.tag_selected_new))
                    } else if (selectedTag == TagUtils.TagSugar.BEFORE_WORKOUT) {
                        sugarBeforeWorkout.setBackgroundResource(R.drawable.ic_background_tag_selected)
                        sugarBeforeWorkout.setTextColor(context.getColor(R.color.tag_selected_new))
                    } else if (selectedTag == TagUtils.TagSugar.AFTER_WORKOUT) {
                        sugarAfterWorkout.setBackgroundResource(R.drawable.ic_background_tag_selected)
                        sugarAfterWorkout.setTextColor(context.getColor(R.color.tag_selected_new))
                    }
                } ?: run {
                    // No tag has been chosen yet, so confirming stays blocked.
                    btnDialogConfirmYes.isEnabled = false
                }
            }
        }
    }

    /**
     * Only defers to the base class; dismissing adds no behaviour of its own here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
