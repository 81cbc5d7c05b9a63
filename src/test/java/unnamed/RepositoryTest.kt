/*
 * Tests the preference-backed repository directly. PrefsNetworkSource gets a preferences file and
 * an AppService proxy that throws on every call, so the checks pass only for work done in
 * preferences. A profile written with updateUserData is read back by getAllData, whose reading
 * lists come from the current profile. List saves replace one kind of reading, medicine counts
 * skip inactive medicines, and unreadable stored data reads as empty.
 */
package unnamed

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.dorvetor.bloodpresure.bloodsugar.api.AppService
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineModel
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineTimeModel
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.ManagerModel
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import com.dorvetor.bloodpresure.bloodsugar.model.WaterModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    private val prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("test", Context.MODE_PRIVATE)
    /**
     * This dynamic proxy implements every AppService method by throwing
     * UnsupportedOperationException.
     */
    private val server = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppService::class.java)) { _, _, _ ->
        throw UnsupportedOperationException()
    } as AppService
    private val repository: HealthRepository = PrefsNetworkSource(prefs, server, 0)

    @Test
    fun aProfileWithReadingsRoundTrips() {
        // setUserModel puts the profile into the data, and updateUserData stores the data as a
        // whole.
        val user = UserModel(userKey = "f_Ann_30", userName = "Ann", userGenderMale = false)
        user.listBlood.add(BloodModel(systolic = 135, diastolic = 85, pulse = 70, timeTest = 1000))
        user.listSugar.add(SugarModel(bloodSugar = 6.1f, tagSugar = "AFTER_EATING_1H"))
        user.listMed.add(MedicineModel(idMedicine = 9L, description = "morning"))
        val data = UserDataModel()
        data.setUserModel(user)
        repository.updateUserData(data)

        val read = repository.getAllData()
        // The whole profile must be equal, and then one value from each derived list is checked.
        assertEquals(user, read.currentProfile)
        assertEquals(135, read.bloodPressureData[0].systolic)
        assertEquals(6.1f, read.sugarData[0].getBloodSugar())
        assertEquals("morning", repository.getAllMedicineData()[0].description)
    }

    @Test
    fun listSavesReplaceOnlyTheirReadingsOfTheCurrentProfile() {
        val user = UserModel(userKey = "m_Bo_40")
        user.listBlood.add(BloodModel(systolic = 120, diastolic = 80, pulse = 60))
        user.listBlood.add(BloodModel(pulse = 75))
        repository.updateUserData(UserDataModel().apply { setUserModel(user) })

        // The heart-rate save replaces the pulse-only reading 75 with 90 but leaves the pressure
        // reading 120. The water save sets the goal that is read back as realDailyGoal.
        repository.saveHearRateData(arrayListOf(BloodModel(pulse = 90)))
        repository.saveWaterData(WaterModel(dailyGoal = 1500f))
        val read = repository.getAllData()
        assertEquals(listOf(90), read.heartRateData.map { it.pulse })
        assertEquals(listOf(120), read.bloodPressureData.map { it.systolic })
        assertEquals(1500f, read.waterData.realDailyGoal)
    }

    @Test
    fun medicineRemindersAreTheTimesOfActiveMedicines() {
        val user = UserModel(userKey = "m_Al_50")
        user.listMed.add(MedicineModel(idMedicine = 1L, listTime = arrayListOf(MedicineTimeModel(idTime = 1), MedicineTimeModel(idTime = 2))))
        user.listMed.add(MedicineModel(idMedicine = 2L, listTime = arrayListOf(MedicineTimeModel(idTime = 3)), isActive = false))
        repository.updateUserData(UserDataModel().apply { setUserModel(user) })
        // The active medicine's two times count and the inactive one's single time does not, so
        // the result is 2 rather than 3.
        assertEquals(2, repository.countMedicineReminders())
        assertEquals(false, repository.isPowerMode())
        // isPowerMode follows this boolean key in the same preferences, since it turns true right
        // after the write.
        prefs.edit().putBoolean("com.dorvetor.bloodpresure.bloodsugar_noti_full", true).apply()
        assertEquals(true, repository.isPowerMode())
    }

    @Test
    fun nothingStoredReadsAsEmptyData() {
        // With nothing stored there are no profiles. The same holds after storing a string that
        // isn't JSON under USER_DATA, so a parse failure yields empty data, not an exception.
        assertEquals(0, repository.getAllData().allProfile.size)
        prefs.edit().putString(PrefsNetworkSource.USER_DATA, "{not json").apply()
        assertEquals(0, repository.getAllData().allProfile.size)
        // ManagerModel is saved and loaded on its own.
        repository.saveDataManager(ManagerModel(userName = "Kim"))
        assertEquals("Kim", repository.loadManagerModel().userName)
    }
}
