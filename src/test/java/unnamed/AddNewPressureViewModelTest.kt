/*
 * Tests how AddNewPressureViewModel seeds its editable bloodModel. viewModel() builds a fresh view
 * model for each call over a prefs repository and an AppService proxy that returns null, with the
 * given readings preloaded into the user.
 */
package unnamed

import android.content.Context
import com.dorvetor.bloodpresure.bloodsugar.api.AppService
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AddNewPressureViewModelTest {

    private fun viewModel(vararg readings: BloodModel): AddNewPressureViewModel {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pressure", Context.MODE_PRIVATE)
        val server = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppService::class.java)) { _, _, _ -> null } as AppService
        val user = UserModel(userKey = "f_An_30", userName = "An")
        user.listBlood.addAll(readings)
        val data = UserDataModel()
        data.setUserModel(user)
        return AddNewPressureViewModel(PrefsNetworkSource(prefs, server, 0), Schedulers.trampoline()).apply {
            userData.setValue(data)
        }
    }

    @Test
    fun anEditWorksOnACopyOfItsReadingAndTheFirstSeedStays() {
        val old = BloodModel(bloodKey = 5L, systolic = 150, diastolic = 95)
        val edit = viewModel(old)
        // Key 5 matches the stored reading, so the model is seeded from it and not from the passed
        // default.
        edit.seedBloodModel(5L, BloodModel())
        edit.onSystolicChanged(130)
        // A second seed, even with key 0, is ignored: the key stays 5 and systolic keeps the
        // edited 130.
        edit.seedBloodModel(0L, BloodModel())
        assertEquals(5L, edit.bloodModel.getValue()!!.bloodKey)
        assertEquals(130, edit.bloodModel.getValue()!!.systolic)
        // The stored reading still has 150, so the edit changed a copy.
        assertEquals(150, old.systolic)

        val fresh = viewModel(old)
        // Key 0 uses the passed model, so systolic is 20 and the object is not the stored reading.
        fresh.seedBloodModel(0L, BloodModel(systolic = 20))
        assertNotSame(old, fresh.bloodModel.getValue())
        assertEquals(20, fresh.bloodModel.getValue()!!.systolic)
    }
}
