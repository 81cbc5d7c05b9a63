/*
 * Filters and sorts the blood models shown by ReportViewModel according to the tags held in
 * refreshSubject.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils

// Keeps only the models whose tag is selected (in the order of the selected tags) and sorts the result.
class SortedBloodListMapper(
    val viewModel: ReportViewModel,
) : MapFunction<ArrayList<BloodModel>, List<BloodModel>> {
    override fun apply(listData: ArrayList<BloodModel>): List<BloodModel> {
        // No selection, whether null or empty, keeps every model and sorts with comparator 16.
        return if (viewModel.refreshSubject.value?.isEmpty() == true || viewModel.refreshSubject.value == null) {
            listData.sortedWith(BloodModelComparator(16))
        } else {
            arrayListOf<BloodModel>().apply {
                // Models are gathered tag by tag, so a tag listed twice adds its models twice and
                // models with an unselected tag are dropped, before comparator 17 sorts the whole
                // list.
                viewModel.refreshSubject.value?.forEach { tag ->
                    arrayListOf<BloodModel>().apply {
                        listData.forEach { full ->
                            if (TagUtils.getTagFromName(full.tag) == tag) add(full)
                        }
                    }.takeIf {
                        it.isNotEmpty()
                    }?.let {
                        addAll(it)
                    }
                }
            }.sortedWith(BloodModelComparator(17))
        }
    }
}
