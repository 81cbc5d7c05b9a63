/*
 * Orders blood records by tag. With no tags, the whole list is sorted with comparator 21.
 * Otherwise records are gathered tag by tag in the order of tags and then sorted with comparator
 * 22, so records that match no tag are left out.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils

internal class TagGroupingMapper(val tags: ArrayList<TagUtils.Tag>) : GG<ArrayList<BloodModel>, List<BloodModel>> {
    override fun apply(listData: ArrayList<BloodModel>): List<BloodModel> {
        if (tags.size == 0) return listData.sortedWith(SortComparator(21))

        val data = ArrayList<BloodModel>()
        tags.forEach { tag ->
            val item = listData.filter { data ->
                TagUtils.getTagFromName(data.tag) == tag
            }
            if (item.isNotEmpty()) {
                data.addAll(item)
            }
        }
        return data.sortedWith(SortComparator(22))
    }
}
