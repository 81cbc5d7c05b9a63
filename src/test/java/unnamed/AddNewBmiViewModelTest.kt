/*
 * Saves an edit of an existing BMI record and then a new record through AddNewBmiViewModel, over a
 * prefs repository with an AppService proxy that returns null. It then checks the profile's list
 * of records and the bmiData list.
 */
package unnamed

import android.content.Context
import com.dorvetor.bloodpresure.bloodsugar.api.AppService
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AddNewBmiViewModelTest {

    @Test
    fun anEditKeepsTheOldRecordInactiveAndANewOneIsAdded() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("bmi", Context.MODE_PRIVATE)
        val server = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppService::class.java)) { _, _, _ -> null } as AppService
        val repository = PrefsNetworkSource(prefs, server, 0)
        val user = UserModel(userKey = "m_Bo_40", userName = "Bo")
        user.listBmi.add(BmiModel(bloodKey = 7L, weight = 70f, height = 175f, timeTest = 1000L))
        val data = UserDataModel()
        data.setUserModel(user)
        val viewModel = AddNewBmiViewModel(repository, Schedulers.trampoline())
        viewModel.userLiveData.value = data

        // With key 7 the save edits the stored record 7, raising the weight from 70 to 72.
        viewModel.bmi.value = BmiModel(bloodKey = 7L, weight = 72f, height = 175f)
        viewModel.saveBmi(7L, 2000L)
        // A new record entered in imperial units: 95 lb / 2.20462 ≈ 43.1 kg and 5.2 ft / 0.0328084
        // ≈ 158.5 cm.
        viewModel.bmi.value = BmiModel(weight = 95f / 2.20462f, height = 5.2f / 0.0328084f)
        viewModel.saveBmi(0L, 3000L)
        ShadowLooper.idleMainLooper()

        val stored = repository.getAllData().currentProfile!!.listBmi
        // The edited copy is first and active, the original record 7 is kept inactive, and the new
        // record is active.
        assertEquals(listOf(true, false, true), stored.map { it.isActive })
        assertEquals(72f, stored[0].getWeight(), 0f)
        // bmiData holds the two active records, newest time first; the inactive original, timed
        // 1000, is not in it.
        assertEquals(listOf(3000L, 2000L), repository.getAllData().bmiData.map { it.timeTest })
    }
}
