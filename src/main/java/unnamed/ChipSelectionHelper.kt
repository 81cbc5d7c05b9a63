/*
 * Keeps a set of selected chip ids and keeps each chip's checked flag in step with it. It supports
 * a single-selection mode and an optional rule that the last selected chip cannot be cleared.
 * selectChip and deselectChip both update selectedIds first, then set isChecked, and return
 * whether the set changed. In single mode, selectChip clears the old chip through deselectChip
 * before it adds the new one. getCheckedChildIds maps the set onto a group's children, and
 * syncWithChipGroup passes the group's checked id on to its listener.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import com.google.android.material.chip.ChipGroup
import java.io.Serializable

class ChipSelectionHelper {
    val chipMap: Any
    val selectedIds: Serializable?
    var callback: Any? = null
    /**
     * When true, getFirstSelectedId reports a real id, so selectChip replaces the old selection
     * instead of adding to it.
     */
    var singleSelection = false
    var selectionRequired = false
    constructor() {
        chipMap = HashMap<Int, ChipHost>()
        selectedIds = HashSet<Int>()
    }
    constructor(
        context: Context,
        selectedIds: String?,
        callback: Callback,
        singleSelection: Boolean,
        selectionRequired: Boolean
    ) {
        this.chipMap = context
        this.selectedIds = selectedIds
        this.callback = callback
        this.singleSelection = singleSelection
        this.selectionRequired = selectionRequired
    }

    /**
     * Returns -1 when single-selection is off or nothing is selected; with singleSelection true
     * and set {7} it returns 7, and the -1 makes selectChip's previous-chip lookup find nothing
     * otherwise.
     */
    fun getFirstSelectedId() : Int {
        if(singleSelection && (selectedIds as HashSet<Int>).isNotEmpty()) {
            return (selectedIds as HashSet<Int>).first()
        }
        return -1
    }

    fun selectChip(chip: ChipHost): Boolean {
        val chipId = chip.id
        val selectedIds = selectedIds as HashSet<Int>

        // Nếu đã chọn rồi thì bỏ qua
        if (chipId in selectedIds) return false

        // Nếu là radio-like (single), xóa chip cũ
        // Tìm chip cũ đang được chọn
        val previousChip = (chipMap as HashMap<Int, ChipHost>)[getFirstSelectedId()]
        // Passes requireSelection false so the last-chip guard in deselectChip cannot block a
        // switch from one chip to another.
        previousChip?.let {
            deselectChip(it, requireSelection = false)
        }

        // Chọn chip mới
        val changed = selectedIds.add(chipId)
        // Sets isChecked only when it differs, so a chip the user already checked is not set
        // again.
        if (!chip.isChecked) chip.isChecked = true

        return changed
    }

     fun deselectChip(chip: ChipHost, requireSelection: Boolean): Boolean {
         val chipId = chip.id
         val selectedIds = selectedIds as HashSet<Int>

         // Nếu chưa từng chọn thì bỏ qua
         if (chipId !in selectedIds) return false

         // Nếu yêu cầu luôn 1 chip được chọn, và chip này là chip cuối cùng
         if (requireSelection && selectedIds.size == 1 && chipId in selectedIds) {
             // Không cho bỏ
             chip.isChecked = true
             // Refuses the deselect: with set {4} and requireSelection true, deselecting chip 4
             // re-checks it, leaves {4} and returns false.
             return false
         }

         // Bỏ khỏi tập ID
         val changed = selectedIds.remove(chipId)

         // Cập nhật UI nếu cần
         if (chip.isChecked) {
             chip.isChecked = false
         }

         return changed
     }


    fun getCheckedChildIds(chipGroup: ViewGroup): ArrayList<Int> {
        // Reads a copy of the set, so the result lists selected ids in the group's child order and
        // skips ids with no matching ChipHost child.
        val selectedIdsCopy: Set<Int> = HashSet(selectedIds as HashSet<Int>)
        val checkedChildIds = ArrayList<Int>()
        for (index in 0 until chipGroup.childCount) {
            val child = chipGroup.getChildAt(index)
            if (child is ChipHost && selectedIdsCopy.contains(child.id)) {
                checkedChildIds.add(child.id)
            }
        }
        return checkedChildIds
    }

    fun syncWithChipGroup() {
        val holder = callback as CallbackHolder3?
        if (holder != null) {
            HashSet(selectedIds as HashSet<Int>)
            val chipGroup = holder.target as ChipGroup
            val listener = chipGroup.g
            if (listener != null) {
                chipGroup.h.getCheckedChildIds(chipGroup)
                val listenerGroup = (listener as ListenerWrapper).owner as ChipGroup
                // Fires only when the owning group's helper is in single-selection mode, and
                // passes that group's checkedChipId.
                if (listenerGroup.h.singleSelection) {
                    listener.listener.onCheckedChanged(chipGroup, listenerGroup.checkedChipId)
                }
            }
        }
    }

}
