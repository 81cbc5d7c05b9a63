/*
 * Prunes the tag list held in source.refreshState down to the tags that match at least one
 * BloodModel in the given list. It edits that list in place and returns it, or returns a new empty
 * list when none is held.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils

class EmptyTagFilter(val source: HealthViewModel) : ValueMapper {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any?): Any {
        val listData = value as ArrayList<BloodModel>
        val emptyTag = ArrayList<TagUtils.Tag>()
        (source.refreshState.value as ArrayList<TagUtils.Tag>?)?.forEach { tag ->
            val data = listData.filter { TagUtils.getTagFromName(it.tag) === tag }
            if (data.isEmpty()) {
                emptyTag.add(tag)
            }
        }
        // Removal runs after the scan, so the list is not changed while it is being iterated.
        emptyTag.forEach { tag ->
            (source.refreshState.value as ArrayList<TagUtils.Tag>?)?.remove(tag)
        }
        return (source.refreshState.value as ArrayList<TagUtils.Tag>?) ?: ArrayList<TagUtils.Tag>()
    }
}
