/*
 * Runs as a suspend lambda on the loaded user data. It takes the reading with the largest timeTest
 * from both the pressure list and the heart-rate list. It writes them as text into the app's
 * preferences together with the first_noti flag.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel

/**
 * The first start's notification values: the newest pressure and pulse of the loaded data, "--"
 * when there is none. Runs once; the first_noti flag keeps it from running again.
 */
class FirstNotificationAction(val model: UserDataModel?, val activity: MainActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        // maxByOrNull gives null for a null model or an empty list, and that null becomes "--". Of
        // two readings at times 100 and 200, the one at 200 is kept.
        val pressure = model?.bloodPressureData?.maxByOrNull { it.timeTest }
        val pulse = model?.heartRateData?.maxByOrNull { it.timeTest }
        // apply writes to disk in the background. The flag is set even when both values are "--".
        AppPreferences.get(activity).edit()
            .putString("key_noti_pressure", pressure?.let { "${it.systolic}/${it.diastolic}" } ?: "--")
            .putString("key_noti_heart_rate", pulse?.pulse?.toString() ?: "--")
            .putBoolean("com.dorvetor.bloodpresure.bloodsugar_first_noti", true)
            .apply()
    }
}
