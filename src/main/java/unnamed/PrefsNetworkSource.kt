package unnamed

import android.content.SharedPreferences
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.net.Uri
import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.model.NetworkResponse
import com.dorvetor.bloodpresure.bloodsugar.model.NetworkResults
import java.io.FileOutputStream
import java.util.Date
import com.dorvetor.bloodpresure.bloodsugar.api.AppService
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineModel
import com.dorvetor.bloodpresure.bloodsugar.model.AppModel
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import com.dorvetor.bloodpresure.bloodsugar.model.ManagerModel
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import com.dorvetor.bloodpresure.bloodsugar.model.WaterModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

// The repository under the names the view models and screens hold it by.
typealias HealthRepository = PrefsNetworkSource
typealias BloodRepository = PrefsNetworkSource
typealias MedicineRepository = PrefsNetworkSource
typealias DataRepository = PrefsNetworkSource
typealias ReminderRepository = PrefsNetworkSource
typealias PressureRepository = PrefsNetworkSource
typealias SugarRepository = PrefsNetworkSource

/**
 * The app's data store: the user data (every profile with its readings) and the manager settings,
 * each kept as Gson JSON in the preferences, and the sync server.
 */
// Every variant selected by mode keeps the same two dependencies
class PrefsNetworkSource(
    val prefs: SharedPreferences, val appService: AppService, mode: Int
) {
    val apiService: AppService
        get() = appService

    /** The stored user data; nothing stored or unreadable gives an empty UserDataModel. */
    fun getAllData(): UserDataModel {
        val json = prefs.getString(USER_DATA, "")
        return try {
            GsonParser(GsonOptions().configure()).deserialize(UserDataModel::class.java, json)
        } catch (e: Exception) {
            null
        } ?: UserDataModel()
    }

    fun updateUserData(model: UserDataModel?) {
        if (model != null) prefs.edit().putString(USER_DATA, GsonParser().serialize(model)).apply()
        if (model != null) changes.onNext(Unit)
    }

    /** Removes the stored user data: every profile with its readings. */
    fun deleteDataAll(model: UserDataModel?) {
        prefs.edit().remove(USER_DATA).apply()
        changes.onNext(Unit)
    }

    /** Emits once on subscribing and again after each save of the user data. */
    fun observeAll(): Observable<Unit> = changes

    /** The user data now and after every save. */
    fun observeUserData(): Observable<UserDataModel> = changes.map { getAllData() }

    /** The current profile's heart-rate readings, newest first. */
    fun getAllRecords(): ArrayList<BloodModel> = getAllData().heartRateData

    /** Saves [model] when subscribed. */
    fun observeBlood(model: UserDataModel?): Observable<Unit> = Observable.fromCallable { updateUserData(model) }

    fun loadManagerModel(): ManagerModel {
        val json = prefs.getString(MANAGER_DATA, "")
        return try {
            GsonParser().deserialize(ManagerModel::class.java, json)
        } catch (e: Exception) {
            null
        } ?: ManagerModel()
    }

    fun saveDataManager(model: ManagerModel?) {
        if (model != null) prefs.edit().putString(MANAGER_DATA, GsonParser().serialize(model)).apply()
    }

    fun getAllMedicineData(): ArrayList<MedicineModel> = getAllData().medData

    /** Reminder times of the active medicines: while there are any, the screens keep the reminder service running. */
    fun countMedicineReminders(): Int = getAllMedicineData().filter { it.isActive }.sumOf { it.listTime.size }

    /** The full-notification setting of the settings screen: the reminder service then runs in the foreground. */
    fun isPowerMode(): Boolean = prefs.getBoolean("com.dorvetor.bloodpresure.bloodsugar_noti_full", false)

    /** Replaces the current profile's pressure readings (active records with a systolic value). */
    fun saveBloodPressureData(list: ArrayList<BloodModel>) = editProfile { user ->
        user.listBlood.removeAll { it.isActive && it.systolic > 0 }
        user.listBlood.addAll(list)
    }

    /** Replaces the current profile's heart-rate readings (active records without systolic). */
    fun saveHearRateData(list: ArrayList<BloodModel>) = editProfile { user ->
        user.listBlood.removeAll { it.isActive && it.systolic <= 0 && it.pulse > 0 }
        user.listBlood.addAll(list)
    }

    fun saveSugarData(list: ArrayList<SugarModel>) = editProfile { user ->
        user.listSugar.removeAll { it.isActive }
        user.listSugar.addAll(list)
    }

    fun saveBmiData(list: ArrayList<BmiModel>) = editProfile { user ->
        user.listBmi.removeAll { it.isActive }
        user.listBmi.addAll(list)
    }

    fun saveWaterData(water: WaterModel) = editProfile { user ->
        user.waterData = water
    }

    /** Mode 0 of the export: every profile with its readings, as JSON. */
    fun exportJson(fos: FileOutputStream, uri: Uri): Pair<Int, Any?> = writeTo(fos, 0) {
        it.write(GsonParser().serialize(getAllData()))
    }

    /** Mode 1: the current profile's pressure readings as PDF pages. */
    fun exportPDF(fos: FileOutputStream, uri: Uri): Pair<Int, Any?> = try {
        val document = PdfDocument()
        var page = document.startPage(PdfDocument.PageInfo.Builder(595, 842, 1).create())
        val paint = Paint().apply { textSize = 12f }
        var y = 40f
        getAllData().bloodPressureData.forEach {
            if (y > 842 - 40f) {
                document.finishPage(page)
                page = document.startPage(PdfDocument.PageInfo.Builder(595, 842, page.info.pageNumber + 1).create())
                y = 40f
            }
            page.canvas.drawText("${Date(it.timeTest)}  ${it.systolic}/${it.diastolic}  ${it.pulse}", 40f, y, paint)
            y += 18f
        }
        document.finishPage(page)
        fos.use { document.writeTo(it) }
        document.close()
        1 to uri
    } catch (e: Exception) {
        -1 to e
    }

    /** Mode 2 writes the profiles for a later import; mode 3 reads them back from [uri] as a downloaded record. */
    fun exportImportData(fos: FileOutputStream, uri: Uri, mode: Int): Pair<Int, Any?> {
        if (mode == 2) return writeTo(fos, 2) { it.write(GsonParser().serialize(getAllData().userModel)) }
        return try {
            val json = MainApplication.instance.contentResolver.openInputStream(uri)!!.reader().use { it.readText() }
            val users = GsonParser().deserialize(Array<UserModel>::class.java, json)
            // One record holding the profiles, as the sync server wraps what it stores.
            3 to NetworkResponse<Any?>(null, arrayListOf(NetworkResults<Any?>("", "", "", AppModel(user = ArrayList(users!!.toList())))))
        } catch (e: Exception) {
            -1 to e
        }
    }

    private fun writeTo(fos: FileOutputStream, mode: Int, write: (java.io.Writer) -> Unit): Pair<Int, Any?> = try {
        fos.writer().use(write)
        mode to null
    } catch (e: Exception) {
        -1 to e
    }

    private fun editProfile(edit: (UserModel) -> Unit) {
        val data = getAllData()
        val user = data.currentProfile ?: return
        edit(user)
        updateUserData(data)
    }

    companion object {
        private val changes = BehaviorSubject.createDefault(Unit)
        const val USER_DATA = "com.dorvetor.bloodpresure.bloodsugar_USER_DATA"
        const val MANAGER_DATA = "com.dorvetor.bloodpresure.bloodsugar_MANAGER_DATA"
    }
}
