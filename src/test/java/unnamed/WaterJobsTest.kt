/*
 * Runs the water tracker's data steps directly on a preferences-backed repository and on the drink
 * list adapter. One test records drinks against a daily goal, undoes one, then saves and reads the
 * data back. The other binds a day's drinks into rows and checks the unit shown. The repository's
 * server is a proxy that throws on every call, so only local storage takes part.
 */
package unnamed

import android.content.Context
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.api.AppService
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The water screens' bases are not in the build yet: these run the steps their listeners take. */
@RunWith(RobolectricTestRunner::class)
class WaterJobsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val server = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppService::class.java)) { _, _, _ ->
        throw UnsupportedOperationException()
    } as AppService
    private val repository = PrefsNetworkSource(context.getSharedPreferences("test", Context.MODE_PRIVATE), server, 0)

    @Test
    fun threeDrinksLessOneUndoneAreKeptAgainstTheGoal() {
        // A profile is stored first so that the repository has water data to return.
        repository.updateUserData(UserDataModel().apply { setUserModel(UserModel(userKey = "m_Bo_40")) })
        val water = repository.getAllData().waterData
        water.setDailyGoal(2000f)
        water.setDrinkSize(250f)
        val now = System.currentTimeMillis()
        // Drinks one millisecond apart fall on the same day, so they form a single day entry.
        repeat(3) { water.addDrink(now + it) }
        // WaterDialogAction 0: today's last drink is removed.
        water.getListDrinkOfDay(now).removeAt(water.getListDrinkOfDay(now).size - 1)
        repository.saveWaterData(water)

        // Read back, the day holds two 250 ml drinks for a total of 500 ml, and the 2000 ml goal
        // is kept.
        val read = repository.getAllData().waterData
        assertEquals(500f, read.listDay.single().getTotalOfDay())
        assertEquals(2000f, read.realDailyGoal)
    }

    @Test
    fun theHistoryListsTheDaysDrinksInTheUnitPicked() {
        // A new user model's water data is used directly, with no repository involved.
        val water = UserModel().waterData
        water.setDrinkSize(250f)
        water.addDrink(System.currentTimeMillis())
        water.addDrink(System.currentTimeMillis())
        val adapter = WaterDrinkAdapter(context, true, true)
        adapter.updateItems(water.getListDrinkOfDay(System.currentTimeMillis()), false)
        assertEquals(2, adapter.itemCount)
        val row = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(row, 1)
        // Row 1 shows its 250 ml drink in oz: 250 / 29.57 ≈ 8.45, displayed as 8.5.
        assertEquals("8.5", row.binding.homeWaterValue.text.toString())
        assertEquals(context.getString(R.string.oz), row.binding.homeWaterUnit.text.toString())
    }
}
