/*
 * Sorts records with SortComparator2, keeping only records whose tag is selected, in tag order,
 * when any tags are selected.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import io.reactivex.rxjava3.functions.Function

class TagSortMapper(val viewModel: HealthViewModel) : Function<ArrayList<BloodModel>, List<BloodModel>> {

  override fun apply(listData: ArrayList<BloodModel>): List<BloodModel> {
    return when {
        // A null or empty selection takes the else path, which uses all records.
        viewModel.refreshState.getValue()?.size != 0 && viewModel.refreshState.getValue() != null -> {
            val resultList = ArrayList<BloodModel>()

            viewModel.refreshState.getValue()?.forEach { tag ->
                val filteredList = ArrayList<BloodModel>()

                listData.forEach {
                    if (TagUtils.getTagFromName(it.tag) == tag) {
                        filteredList.add(it)
                    }
                }

                if (filteredList.isNotEmpty()) {
                    resultList.addAll(filteredList)
                }
            }

            when {
                // Example: three records are sorted with mode 6 and cut to the first one, while
                // zero or one record is sorted with mode 7 and returned whole.
                resultList.size > 1 -> resultList
                    .sortedWith(SortComparator2(6))
                    .take(1)
                
                else -> resultList
                    .sortedWith(SortComparator2(7))
            }
        }

        else -> when {
            listData.size > 1 -> listData
                .sortedWith(SortComparator2(4))
                .take(1)
            
            else -> listData
                .sortedWith(SortComparator2(5))
        }
    }
}
}
