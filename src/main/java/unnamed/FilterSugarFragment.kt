/*
 * A dialog that lets the user toggle eight blood-sugar tag chips to build a filter selection.
 * setUpView copies the starting selection and the records from the "key_filter" and
 * "key_list_data" arguments into filterTags and sugarList, then wires one toggle listener per
 * chip. Each toggle edits filterTags and calls updateTagStyles, which repaints every chip from
 * scratch and recomputes the confirm-button count and the title. binding is assigned only in
 * inflateBinding, so that must run before setUpView or any repaint. The confirm button hands this
 * fragment to TagSelectClickListener; tapping the outer layout dismisses without going through it.
 */
package unnamed

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentFilterSugarBinding
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils.TagSugar

class FilterSugarFragment : BaseBindingDialogFragment<FragmentFilterSugarBinding>() {

    /**
     * lateinit, so reading it before inflateBinding has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentFilterSugarBinding
    @JvmField
    var viewModel: SugarFragmentHandler? = null
    @JvmField
    val filterTags = arrayListOf<TagSugar>()
    /**
     * Records supplied by the caller; read only to decide which chips are enabled and to count
     * matches, and not changed after setUpView fills it.
     */
    val sugarList = arrayListOf<SugarModel>()

    /**
     * Inflates without attaching to container (attachToRoot is false), keeps the result in binding
     * and returns that same non-null object despite the nullable return type.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFilterSugarBinding? {
        binding = FragmentFilterSugarBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Needs API 23 because updateTagStyles uses Context.getColor(int), which was added in that
     * level.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun setUpView() {
        // clear and addAll run only inside let, so a missing "key_filter" argument leaves
        // filterTags as it was (empty on a fresh fragment) rather than wiping it.
        val listFilterSugar = arguments?.getParcelableArrayList<TagSugar>("key_filter")

        listFilterSugar?.let {
            filterTags.clear()
            filterTags.addAll(it)
        }
        // Same pattern as filterTags: without "key_list_data", sugarList keeps its current
        // contents, which on a fresh fragment means every chip ends up disabled.
        val listData = arguments?.getParcelableArrayList<SugarModel>("key_list_data")
        listData?.let {
            sugarList.clear()
            sugarList.addAll(it)
        }

        // Must run after both lists are filled, since enabled states, highlights and counts are
        // all derived from them.
        updateTagStyles()

        // Confirm hands the chosen tags to the sugar tab (handler kind 0) and closes.
        binding.btnDialogConfirmYes.setOnClickListener(TagSelectClickListener(this, 0))
        // Dismisses straight away; the confirm listener is not invoked, so the edited filterTags
        // is not passed on from here.
        binding.layout.setOnClickListener{
            dismiss()
        }
        // Every chip listener toggles membership: remove if present, else append, then repaint.
        // Example: filterTags [BEFORE_EATING], tap DEFAULT gives [BEFORE_EATING, DEFAULT], tap
        // DEFAULT again gives [BEFORE_EATING]. A tag therefore appears at most once, provided the
        // starting argument list has no duplicates.
        binding.sugarDefault.setOnClickListener {
            if (filterTags.contains(TagSugar.DEFAULT)) {
                filterTags.remove(TagSugar.DEFAULT)
            } else {
                filterTags.add(TagSugar.DEFAULT)
            }
            updateTagStyles()
        }
        binding.sugarDuringFasting.setOnClickListener {
            if (filterTags.contains(TagSugar.DURING_FASTING)) {
                filterTags.remove(TagSugar.DURING_FASTING)
            } else {
                filterTags.add(TagSugar.DURING_FASTING)
            }
            updateTagStyles()
        }
        binding.sugarBeforeEating.setOnClickListener {
            if (filterTags.contains(TagSugar.BEFORE_EATING)) {
                filterTags.remove(TagSugar.BEFORE_EATING)
            } else {
                filterTags.add(TagSugar.BEFORE_EATING)
            }
            updateTagStyles()
        }
        binding.sugarAfterEating1H.setOnClickListener {
            if (filterTags.contains(TagSugar.AFTER_EATING_1H)) {
                filterTags.remove(TagSugar.AFTER_EATING_1H)
            } else {
                filterTags.add(TagSugar.AFTER_EATING_1H)
            }
            updateTagStyles()
        }
        binding.sugarAfterEating2H.setOnClickListener {
            if (filterTags.contains(TagSugar.AFTER_EATING_2H)) {
                filterTags.remove(TagSugar.AFTER_EATING_2H)
            } else {
                filterTags.add(TagSugar.AFTER_EATING_2H)
            }
            updateTagStyles()
        }
        binding.sugarBeforeBedtime.setOnClickListener {
            if (filterTags.contains(TagSugar.BEFORE_BEDTIME)) {
                filterTags.remove(TagSugar.BEFORE_BEDTIME)
            } else {
                filterTags.add(TagSugar.BEFORE_BEDTIME)
            }
            updateTagStyles()
        }
        binding.sugarBeforeWorkout.setOnClickListener {
            if (filterTags.contains(TagSugar.BEFORE_WORKOUT)) {
                filterTags.remove(TagSugar.BEFORE_WORKOUT)
            } else {
                filterTags.add(TagSugar.BEFORE_WORKOUT)
            }
            updateTagStyles()
        }
        binding.sugarAfterWorkout.setOnClickListener {
            if (filterTags.contains(TagSugar.AFTER_WORKOUT)) {
                filterTags.remove(TagSugar.AFTER_WORKOUT)
            } else {
                filterTags.add(TagSugar.AFTER_WORKOUT)
            }
            updateTagStyles()
        }


        // Setting a listener makes contentView clickable, so taps on it are consumed there and not
        // passed to the view beneath it.
        binding.contentView.setOnClickListener {}
    }

    /**
     * Repaints all eight chips in three passes that overwrite each other in order: reset to the
     * normal look, then enable or disable each chip by whether sugarList has any record with that
     * tag, then give every tag in filterTags the selected look. Because the selected pass runs
     * last, a selected chip always ends with the selected background and color, whatever pass two
     * set; its isEnabled value is left as pass two set it.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun updateTagStyles() {
        // The background reset runs even when the fragment has no context; everything from the
        // text colors onward is skipped in that case, including the button and title text.
        binding.sugarDefault.setBackgroundResource(R.drawable.ic_background_tag_normal)
        binding.sugarDuringFasting.setBackgroundResource(R.drawable.ic_background_tag_normal)
        binding.sugarBeforeEating.setBackgroundResource(R.drawable.ic_background_tag_normal)
        binding.sugarAfterEating1H.setBackgroundResource(R.drawable.ic_background_tag_normal)
        binding.sugarAfterEating2H.setBackgroundResource(R.drawable.ic_background_tag_normal)
        binding.sugarBeforeBedtime.setBackgroundResource(R.drawable.ic_background_tag_normal)
        binding.sugarBeforeWorkout.setBackgroundResource(R.drawable.ic_background_tag_normal)
        binding.sugarAfterWorkout.setBackgroundResource(R.drawable.ic_background_tag_normal)

        context?.let {
            binding.sugarDefault.setTextColor(it.getColor(R.color.tag_unselect))
            binding.sugarDuringFasting.setTextColor(it.getColor(R.color.tag_unselect))
            binding.sugarBeforeEating.setTextColor(it.getColor(R.color.tag_unselect))
            binding.sugarAfterEating1H.setTextColor(it.getColor(R.color.tag_unselect))
            binding.sugarAfterEating2H.setTextColor(it.getColor(R.color.tag_unselect))
            binding.sugarBeforeBedtime.setTextColor(it.getColor(R.color.tag_unselect))
            binding.sugarBeforeWorkout.setTextColor(it.getColor(R.color.tag_unselect))
            binding.sugarAfterWorkout.setTextColor(it.getColor(R.color.tag_unselect))

            // Running total of records that match any selected tag; only read when filterTags is
            // non-empty.
            var count = 0
            // A tag without any matching record is disabled
            context?.let {
                // The inner let shadows the outer it with the same context. Each chip compares the
                // record's raw tagSugar to that tag's value, and filter builds a full list only to
                // test emptiness. Example: records tagged DEFAULT, DEFAULT, BEFORE_EATING leave
                // those two chips enabled and the other six disabled with the disable drawable and
                // color.
                val sugarFilterDefault = sugarList.filter{ it.tagSugar == TagSugar.DEFAULT.value }
                if (sugarFilterDefault.isNotEmpty()){
                    binding.sugarDefault.isEnabled = true
                    binding.sugarDefault.setBackgroundResource(R.drawable.ic_background_tag_normal)
                    binding.sugarDefault.setTextColor(it.getColor(R.color.tag_unselect))
                }
                else{
                    binding.sugarDefault.isEnabled = false
                    binding.sugarDefault.setBackgroundResource(R.drawable.ic_background_tag_disable)
                    binding.sugarDefault.setTextColor(it.getColor(R.color.tag_disable))
                }
                val sugarFilterDuringFasting = sugarList.filter{ it.tagSugar == TagSugar.DURING_FASTING.value }
                if (sugarFilterDuringFasting.isNotEmpty()){
                    binding.sugarDuringFasting.isEnabled = true
                    binding.sugarDuringFasting.setBackgroundResource(R.drawable.ic_background_tag_normal)
                    binding.sugarDuringFasting.setTextColor(it.getColor(R.color.tag_unselect))
                }
                else{
                    binding.sugarDuringFasting.isEnabled = false
                    binding.sugarDuringFasting.setBackgroundResource(R.drawable.ic_background_tag_disable)
                    binding.sugarDuringFasting.setTextColor(it.getColor(R.color.tag_disable))
                }
                val sugarFilterBeforeEating = sugarList.filter{ it.tagSugar == TagSugar.BEFORE_EATING.value }
                if (sugarFilterBeforeEating.isNotEmpty()){
                    binding.sugarBeforeEating.isEnabled = true
                    binding.sugarBeforeEating.setBackgroundResource(R.drawable.ic_background_tag_normal)
                    binding.sugarBeforeEating.setTextColor(it.getColor(R.color.tag_unselect))
                }
                else{
                    binding.sugarBeforeEating.isEnabled = false
                    binding.sugarBeforeEating.setBackgroundResource(R.drawable.ic_background_tag_disable)
                    binding.sugarBeforeEating.setTextColor(it.getColor(R.color.tag_disable))
                }
                val sugarFilterAfterEating1H = sugarList.filter{ it.tagSugar == TagSugar.AFTER_EATING_1H.value }
                if (sugarFilterAfterEating1H.isNotEmpty()){
                    binding.sugarAfterEating1H.isEnabled = true
                    binding.sugarAfterEating1H.setBackgroundResource(R.drawable.ic_background_tag_normal)
                    binding.sugarAfterEating1H.setTextColor(it.getColor(R.color.tag_unselect))
                }
                else{
                    binding.sugarAfterEating1H.isEnabled = false
                    binding.sugarAfterEating1H.setBackgroundResource(R.drawable.ic_background_tag_disable)
                    binding.sugarAfterEating1H.setTextColor(it.getColor(R.color.tag_disable))
                }
                val sugarFilterAfterEating2H = sugarList.filter{ it.tagSugar == TagSugar.AFTER_EATING_2H.value }
                if (sugarFilterAfterEating2H.isNotEmpty()){
                    binding.sugarAfterEating2H.isEnabled = true
                    binding.sugarAfterEating2H.setBackgroundResource(R.drawable.ic_background_tag_normal)
                    binding.sugarAfterEating2H.setTextColor(it.getColor(R.color.tag_unselect))
                }
                else{
                    binding.sugarAfterEating2H.isEnabled = false
                    binding.sugarAfterEating2H.setBackgroundResource(R.drawable.ic_background_tag_disable)
                    binding.sugarAfterEating2H.setTextColor(it.getColor(R.color.tag_disable))
                }
                val sugarFilterBeforeBedtime = sugarList.filter{ it.tagSugar == TagSugar.BEFORE_BEDTIME.value }
                if (sugarFilterBeforeBedtime.isNotEmpty()){
                    binding.sugarBeforeBedtime.isEnabled = true
                    binding.sugarBeforeBedtime.setBackgroundResource(R.drawable.ic_background_tag_normal)
                    binding.sugarBeforeBedtime.setTextColor(it.getColor(R.color.tag_unselect))
                }
                else{
                    binding.sugarBeforeBedtime.isEnabled = false
                    binding.sugarBeforeBedtime.setBackgroundResource(R.drawable.ic_background_tag_disable)
                    binding.sugarBeforeBedtime.setTextColor(it.getColor(R.color.tag_disable))
                }
                val sugarFilterBeforeWorkout = sugarList.filter{ it.tagSugar == TagSugar.BEFORE_WORKOUT.value }
                if (sugarFilterBeforeWorkout.isNotEmpty()){
                    binding.sugarBeforeWorkout.isEnabled = true
                    binding.sugarBeforeWorkout.setBackgroundResource(R.drawable.ic_background_tag_normal)
                    binding.sugarBeforeWorkout.setTextColor(it.getColor(R.color.tag_unselect))
                }
                else{
                    binding.sugarBeforeWorkout.isEnabled = false
                    binding.sugarBeforeWorkout.setBackgroundResource(R.drawable.ic_background_tag_disable)
                    binding.sugarBeforeWorkout.setTextColor(it.getColor(R.color.tag_disable))
                }
                val sugarFilterAfterWorkout = sugarList.filter{ it.tagSugar == TagSugar.AFTER_WORKOUT.value }
                if (sugarFilterAfterWorkout.isNotEmpty()){
                    binding.sugarAfterWorkout.isEnabled = true
                    binding.sugarAfterWorkout.setBackgroundResource(R.drawable.ic_background_tag_normal)
                    binding.sugarAfterWorkout.setTextColor(it.getColor(R.color.tag_unselect))
                }
                else{
                    binding.sugarAfterWorkout.isEnabled = false
                    binding.sugarAfterWorkout.setBackgroundResource(R.drawable.ic_background_tag_disable)
                    binding.sugarAfterWorkout.setTextColor(it.getColor(R.color.tag_disable))
                }
            }
            // With nothing selected the button shows the total number of records. Example: 12
            // records and no tags give the filtered label followed by " (12)".
            if (filterTags.size == 0){
                binding.btnDialogConfirmYes.text = "${getString(R.string.filtered)}" + " (${sugarList.size})"
            }
            else {
                // For each selected tag, counts the records whose tagSugar maps to it through
                // TagUtils.getTagSugarFromName (a different lookup from the value comparison
                // above), adds that to count and highlights the chip. Each record maps to one tag
                // and tags are not repeated, so no record is counted twice. Example: records
                // DEFAULT, DEFAULT, BEFORE_EATING with [DEFAULT, BEFORE_EATING] selected add 2 and
                // then 1, so count is 3.
                for (filterTag in filterTags) {
                    // A fresh list per tag, used only for its size.
                    val list = arrayListOf<SugarModel>()

                    for (i in sugarList) {
                        if (filterTag == TagUtils.getTagSugarFromName(i.tagSugar)) {
                            list.add(i)
                        }
                    }
                    count += list.size

                    // This overrides both the normal and the disabled look from the earlier
                    // passes, because it runs after them.
                    when (filterTag) {
                        TagSugar.DEFAULT -> {
                            binding.sugarDefault.setBackgroundResource(R.drawable.ic_background_tag_selected)
                            context?.let {
                                binding.sugarDefault.setTextColor(it.getColor(R.color.tag_selected_new))
                            }
                        }

                        TagSugar.DURING_FASTING -> {
                            binding.sugarDuringFasting.setBackgroundResource(R.drawable.ic_background_tag_selected)
                            context?.let {
                                binding.sugarDuringFasting.setTextColor(it.getColor(R.color.tag_selected_new))
                            }
                        }

                        TagSugar.BEFORE_EATING -> {
                            binding.sugarBeforeEating.setBackgroundResource(R.drawable.ic_background_tag_selected)
                            context?.let {
                                binding.sugarBeforeEating.setTextColor(it.getColor(R.color.tag_selected_new))
                            }
                        }

                        TagSugar.AFTER_EATING_1H -> {
                            binding.sugarAfterEating1H.setBackgroundResource(R.drawable.ic_background_tag_selected)
                            context?.let {
                                binding.sugarAfterEating1H.setTextColor(it.getColor(R.color.tag_selected_new))
                            }
                        }

                        TagSugar.AFTER_EATING_2H -> {
                            binding.sugarAfterEating2H.setBackgroundResource(R.drawable.ic_background_tag_selected)
                            context?.let {
                                binding.sugarAfterEating2H.setTextColor(it.getColor(R.color.tag_selected_new))
                            }
                        }

                        TagSugar.BEFORE_BEDTIME -> {
                            binding.sugarBeforeBedtime.setBackgroundResource(R.drawable.ic_background_tag_selected)
                            context?.let {
                                binding.sugarBeforeBedtime.setTextColor(it.getColor(R.color.tag_selected_new))
                            }
                        }

                        TagSugar.BEFORE_WORKOUT -> {
                            binding.sugarBeforeWorkout.setBackgroundResource(R.drawable.ic_background_tag_selected)
                            context?.let {
                                binding.sugarBeforeWorkout.setTextColor(it.getColor(R.color.tag_selected_new))
                            }
                        }

                        TagSugar.AFTER_WORKOUT -> {
                            binding.sugarAfterWorkout.setBackgroundResource(R.drawable.ic_background_tag_selected)
                            context?.let {
                                binding.sugarAfterWorkout.setTextColor(it.getColor(R.color.tag_selected_new))
                            }
                        }
                    }
                }
                // Shows the matching total from the loop, e.g. " (3)" for the example above,
                // instead of the full record count.
                binding.btnDialogConfirmYes.text = "${getString(R.string.filtered)}" + " ($count)"
            }
            // The title counts selected tags, not records. Example: [DEFAULT, BEFORE_EATING] gives
            // the tag title followed by " (2)".
            binding.txtDialogTitle.text = "${getString(R.string.tag_title)}" + " (${filterTags.size})"
        }
    }
}
