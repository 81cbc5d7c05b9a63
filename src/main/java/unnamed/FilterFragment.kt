package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentFilterBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import androidx.viewbinding.ViewBinding

/**
 * Lets the user pick tags and returns the BloodModel records whose tag matches through onChange.
 */
class FilterFragment : BaseFragment2<FragmentFilterBinding>() {
    lateinit var binding: FragmentFilterBinding

    /**
     * Receives the matching list on apply, or null when the selection is reset.
     */
    var onChange: ((List<BloodModel>?) -> Unit)? = null
    /**
     * Tags currently toggled on. The same list drives the chip styles, the counts and the apply
     * result.
     */
    val selected: ArrayList<TagUtils.Tag> = ArrayList()

    val listData: ArrayList<BloodModel> = ArrayList()


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFilterBinding {
        binding = FragmentFilterBinding.inflate(inflater, container, false)

        return binding

    }

    override fun setupViews() {
        val binding = binding
        // Arguments replace the selection rather than append to it. A missing argument keeps the
        // current contents.
        arguments?.getParcelableArrayList<TagUtils.Tag>("key_filter")?.also {
            this.selected.clear()
            this.selected.addAll(it)
        }

        // The record list is replaced the same way, so restoring from the same arguments adds no
        // duplicates.
        arguments?.getParcelableArrayList<BloodModel>("key_list_data")?.also {
            this.listData.clear()
            this.listData.addAll(it)
        }

        // resting
        if (listData.any { it.tag == TagUtils.Tag.RESTING_RESTING.value }) {
            binding.l.show()
        } else {
            binding.l.hide()
        }
        if (listData.any { it.tag == TagUtils.Tag.RESTING_SITTING.value }) {
            binding.m.show()
        } else {
            binding.m.hide()
        }
        if (listData.any { it.tag == TagUtils.Tag.RESTING_STANDING.value }) {
            binding.n.show()
        } else {
            binding.n.hide()
        }
        if (listData.any { it.tag == TagUtils.Tag.RESTING_GETUP.value }) {
            binding.j.show()
        } else {
            binding.j.hide()
        }
        if (listData.any { it.tag == TagUtils.Tag.RESTING_MEDITATE.value }) {
            binding.k.show()
        } else {
            binding.k.hide()
        }

        // As with the resting chips, an exercise chip is shown only when at least one record
        // carries that tag's value, so no visible chip starts with zero matches.
        if (listData.any { it.tag == TagUtils.Tag.EXERCISE_EXERCISE.value }) {
            binding.e.show()
        } else {
            binding.e.hide()
        }
        if (listData.any { it.tag == TagUtils.Tag.EXERCISE_WALKING.value }) {
            binding.i.show()
        } else {
            binding.i.hide()
        }
        if (listData.any { it.tag == TagUtils.Tag.EXERCISE_RUNNING.value }) {
            binding.g.show()
        } else {
            binding.g.hide()
        }
        if (listData.any { it.tag == TagUtils.Tag.EXERCISE_JUMPING.value }) {
            binding.f.show()
        } else {
            binding.f.hide()
        }
        if (listData.any { it.tag == TagUtils.Tag.EXERCISE_SWIMMING.value }) {
            binding.h.show()
        } else {
            binding.h.hide()
        }

        // Styling runs after the selection is restored from arguments, so preselected tags render
        // as selected.
        refreshTagStyles()

        // Apply keeps the records whose tag name maps to a selected tag, in listData order. With
        // nothing selected it reports an empty list, not null.
        binding.b.setOnClickListener {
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
        // Reset clears the selection and reports null, which callers can tell apart from an empty
        // apply result.
        binding.c.setOnClickListener {
            selected.clear()
            refreshTagStyles()
            onChange?.invoke(null)
        }

        // Each chip toggles its tag, removing it if present and adding it otherwise, then restyles
        // every chip.
        binding.l.setOnClickListener {
            if (selected.any { it == TagUtils.Tag.RESTING_RESTING }) {
                selected.remove(TagUtils.Tag.RESTING_RESTING)
            } else {
                selected.add(TagUtils.Tag.RESTING_RESTING)
            }
            refreshTagStyles()
        }
        binding.m.setOnClickListener {
            if (selected.any { it == TagUtils.Tag.RESTING_SITTING }) {
                selected.remove(TagUtils.Tag.RESTING_SITTING)
            } else {
                selected.add(TagUtils.Tag.RESTING_SITTING)
            }
            refreshTagStyles()
        }
        binding.n.setOnClickListener {
            if (selected.any { it == TagUtils.Tag.RESTING_STANDING }) {
                selected.remove(TagUtils.Tag.RESTING_STANDING)
            } else {
                selected.add(TagUtils.Tag.RESTING_STANDING)
            }
            refreshTagStyles()
        }
        binding.j.setOnClickListener {
            if (selected.any { it == TagUtils.Tag.RESTING_GETUP }) {
                selected.remove(TagUtils.Tag.RESTING_GETUP)
            } else {
                selected.add(TagUtils.Tag.RESTING_GETUP)
            }
            refreshTagStyles()
        }
        binding.k.setOnClickListener {
            if (selected.any { it == TagUtils.Tag.RESTING_MEDITATE }) {
                selected.remove(TagUtils.Tag.RESTING_MEDITATE)
            } else {
                selected.add(TagUtils.Tag.RESTING_MEDITATE)
            }
            refreshTagStyles()
        }
        binding.e.setOnClickListener {
            if (selected.any { it == TagUtils.Tag.EXERCISE_EXERCISE }) {
                selected.remove(TagUtils.Tag.EXERCISE_EXERCISE)
            } else {
                selected.add(TagUtils.Tag.EXERCISE_EXERCISE)
            }
            refreshTagStyles()
        }
        binding.i.setOnClickListener {
            if (selected.any { it == TagUtils.Tag.EXERCISE_WALKING }) {
                selected.remove(TagUtils.Tag.EXERCISE_WALKING)
            } else {
                selected.add(TagUtils.Tag.EXERCISE_WALKING)
            }
            refreshTagStyles()
        }
        binding.g.setOnClickListener {
            if (selected.any { it == TagUtils.Tag.EXERCISE_RUNNING }) {
                selected.remove(TagUtils.Tag.EXERCISE_RUNNING)
            } else {
                selected.add(TagUtils.Tag.EXERCISE_RUNNING)
            }
            refreshTagStyles()
        }
        binding.f.setOnClickListener {
            if (selected.any { it == TagUtils.Tag.EXERCISE_JUMPING }) {
                selected.remove(TagUtils.Tag.EXERCISE_JUMPING)
            } else {
                selected.add(TagUtils.Tag.EXERCISE_JUMPING)
            }
            refreshTagStyles()
        }
        binding.h.setOnClickListener {
            if (selected.any { it == TagUtils.Tag.EXERCISE_SWIMMING }) {
                selected.remove(TagUtils.Tag.EXERCISE_SWIMMING)
            } else {
                selected.add(TagUtils.Tag.EXERCISE_SWIMMING)
            }
            refreshTagStyles()
        }

        binding.d.setOnClickListener { dismiss() }
    }

    /**
     * Resets every chip to unselected, then marks each selected tag and updates the count labels.
     * Backgrounds always reset, but text colors and labels change only while a context is
     * available.
     */
    fun refreshTagStyles() {
        val binding = binding
        binding.l.setBackgroundResource(R.drawable.ic_background_tag_normal)
        binding.m.setBackgroundResource(R.drawable.ic_background_tag_normal)
        binding.n.setBackgroundResource(R.drawable.ic_background_tag_normal)
        binding.j.setBackgroundResource(R.drawable.ic_background_tag_normal)
        binding.k.setBackgroundResource(R.drawable.ic_background_tag_normal)
        binding.e.setBackgroundResource(R.drawable.ic_background_tag_normal)
        binding.i.setBackgroundResource(R.drawable.ic_background_tag_normal)
        binding.g.setBackgroundResource(R.drawable.ic_background_tag_normal)
        binding.f.setBackgroundResource(R.drawable.ic_background_tag_normal)
        binding.h.setBackgroundResource(R.drawable.ic_background_tag_normal)

        context?.also { context ->
            binding.l.setTextColor(context.getColor(R.color.tag_unselect))
            binding.m.setTextColor(context.getColor(R.color.tag_unselect))
            binding.n.setTextColor(context.getColor(R.color.tag_unselect))
            binding.j.setTextColor(context.getColor(R.color.tag_unselect))
            binding.k.setTextColor(context.getColor(R.color.tag_unselect))
            binding.e.setTextColor(context.getColor(R.color.tag_unselect))
            binding.i.setTextColor(context.getColor(R.color.tag_unselect))
            binding.g.setTextColor(context.getColor(R.color.tag_unselect))
            binding.f.setTextColor(context.getColor(R.color.tag_unselect))
            binding.h.setTextColor(context.getColor(R.color.tag_unselect))

            // With nothing selected, the button shows the size of the whole list.
            if (selected.isEmpty()) {
                binding.b.text = getString(R.string.filtered) + " (${listData.size})"
            } else {
                // Sums the matches for each selected tag. For example, 3 walking records and 2
                // running records give 5.
                var filteredList = 0
                selected.forEach {
                    val list = listData.filter { item ->
                        TagUtils.getTagFromName(item.tag) == it
                    }
                    filteredList += list.size
                    when (it) {
                        TagUtils.Tag.RESTING_RESTING -> {
                            binding.l.setBackgroundResource(R.drawable.ic_background_tag_selected)
                            binding.l.setTextColor(context.getColor(R.color.tag_selected_new))
                        }
                        TagUtils.Tag.RESTING_SITTING -> {
                            binding.m.setBackgroundResource(R.drawable.ic_background_tag_selected)
                            binding.m.setTextColor(context.getColor(R.color.tag_selected_new))
                        }
                        TagUtils.Tag.RESTING_STANDING -> {
                            binding.n.setBackgroundResource(R.drawable.ic_background_tag_selected)
                            binding.n.setTextColor(context.getColor(R.color.tag_selected_new))
                        }
                        TagUtils.Tag.RESTING_GETUP -> {
                            binding.j.setBackgroundResource(R.drawable.ic_background_tag_selected)
                            binding.j.setTextColor(context.getColor(R.color.tag_selected_new))
                        }
                        TagUtils.Tag.RESTING_MEDITATE -> {
                            binding.k.setBackgroundResource(R.drawable.ic_background_tag_selected)
                            binding.k.setTextColor(context.getColor(R.color.tag_selected_new))
                        }
                        TagUtils.Tag.EXERCISE_EXERCISE -> {
                            binding.e.setBackgroundResource(R.drawable.ic_background_tag_selected)
                            binding.e.setTextColor(context.getColor(R.color.tag_selected_new))
                        }
                        TagUtils.Tag.EXERCISE_WALKING -> {
                            binding.i.setBackgroundResource(R.drawable.ic_background_tag_selected)
                            binding.i.setTextColor(context.getColor(R.color.tag_selected_new))
                        }
                        TagUtils.Tag.EXERCISE_RUNNING -> {
                            binding.g.setBackgroundResource(R.drawable.ic_background_tag_selected)
                            binding.g.setTextColor(context.getColor(R.color.tag_selected_new))
                        }
                        TagUtils.Tag.EXERCISE_JUMPING -> {
                            binding.f.setBackgroundResource(R.drawable.ic_background_tag_selected)
                            binding.f.setTextColor(context.getColor(R.color.tag_selected_new))
                        }
                        TagUtils.Tag.EXERCISE_SWIMMING -> {
                            binding.h.setBackgroundResource(R.drawable.ic_background_tag_selected)
                            binding.h.setTextColor(context.getColor(R.color.tag_selected_new))
                        }
                    }
                }
                binding.b.text = getString(R.string.filtered) + " (${filteredList})"
            }
            // The title counts the selected tags, not the matching records.
            binding.o.text = getString(R.string.tag_title) + " (${selected.size})"
        }
    }
}
