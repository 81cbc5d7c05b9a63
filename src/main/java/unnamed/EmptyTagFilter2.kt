/*
 * Removes from the view model's selected tags each tag that has no matching record in the incoming
 * list, then returns that same tag list.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import io.reactivex.rxjava3.functions.Function

class EmptyTagFilter2(
    val viewModel: ReportViewModel,
) : Function<ArrayList<BloodModel>, ArrayList<TagUtils.Tag>> {

    override fun apply(listData: ArrayList<BloodModel>): ArrayList<TagUtils.Tag> {
        val emptyTags = ArrayList<TagUtils.Tag>()
        val refreshSubject = viewModel.refreshSubject
        
        val refreshState = refreshSubject.getValue()
        
        refreshState?.forEach { tag ->
            val blocksForTag = listData.filter { TagUtils.getTagFromName(it.tag) == tag }
            
            if (blocksForTag.isEmpty()) {
                emptyTags.add(tag)
            }
        }
        
        // Removal runs after the scan so the list is not changed while it is being iterated.
        // Example: with [A, B] selected and only A-tagged records, the result is [A].
        emptyTags.iterator().forEach { tag ->
            refreshSubject.getValue()?.remove(tag)
        }
        
        return viewModel.refreshSubject.getValue() ?: ArrayList()
    }
}
