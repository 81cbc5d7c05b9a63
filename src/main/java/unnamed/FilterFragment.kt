/*
 * Shows a tag filter for blood readings: the readings and any preselected tags come in through the
 * fragment arguments, and only the tag chips that match at least one reading are shown. Each chip
 * click toggles its tag in selected and calls refreshTagStyles, which repaints every chip and
 * updates the counts on the confirm button and title. Confirm passes onChange the readings whose
 * tag is selected, a tap on content clears the selection and passes null, and a tap on contentView
 * dismisses without calling onChange. inflateBinding must run before setupViews and
 * refreshTagStyles, because both read the binding field it sets.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentFilterBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import androidx.viewbinding.ViewBinding

class FilterFragment : BaseFragment2<FragmentFilterBinding>() {
    /**
     * Set only in inflateBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentFilterBinding

    /**
     * Receives the filtered readings on confirm, or null when the selection is cleared through
     * content; while unset, those clicks change only this fragment's own state.
     */
    var onChange: ((List<BloodModel>?) -> Unit)? = null
    /**
     * Tags the user has toggled on. The toggle listeners add a tag only when it is absent, so
     * clicks alone never create duplicates.
     */
    val selected: ArrayList<TagUtils.Tag> = ArrayList()

    /**
     * Every reading the filter can pick from; it drives chip visibility, the counts and the
     * confirm result.
     */
    val listData: ArrayList<BloodModel> = ArrayList()


    /**
     * Keeps the inflated binding in the field as well as returning it, so later callbacks can
     * reach the views.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFilterBinding {
        binding = FragmentFilterBinding.inflate(inflater, container, false)

        return binding

    }

    override fun setupViews() {
        val binding = binding
        // The selection is replaced only when the argument exists, so without it the current
        // selection is kept.
        arguments?.getParcelableArrayList<TagUtils.Tag>("key_filter")?.also {
            this.selected.clear()
            this.selected.addAll(it)
        }

        // The readings are replaced in the same way; without the argument listData stays as it was
        // and every chip below is hidden.
        arguments?.getParcelableArrayList<BloodModel>("key_list_data")?.also {
            this.listData.clear()
            this.listData.addAll(it)
        }

        // resting
        if (listData.any { it.tag == TagUtils.Tag.RESTING_RESTING.value }) {
            // A chip is visible only if at least one reading carries its tag value, so data with
            // only walking and running readings shows just those two exercise chips. A tag
            // preselected through arguments stays in selected even when its chip is hidden.
            binding.restResting.show()
        } else {
            binding.restResting.hide()
        }
        if (listData.any { it.tag == TagUtils.Tag.RESTING_SITTING.value }) {
            binding.restSit.show()
        } else {
            binding.restSit.hide()
        }
        if (listData.any { it.tag == TagUtils.Tag.RESTING_STANDING.value }) {
            binding.restStanding.show()
        } else {
            binding.restStanding.hide()
        }
        if (listData.any { it.tag == TagUtils.Tag.RESTING_GETUP.value }) {
            binding.restGetup.show()
        } else {
            binding.restGetup.hide()
        }
        if (listData.any { it.tag == TagUtils.Tag.RESTING_MEDITATE.value }) {
            binding.restMeditate.show()
        } else {
            binding.restMeditate.hide()
        }

        // The exercise chips follow the same rule as the resting chips above.
        if (listData.any { it.tag == TagUtils.Tag.EXERCISE_EXERCISE.value }) {
            binding.exerciseExercise.show()
        } else {
            binding.exerciseExercise.hide()
        }
        if (listData.any { it.tag == TagUtils.Tag.EXERCISE_WALKING.value }) {
            binding.exerciseWalking.show()
        } else {
            binding.exerciseWalking.hide()
        }
        if (listData.any { it.tag == TagUtils.Tag.EXERCISE_RUNNING.value }) {
            binding.exerciseRunning.show()
        } else {
            binding.exerciseRunning.hide()
        }
        if (listData.any { it.tag == TagUtils.Tag.EXERCISE_JUMPING.value }) {
            binding.exerciseJumping.show()
        } else {
            binding.exerciseJumping.hide()
        }
        if (listData.any { it.tag == TagUtils.Tag.EXERCISE_SWIMMING.value }) {
            binding.exerciseSwimming.show()
        } else {
            binding.exerciseSwimming.hide()
        }

        // Paints the selection that came from the arguments before the user touches anything.
        refreshTagStyles()

        // Builds the result by checking each reading against every selected tag, so the list keeps
        // listData's order. With nothing selected the list is empty rather than null, which keeps
        // it distinct from the reset path below.
        binding.btnDialogConfirmYes.setOnClickListener {
            val list = mutableListOf<BloodModel>()
            listData.forEach {item->
                selected.forEach {
                    if (TagUtils.getTagFromName(item.tag) == it) {
                        list.add(item)
                    }
                }
            }
            onChange?.invoke(list)
        }
        // Clearing the selection sends null, telling the receiver to drop the filter instead of
        // showing an empty result.
        binding.content.setOnClickListener {
            selected.clear()
            refreshTagStyles()
            onChange?.invoke(null)
        }

        // Each chip listener toggles one tag, removing it if present and adding it if absent, then
        // repaints; the other nine follow the same pattern.
        binding.restResting.setOnClickListener {
            if (selected.any { it == TagUtils.Tag.RESTING_RESTING }) {
                selected.remove(TagUtils.Tag.RESTING_RESTING)
            } else {
                selected.add(TagUtils.Tag.RESTING_RESTING)
            }
            refreshTagStyles()
        }
        binding.restSit.setOnClickListener {
            if (selected.any { it == TagUtils.Tag.RESTING_SITTING }) {
                selected.remove(TagUtils.Tag.RESTING_SITTING)
            } else {
                selected.add(TagUtils.Tag.RESTING_SITTING)
            }
            refreshTagStyles()
        }
        binding.restStanding.setOnClickListener {
            if (selected.any { it == TagUtils.Tag.RESTING_STANDING }) {
                selected.remove(TagUtils.Tag.RESTING_STANDING)
            } else {
                selected.add(TagUtils.Tag.RESTING_STANDING)
            }
            refreshTagStyles()
        }
        binding.restGetup.setOnClickListener {
            if (selected.any { it == TagUtils.Tag.RESTING_GETUP }) {
                selected.remove(TagUtils.Tag.RESTING_GETUP)
            } else {
                selected.add(TagUtils.Tag.RESTING_GETUP)
            }
            refreshTagStyles()
        }
        binding.restMeditate.setOnClickListener {
            if (selected.any { it == TagUtils.Tag.RESTING_MEDITATE }) {
                selected.remove(TagUtils.Tag.RESTING_MEDITATE)
            } else {
                selected.add(TagUtils.Tag.RESTING_MEDITATE)
            }
            refreshTagStyles()
        }
        binding.exerciseExercise.setOnClickListener {
            if (selected.any { it == TagUtils.Tag.EXERCISE_EXERCISE }) {
                selected.remove(TagUtils.Tag.EXERCISE_EXERCISE)
            } else {
                selected.add(TagUtils.Tag.EXERCISE_EXERCISE)
            }
            refreshTagStyles()
        }
        binding.exerciseWalking.setOnClickListener {
            if (selected.any { it == TagUtils.Tag.EXERCISE_WALKING }) {
                selected.remove(TagUtils.Tag.EXERCISE_WALKING)
            } else {
                selected.add(TagUtils.Tag.EXERCISE_WALKING)
            }
            refreshTagStyles()
        }
        binding.exerciseRunning.setOnClickListener {
            if (selected.any { it == TagUtils.Tag.EXERCISE_RUNNING }) {
                selected.remove(TagUtils.Tag.EXERCISE_RUNNING)
            } else {
                selected.add(TagUtils.Tag.EXERCISE_RUNNING)
            }
            refreshTagStyles()
        }
        binding.exerciseJumping.setOnClickListener {
            if (selected.any { it == TagUtils.Tag.EXERCISE_JUMPING }) {
                selected.remove(TagUtils.Tag.EXERCISE_JUMPING)
            } else {
                selected.add(TagUtils.Tag.EXERCISE_JUMPING)
            }
            refreshTagStyles()
        }
        binding.exerciseSwimming.setOnClickListener {
            if (selected.any { it == TagUtils.Tag.EXERCISE_SWIMMING }) {
                selected.remove(TagUtils.Tag.EXERCISE_SWIMMING)
            } else {
                selected.add(TagUtils.Tag.EXERCISE_SWIMMING)
            }
            refreshTagStyles()
        }

        // Closes the dialog without calling onChange, so the previous filter stays in effect for
        // the receiver.
        binding.contentView.setOnClickListener { dismiss() }
    }

    /**
     * Resets all ten chips to the normal look, then highlights only the selected ones, so a tag
     * that was toggled off loses its highlight.
     */
    fun refreshTagStyles() {
        val binding = binding
        binding.restResting.setBackgroundResource(R.drawable.ic_background_tag_normal)
        binding.restSit.setBackgroundResource(R.drawable.ic_background_tag_normal)
        binding.restStanding.setBackgroundResource(R.drawable.ic_background_tag_normal)
        binding.restGetup.setBackgroundResource(R.drawable.ic_background_tag_normal)
        binding.restMeditate.setBackgroundResource(R.drawable.ic_background_tag_normal)
        binding.exerciseExercise.setBackgroundResource(R.drawable.ic_background_tag_normal)
        binding.exerciseWalking.setBackgroundResource(R.drawable.ic_background_tag_normal)
        binding.exerciseRunning.setBackgroundResource(R.drawable.ic_background_tag_normal)
        binding.exerciseJumping.setBackgroundResource(R.drawable.ic_background_tag_normal)
        binding.exerciseSwimming.setBackgroundResource(R.drawable.ic_background_tag_normal)

        // Without an attached context the text colors, button label and title are left unchanged,
        // although the backgrounds above have already been reset.
        context?.also { context ->
            binding.restResting.setTextColor(context.getColor(R.color.tag_unselect))
            binding.restSit.setTextColor(context.getColor(R.color.tag_unselect))
            binding.restStanding.setTextColor(context.getColor(R.color.tag_unselect))
            binding.restGetup.setTextColor(context.getColor(R.color.tag_unselect))
            binding.restMeditate.setTextColor(context.getColor(R.color.tag_unselect))
            binding.exerciseExercise.setTextColor(context.getColor(R.color.tag_unselect))
            binding.exerciseWalking.setTextColor(context.getColor(R.color.tag_unselect))
            binding.exerciseRunning.setTextColor(context.getColor(R.color.tag_unselect))
            binding.exerciseJumping.setTextColor(context.getColor(R.color.tag_unselect))
            binding.exerciseSwimming.setTextColor(context.getColor(R.color.tag_unselect))

            // With no tag selected the button shows the total number of readings, for example 12
            // readings gives "(12)".
            if (selected.isEmpty()) {
                binding.btnDialogConfirmYes.text = getString(R.string.filtered) + " (${listData.size})"
            } else {
                // Sums the matches per selected tag: with 3 walking and 2 running readings and
                // both tags selected, the label shows "(5)".
                var filteredList = 0
                selected.forEach {
                    val list = listData.filter { item ->
                        TagUtils.getTagFromName(item.tag) == it
                    }
                    filteredList += list.size
                    // This when is a statement, so a tag that is not one of these ten leaves no
                    // chip highlighted while still counting toward the total.
                    when (it) {
                        TagUtils.Tag.RESTING_RESTING -> {
                            binding.restResting.setBackgroundResource(R.drawable.ic_background_tag_selected)
                            binding.restResting.setTextColor(context.getColor(R.color.tag_selected_new))
                        }
                        TagUtils.Tag.RESTING_SITTING -> {
                            binding.restSit.setBackgroundResource(R.drawable.ic_background_tag_selected)
                            binding.restSit.setTextColor(context.getColor(R.color.tag_selected_new))
                        }
                        TagUtils.Tag.RESTING_STANDING -> {
                            binding.restStanding.setBackgroundResource(R.drawable.ic_background_tag_selected)
                            binding.restStanding.setTextColor(context.getColor(R.color.tag_selected_new))
                        }
                        TagUtils.Tag.RESTING_GETUP -> {
                            binding.restGetup.setBackgroundResource(R.drawable.ic_background_tag_selected)
                            binding.restGetup.setTextColor(context.getColor(R.color.tag_selected_new))
                        }
                        TagUtils.Tag.RESTING_MEDITATE -> {
                            binding.restMeditate.setBackgroundResource(R.drawable.ic_background_tag_selected)
                            binding.restMeditate.setTextColor(context.getColor(R.color.tag_selected_new))
                        }
                        TagUtils.Tag.EXERCISE_EXERCISE -> {
                            binding.exerciseExercise.setBackgroundResource(R.drawable.ic_background_tag_selected)
                            binding.exerciseExercise.setTextColor(context.getColor(R.color.tag_selected_new))
                        }
                        TagUtils.Tag.EXERCISE_WALKING -> {
                            binding.exerciseWalking.setBackgroundResource(R.drawable.ic_background_tag_selected)
                            binding.exerciseWalking.setTextColor(context.getColor(R.color.tag_selected_new))
                        }
                        TagUtils.Tag.EXERCISE_RUNNING -> {
                            binding.exerciseRunning.setBackgroundResource(R.drawable.ic_background_tag_selected)
                            binding.exerciseRunning.setTextColor(context.getColor(R.color.tag_selected_new))
                        }
                        TagUtils.Tag.EXERCISE_JUMPING -> {
                            binding.exerciseJumping.setBackgroundResource(R.drawable.ic_background_tag_selected)
                            binding.exerciseJumping.setTextColor(context.getColor(R.color.tag_selected_new))
                        }
                        TagUtils.Tag.EXERCISE_SWIMMING -> {
                            binding.exerciseSwimming.setBackgroundResource(R.drawable.ic_background_tag_selected)
                            binding.exerciseSwimming.setTextColor(context.getColor(R.color.tag_selected_new))
                        }
                    }
                }
                binding.btnDialogConfirmYes.text = getString(R.string.filtered) + " (${filteredList})"
            }
            // The title counts selected tags, including any whose chips are hidden because no
            // reading has them.
            binding.txtDialogTitle.text = getString(R.string.tag_title) + " (${selected.size})"
        }
    }
}
