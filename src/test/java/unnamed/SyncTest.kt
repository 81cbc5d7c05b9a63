/*
 * Runs the cloud sync path against an in-process SyncServer whose URL the app reads from the
 * default preferences under key_base_url. One test uploads a profile's blood pressure readings
 * year by year, wipes local data, pages the download back and merges it. The other test feeds a
 * prepared response to the merge alone. Sign-in comes from an intent carrying an email extra, and
 * the server is stopped after each test.
 */
package unnamed

import android.content.Intent
import android.preference.PreferenceManager
import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.model.AppModel
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.NetworkPostByYear
import com.dorvetor.bloodpresure.bloodsugar.model.NetworkResponse
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.SyncServer

@RunWith(RobolectricTestRunner::class)
class SyncTest {
    /**
     * JUnit builds the class once per test, so each test starts its own server, and stop() shuts
     * it down afterwards.
     */
    private val server = SyncServer().start()
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    @After
    fun stop() = server.stop()

    /**
     * The signed-in account is built from the email extra of a plain intent, and result returns it
     * right away.
     */
    private fun signIn() = GoogleSignIn.getSignedInAccountFromIntent(Intent().putExtra("email", "ann@mail.test")).result

    @Test
    fun readingsSyncedToTheServerComeBackAfterTheAppIsCleared() {
        // The base URL is stored so that the repository's API calls go to the test server.
        prefs.edit().putString("key_base_url", server.baseUrl).apply()
        val repository = app.appGraph.repositoryProvider.get()
        val user = UserModel(userKey = "f_Ann_30", userName = "Ann")
        // The times 1.5e12 and 1.7e12 ms fall in different calendar years, so the upload splits
        // into two per-year posts.
        user.listBlood.add(BloodModel(bloodKey = 1, systolic = 120, diastolic = 80, timeTest = 1_500_000_000_000))
        user.listBlood.add(BloodModel(bloodKey = 2, systolic = 140, diastolic = 90, timeTest = 1_700_000_000_000))
        repository.updateUserData(UserDataModel().apply { setUserModel(user) })

        assertEquals("ann@mail.test", signIn().email)
        @Suppress("UNCHECKED_CAST")
        val years = RepositoryCallable(13, AppModel(user = arrayListOf(user)), repository).call() as ArrayList<NetworkPostByYear>
        assertEquals(2, years.size)
        // Each post is sent and waited on with blockingGet, so the server holds both before local
        // data is wiped.
        years.forEach { repository.apiService.postDataAllByYear(it).blockingGet() }

        // Clearing the default preferences wipes the stored profiles, as the zero count shows, so
        // the base URL is put back in the same edit.
        prefs.edit().clear().putString("key_base_url", server.baseUrl).apply()
        assertEquals(0, repository.getAllData().allProfile.size)
        signIn()
        val downloaded = NetworkResponse<Any?>(null, ArrayList())
        var page = 1
        // Pages are fetched one at a time from page 1 until the page number reaches the total. The
        // do-while fetches at least one page even when the server has nothing.
        do {
            val response = repository.apiService.getAllData(page++, 1).blockingGet()
            @Suppress("UNCHECKED_CAST")
            downloaded.data!!.addAll(response.data as ArrayList<Nothing>)
        } while (response.pagination!!.page < response.pagination!!.totalPage)
        // Merging into an empty model writes the downloaded profile back into the repository.
        CallableTask(AppModel(), downloaded, repository).call()

        val restored = repository.getAllData().currentProfile!!
        assertEquals("Ann", restored.userName)
        assertEquals(listOf(120, 140), restored.listBlood.map { it.systolic }.sorted())
    }

    @Test
    fun aDownloadedRecordReplacesTheLocalOneWithItsKeyAndNewProfilesJoin() {
        val repository = app.appGraph.repositoryProvider.get()
        val own = UserModel(userKey = "m_Bo_40")
        own.listBlood.add(BloodModel(bloodKey = 1, systolic = 120))
        own.listBlood.add(BloodModel(bloodKey = 2, systolic = 130))
        // The remote copy of the same profile key holds a key 1 reading that differs from the
        // local one.
        val remote = UserModel(userKey = "m_Bo_40")
        remote.listBlood.add(BloodModel(bloodKey = 1, systolic = 150))
        val other = UserModel(userKey = "f_Eve_20")
        val response = NetworkResponse<Any?>(null, arrayListOf(
            com.dorvetor.bloodpresure.bloodsugar.model.NetworkResults<Any?>("a", "u", "2024", AppModel(user = arrayListOf(remote, other)))
        ))

        val merged = CallableTask(AppModel(user = arrayListOf(own)), response, repository).call() as AppModel
        // The unknown profile is appended after the existing one.
        assertEquals(listOf("m_Bo_40", "f_Eve_20"), merged.user.map { it.userKey })
        // Local reading 2 (130) stays, and remote reading 1 (150) replaces local key 1 and comes
        // after it, giving 130 then 150.
        assertEquals(listOf(130, 150), merged.user[0].listBlood.map { it.systolic })
        // The merge is also saved, which leaves two profiles in the repository.
        assertEquals(2, repository.getAllData().allProfile.size)
    }
}
