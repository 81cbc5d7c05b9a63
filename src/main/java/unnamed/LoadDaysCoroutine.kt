/*
 * A suspend lambda object that hands a list of DayDrink entries to the water history activity on
 * the main dispatcher.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.DayDrink
import com.dorvetor.bloodpresure.bloodsugar.ui.water.history.HistoryWaterActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shows [days] in the water history once a range is picked; the list is drawn on the main thread. */
class LoadDaysCoroutine(val activity: HistoryWaterActivity, val days: List<DayDrink>, val unused: Any?) : suspend () -> Unit {
    override suspend fun invoke() {
        // The caller stays suspended until updateHistory returns.
        withContext(Dispatchers.Main) { activity.updateHistory(days) }
    }
}
