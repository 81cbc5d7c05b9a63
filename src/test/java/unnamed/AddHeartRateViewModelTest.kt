/*
 * Checks HealthViewModel2's save path against a SharedPreferences repository whose AppService is a
 * proxy that returns null from every method. The user starts with one reading of 65. A new reading
 * of 110 is saved, then the 65 is edited to 70, and the stored list and the notification
 * preference are checked. onRecordsLoaded is called before each series of updates; its second
 * argument is 0 for the new reading and 1, the existing key, for the edit.
 */
package unnamed

import android.content.Context
import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.api.AppService
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AddHeartRateViewModelTest {

    @Test
    fun aReadingAddedByHandIsAppendedAndAnEditKeepsTheOldOneInactive() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("heart", Context.MODE_PRIVATE)
        // A dynamic proxy whose handler returns null for every call, so the repository gets no
        // server data.
        val server = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppService::class.java)) { _, _, _ -> null } as AppService
        val repository = PrefsNetworkSource(prefs, server, 0)
        val user = UserModel(userKey = "m_Bo_40", userName = "Bo")
        user.listBlood.add(BloodModel(bloodKey = 1L, pulse = 65, timeTest = 1000L))
        repository.updateUserData(UserDataModel().apply { setUserModel(user) })
        // Schedulers.trampoline() runs the Rx work on the calling thread, so each save has
        // finished before the next step starts.
        val viewModel = HealthViewModel2(repository, Schedulers.trampoline())
        viewModel.userDataLiveData.value = repository.getAllData()

        // a new reading of 110 while running
        viewModel.onRecordsLoaded(repository.getAllRecords(), 0L)
        viewModel.updateBloodPressureValue(110)
        viewModel.updateTimeTest(2000L)
        viewModel.saveBloodRecord(true, TagUtils.Tag.EXERCISE_RUNNING)
        // the 65 edited to 70
        viewModel.onRecordsLoaded(repository.getAllRecords(), 1L)
        viewModel.updateBloodPressureValue(70)
        viewModel.saveBloodRecord(false, TagUtils.Tag.RESTING_SITTING)
        // Runs main-looper tasks queued by the saves before the stored data is read.
        ShadowLooper.idleMainLooper()

        val stored = repository.getAllData().currentProfile!!.listBlood
        // Worked order: the edited 70 comes first and is active, the old 65 follows kept inactive,
        // and the new 110 is last and active.
        assertEquals(listOf(70 to true, 65 to false, 110 to true), stored.map { it.pulse to it.isActive })
        // The edited reading gets a new key instead of reusing 1.
        assertNotEquals(1L, stored[0].bloodKey)
        assertEquals(TagUtils.Tag.EXERCISE_RUNNING.value, stored[2].tag)
        // the notification shows the latest reading by its time, not the last one saved
        assertEquals("110", MainApplication.instance.preferences.getString("key_noti_heart_rate", null))
    }
}
