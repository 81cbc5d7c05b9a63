/*
 * Dialog for picking one of ten resting or exercise tags, preselected from the "key_tag" argument.
 * Each option click stores its tag in selectedTag and calls updateSelection, which redraws every
 * option and enables confirm only when a tag is set. Confirm sets isConfirmed, reports the tag
 * through onTagSelected and dismisses. The exit button and rootContainer dismiss without
 * confirming. onDismiss reads isConfirmed to decide whether onDismissed fires, so exactly one of
 * the two callbacks runs per confirm-or-cancel.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentTagBinding
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils.Tag
import androidx.viewbinding.ViewBinding

class TagDialog : BaseBindingDialogFragment<FragmentTagBinding>() {

    /**
     * Assigned in createBinding, so setupViews and updateSelection must run only after it; earlier
     * access throws because the property is lateinit.
     */
    lateinit var binding: FragmentTagBinding
    /**
     * Called only from the confirm button, and only when selectedTag is non-null.
     */
    var onTagSelected: ((Tag) -> Unit)? = null
    /**
     * Called from onDismiss when the dialog closes without confirmation.
     */
    var onDismissed: (() -> Unit)? = null
    /**
     * Null means nothing chosen, which keeps the confirm button disabled.
     */
    var selectedTag: Tag? = null
    /**
     * Read by onDismiss to tell a confirmed close from a cancel.
     */
    var isConfirmed = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentTagBinding.inflate(inflater, container, false)

        return binding
    }

    override fun setupViews() {
        binding.apply {
            // The as? cast yields null when the argument is missing or is not a Tag, so the dialog
            // opens with nothing highlighted.
            selectedTag = arguments?.getSerializable("key_tag") as? Tag

            // Runs after reading the argument so that a preselected tag is highlighted and confirm
            // is enabled from the start.
            updateSelection()

            btnDialogConfirmYes.setOnClickListener {
                // Must be set before dismiss(), since onDismiss reads it; otherwise onDismissed
                // would fire after onTagSelected.
                isConfirmed = true
                selectedTag?.let { onTagSelected?.invoke(it) }
                dismiss()
            }
            tagExit.setOnClickListener {
                dismiss()
            }
            // Tapping the backdrop cancels, reporting through onDismissed.
            rootContainer.setOnClickListener {
                dismiss()
            }

            restResting.setOnClickListener {
                selectedTag = Tag.RESTING_RESTING
                updateSelection()
            }
            restSit.setOnClickListener {
                selectedTag = Tag.RESTING_SITTING
                updateSelection()
            }
            restStanding.setOnClickListener {
                selectedTag = Tag.RESTING_STANDING
                updateSelection()
            }
            restGetup.setOnClickListener {
                selectedTag = Tag.RESTING_GETUP
                updateSelection()
            }
            restMeditate.setOnClickListener {
                selectedTag = Tag.RESTING_MEDITATE
                updateSelection()
            }
            exerciseExercise.setOnClickListener {
                selectedTag = Tag.EXERCISE_EXERCISE
                updateSelection()
            }
            exerciseWalking.setOnClickListener {
                selectedTag = Tag.EXERCISE_WALKING
                updateSelection()
            }
            exerciseRunning.setOnClickListener {
                selectedTag = Tag.EXERCISE_RUNNING
                updateSelection()
            }
            exerciseJumping.setOnClickListener {
                selectedTag = Tag.EXERCISE_JUMPING
                updateSelection()
            }
            exerciseSwimming.setOnClickListener {
                selectedTag = Tag.EXERCISE_SWIMMING
                updateSelection()
            }

            contentView.setOnClickListener {
                // Swallows clicks on the content area
            }
        }
    }

    /**
     * Resets all ten options to the plain background first, so that switching from RESTING_SITTING
     * to EXERCISE_RUNNING leaves only exerciseRunning bordered.
     */
    fun updateSelection() {
        binding.apply {
            restResting.setBackgroundResource(R.drawable.bg_white_10)
            restSit.setBackgroundResource(R.drawable.bg_white_10)
            restStanding.setBackgroundResource(R.drawable.bg_white_10)
            restGetup.setBackgroundResource(R.drawable.bg_white_10)
            restMeditate.setBackgroundResource(R.drawable.bg_white_10)
            exerciseExercise.setBackgroundResource(R.drawable.bg_white_10)
            exerciseWalking.setBackgroundResource(R.drawable.bg_white_10)
            exerciseRunning.setBackgroundResource(R.drawable.bg_white_10)
            exerciseJumping.setBackgroundResource(R.drawable.bg_white_10)
            exerciseSwimming.setBackgroundResource(R.drawable.bg_white_10)
        }
        // Without a context, the highlight and the confirm state are left untouched, although the
        // resets above still run.
        context?.let {
            selectedTag?.let { tg ->
                binding.apply {
                    btnDialogConfirmYes.isEnabled = true
                    when (tg) {
                        Tag.RESTING_RESTING -> {
                            restResting.setBackgroundResource(R.drawable.bg_white_border_10)
                        }
                        Tag.RESTING_SITTING -> {
                            restSit.setBackgroundResource(R.drawable.bg_white_border_10)
                        }
                        Tag.RESTING_STANDING -> {
                            restStanding.setBackgroundResource(R.drawable.bg_white_border_10)
                        }
                        Tag.RESTING_GETUP -> {
                            restGetup.setBackgroundResource(R.drawable.bg_white_border_10)
                        }
                        Tag.RESTING_MEDITATE -> {
                            restMeditate.setBackgroundResource(R.drawable.bg_white_border_10)
                        }
                        Tag.EXERCISE_EXERCISE -> {
                            exerciseExercise.setBackgroundResource(R.drawable.bg_white_border_10)
                        }
                        Tag.EXERCISE_WALKING -> {
                            exerciseWalking.setBackgroundResource(R.drawable.bg_white_border_10)
                        }
                        Tag.EXERCISE_RUNNING -> {
                            exerciseRunning.setBackgroundResource(R.drawable.bg_white_border_10)
                        }
                        Tag.EXERCISE_JUMPING -> {
                            exerciseJumping.setBackgroundResource(R.drawable.bg_white_border_10)
                        }
                        Tag.EXERCISE_SWIMMING -> {
                            exerciseSwimming.setBackgroundResource(R.drawable.bg_white_border_10)
                        }
                    }
                }
            } ?: run {
                binding.apply {
                    btnDialogConfirmYes.isEnabled = false
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each new instance starts unconfirmed, so a recreated dialog treats a later close as a
        // cancel.
        isConfirmed = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A confirmed close has already reported through onTagSelected, so only cancels reach
        // onDismissed.
        if (!isConfirmed) {
            onDismissed?.invoke()
        }
    }
}
