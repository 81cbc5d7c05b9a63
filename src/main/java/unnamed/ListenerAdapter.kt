/*
 * Moves callback values into HealthViewModel state, choosing the branch by the kind fixed at
 * construction. accept casts its argument to the type that kind expects, so a mismatched value
 * fails with a ClassCastException. apply filters a BmiModel list by the date range held in
 * medicineState and sorts what remains.
 */
package unnamed

import android.net.Uri
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import com.dorvetor.bloodpresure.bloodsugar.model.RangeDayPicker
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel

class ListenerAdapter(
    private val viewModel: HealthViewModel,
    private val kind: Int,
) : Wm<Any>, ObservableMapper<Any, Any> {
    override fun accept(t: Any) {
        // Only kinds 0, 1 and 3 have their own branch, so kind 2 and every other value fall
        // through to the UserDataModel branch.
        when (kind) {
            0 -> {
                val result = t as Uri
                viewModel.bloodListState.value = result
            }
            1 -> {
                val result = t as List<*>
                // The incoming list is copied, so later changes to the source list do not show up
                // in the published state.
                val source = ArrayList(result)
                viewModel.heartRateListState.value = source
            }
            // The copied list goes through a background task, and MultiRoleAdapter receives the
            // result on the main thread.
            3 -> {
                val result = t as List<*>
                val mutableList = ArrayList(result)
                // The callable runs on viewModel.scheduler and the result is delivered on MainSchedulers.mainThread().
                // The subscription is registered through addDisposable.
                viewModel.addDisposable(
                    RxSingle.fromCallable(CallableTask(14, viewModel, mutableList))
                        .subscribeOn(viewModel.scheduler)
                        .observeOn(MainSchedulers.mainThread())
                        .subscribe(
                            MultiRoleAdapter(11, viewModel, mutableList),
                            MultiConsumerFunction.errorHandler13
                        )
                )
            }
            else -> {
                val userData = t as UserDataModel
                // The data is saved before it is published, so observers of bloodPressureState see
                // a value that has already been handed to the save call.
                viewModel.saveBloodPressureNow(userData.medData)
                viewModel.bloodPressureState.value = userData.medData
            }
        }
    }

    override fun apply(t: Any): Any {
        val list = t as ArrayList<BmiModel>
        // A null range clears medicineState and returns the whole list sorted by comparator 13. A
        // non-null value of another type makes the cast throw.
        val dateRange = viewModel.medicineState.value as RangeDayPicker? ?: run {
            viewModel.medicineState.value = null
            return list.sortedWith(SortComparator2(13))
        }
        // Both bounds are strict. With start 100 and end 200, items at 100 or 200 are dropped and
        // an item at 150 is kept.
        val listShow = list.filter {
            it.timeTest > dateRange.start && it.timeTest < dateRange.end
        }
        return listShow.sortedWith(SortComparator2(12)) ?: run {
            viewModel.medicineState.value = null
            list.sortedWith(SortComparator2(13))
        }
    }
}
