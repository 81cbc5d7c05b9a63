/*
 * Packs many small RxJava callbacks into one class keyed by flag, with one shared instance per
 * flag in the companion. As a Consumer, most flags only cast the value to Throwable and do nothing
 * further. Flags 23, 25 and every flag without its own branch instead log a Boolean under a
 * view-model tag. As a Function, flag 8 sorts a list with SortComparator(8). Every other flag
 * turns a WaterModel into one flat list of drinks, with its days ordered by SortComparator2(11).
 */
package unnamed

import android.util.Log
import com.dorvetor.bloodpresure.bloodsugar.model.WaterModel
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class MultiConsumerFunction(val flag: Int) :
    Consumer<Any>,
    Function<Any, List<Any?>> {
    /**
     * For the error flags the cast is the only effect, so a value that is not a Throwable throws
     * ClassCastException inside the consumer.
     */
    override fun accept(p0: Any) {
        when (flag) {
            0 -> p0 as Throwable
            1 -> p0 as Throwable
            2 -> p0 as Throwable
            3 -> p0 as Throwable
            4 -> p0 as Throwable
            5 -> p0 as Throwable
            6 -> p0 as Throwable
            7 -> p0 as Throwable
            9 -> p0 as Throwable
            10 -> p0 as Throwable
            12 -> p0 as Throwable
            13 -> p0 as Throwable
            14 -> p0 as Throwable
            15 -> p0 as Throwable
            16 -> p0 as Throwable
            17 -> p0 as Throwable
            18 -> p0 as Throwable
            19 -> p0 as Throwable
            20 -> p0 as Throwable
            21 -> p0 as Throwable
            22 -> p0 as Throwable
            23 -> run {
                Log.e("AddNewViewModel", "setManagerModel: ${p0 as Boolean}")
            }
            24 -> p0 as Throwable
            25 -> run {
                Log.e("MainViewModel", "SaveSettingInfo: ${p0 as Boolean}")
            }
            26 -> p0 as Throwable
            27 -> p0 as Throwable
            28 -> p0 as Throwable
            else -> {
                // Flags with no branch, such as 8, 11 and 29, land here and must receive a Boolean
                // or the cast throws.
                Log.e("AddNewViewModel", "setManagerModel: ${p0 as Boolean}")
            }
        }
    }

    /**
     * Flag 11 takes the else branch. For example, days [B, A] sorted to [A, B] yield A's drinks
     * followed by B's, with each day's drinks kept in their stored order.
     */
    override fun apply(p0: Any): List<Any?> {
        return when (flag) {
            // sortedWith returns a new list and leaves the incoming ArrayList unchanged.
            8 -> (p0 as ArrayList<*>).sortedWith(SortComparator(8))
            else -> arrayListOf<Any?>().also { all ->
                (p0 as WaterModel).listDay.sortedWith(SortComparator2(11)).forEach { day ->
                    all.addAll(day.listDrink)
                }
            }
        }
    }

    /**
     * Singletons let callers reuse one object per flag instead of allocating a new one for each
     * subscription.
     */
    companion object {
        val errorHandler0 = MultiConsumerFunction(0)
        val errorHandler1 = MultiConsumerFunction(1)
        val errorHandler2 = MultiConsumerFunction(2)
        val errorHandler3 = MultiConsumerFunction(3)
        val errorHandler4 = MultiConsumerFunction(4)
        val errorHandler5 = MultiConsumerFunction(5)
        val errorHandler6 = MultiConsumerFunction(6)
        val errorHandler7 = MultiConsumerFunction(7)
        /**
         * Meant for apply; passed to accept, it would reach the else branch and expect a Boolean.
         */
        val sortDaysByListData = MultiConsumerFunction(8)
        val errorHandler9 = MultiConsumerFunction(9)
        val errorHandler10 = MultiConsumerFunction(10)
        val flattenDrinkLists = MultiConsumerFunction(11)
        val errorHandler12 = MultiConsumerFunction(12)
        val errorHandler13 = MultiConsumerFunction(13)
        val errorHandler14 = MultiConsumerFunction(14)
        val errorHandler15 = MultiConsumerFunction(15)
        val errorHandler16 = MultiConsumerFunction(16)
        val errorHandler17 = MultiConsumerFunction(17)
        val errorHandler18 = MultiConsumerFunction(18)
        val errorHandler19 = MultiConsumerFunction(19)
        val errorHandler20 = MultiConsumerFunction(20)
        val errorHandler21 = MultiConsumerFunction(21)
        val errorHandler22 = MultiConsumerFunction(22)
        val logAddNewViewModelSetting = MultiConsumerFunction(23)
        val errorHandler24 = MultiConsumerFunction(24)
        val logMainViewModelSave = MultiConsumerFunction(25)
        val errorHandler26 = MultiConsumerFunction(26)
        val errorHandler27 = MultiConsumerFunction(27)
        val errorHandler28 = MultiConsumerFunction(28)
        /**
         * Flag 29 has no branch of its own. accept reaches it through else and logs with the same
         * tag and message as flag 23.
         */
        val logAddNewViewModelManager = MultiConsumerFunction(29)
    }
}
