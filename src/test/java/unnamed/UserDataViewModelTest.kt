/*
 * Checks the one-time move of the older single-user settings into the profile list when user data
 * is loaded. The repository sits on a private preferences file, and its server is a proxy that
 * throws on every call, so any network use would fail the test. A first-update flag in the same
 * preferences decides whether the move runs.
 */
package unnamed

import android.content.Context
import com.dorvetor.bloodpresure.bloodsugar.api.AppService
import com.dorvetor.bloodpresure.bloodsugar.model.ManagerModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserDataViewModelTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
    /**
     * A dynamic proxy routes every AppService method to this handler, so each call throws.
     */
    private val server = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppService::class.java)) { _, _, _ ->
        throw UnsupportedOperationException()
    } as AppService
    private val repository = PrefsNetworkSource(prefs, server, 0)

    @Test
    fun theFirstProfileIsBuiltFromTheOldSettingsOnce() {
        // Old settings for a 40-year-old male give one profile with key m_<name>_40 and age 40.
        repository.saveDataManager(ManagerModel(userAge = 40, userGenderMale = true, userName = "Tom"))
        // loadUserData runs on the companion with a new view model, and its result is read right
        // after it returns.
        UserDataViewModel.loadUserData(UserDataViewModel(repository))
        val profiles = repository.getAllData().allProfile
        assertEquals(listOf("m_Tom_40"), profiles.map { it.userKey })
        assertEquals(40, profiles[0].age)
    }

    @Test
    fun afterTheFirstUpdateNoProfileIsMade() {
        repository.saveDataManager(ManagerModel(userAge = 40, userName = "Tom"))
        // With the first-update flag already set, loading the same old settings builds no profile.
        prefs.edit().putBoolean("com.dorvetor.bloodpresure.bloodsugar_first_update", true).apply()
        UserDataViewModel.loadUserData(UserDataViewModel(repository))
        assertEquals(0, repository.getAllData().allProfile.size)
    }
}
