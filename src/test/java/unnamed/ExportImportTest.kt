package unnamed

import android.net.Uri
import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.NetworkResponse
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExportImportTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val repository = app.appGraph.repositoryProvider.get()

    @Test
    fun exportedProfilesImportIntoAClearedApp() {
        val user = UserModel(userKey = "f_Ann_30", userName = "Ann")
        user.listBlood.add(BloodModel(bloodKey = 1, systolic = 125, diastolic = 82))
        repository.updateUserData(UserDataModel().apply { setUserModel(user) })
        val file = File(app.cacheDir, "backup.json")
        assertEquals(2, repository.exportImportData(FileOutputStream(file), Uri.fromFile(file), 2).first)

        repository.prefs.edit().clear().apply()
        val imported = repository.exportImportData(FileOutputStream(File(app.cacheDir, "unused")), Uri.fromFile(file), 3)
        assertEquals(3, imported.first)
        // As HealthViewModel.exportData mode 3 merges a profile record: it becomes the current one.
        val data = repository.getAllData()
        ((imported.second as NetworkResponse<*>).data as List<Any?>).forEach { data.currentProfile = (it as UserModel).copy() }
        repository.updateUserData(data)
        assertEquals(listOf(125), repository.getAllData().currentProfile!!.listBlood.map { it.systolic })
    }
}
