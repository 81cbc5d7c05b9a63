/*
 * Checks DoneHeartRateViewModel against PrefsNetworkSource backed by a private preferences file,
 * with an AppService proxy that answers null. A woman of 40 with two pulse readings is stored,
 * loaded, the newest is classified against her age and sex, then deleted.
 */
package unnamed

import android.content.Context
import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.api.AppService
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DoneHeartRateViewModelTest {

    @Test
    fun theResultTakesTheProfilesZoneAndADeleteKeepsTheReadingInactive() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("heart", Context.MODE_PRIVATE)
        // The proxy answers every AppService method with null.
        val server = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppService::class.java)) { _, _, _ -> null } as AppService
        val repository = PrefsNetworkSource(prefs, server, 0)
        val user = UserModel(userKey = "f_An_40", userName = "An", userGenderMale = false).apply { setAge(40) }
        user.listBlood.add(BloodModel(bloodKey = 1L, pulse = 65, timeTest = 1000L))
        user.listBlood.add(BloodModel(bloodKey = 2L, pulse = 140, timeTest = 2000L, tag = TagUtils.Tag.EXERCISE_RUNNING.value))
        repository.updateUserData(UserDataModel().apply { setUserModel(user) })

        val viewModel = DoneHeartRateViewModel(repository)
        viewModel.loadBloodData()
        // timeTest 2000 beats 1000, so the running reading of 140 comes first.
        val newest = viewModel.currentUser.value!!.heartRateData.first()
        // a woman of 40 running at 140 is past 80 % of her maximum (137); a man would not be (144)
        assertEquals(TagUtils.HeartRateValue.EXERCISE_HIGH_INTENSITY, viewModel.classifyHeartRate(newest))

        viewModel.deleteHeartRate(newest)
        val stored = repository.getAllData()
        // The delete keeps the record in listBlood marked inactive, and heartRateData then lists
        // only the active one.
        assertEquals(listOf(true, false), stored.currentProfile!!.listBlood.map { it.isActive })
        assertEquals(listOf(65), stored.heartRateData.map { it.pulse })
        // The stored last-pulse value falls back to the reading that remains.
        assertEquals("65", MainApplication.instance.preferences.getString("key_noti_heart_rate", null))
    }
}
