/*
 * Refreshes the data shown in the notification from the home view model. It marks inactive the
 * current profile's blood entry whose key matches the sugar data. It then writes the first
 * pressure reading and the first heart-rate reading, after sorting, to preferences, with "--" when
 * there is none. Finally it saves the user data.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel

class NotificationUpdater(private val viewModel: HomeViewModel) {
    fun invokeSuspend() {
        var indexToRemove: Int? = null

        // Sugar data is read again on each pass; if several entries match, the last matching index
        // wins.
        for ((index, bloodModel) in (viewModel.userData.currentValue()?.currentProfile?.listBlood
                ?: emptyList<BloodModel>()).withIndex()) {
            val sugarData = viewModel.sugarData.currentValue()
            if (sugarData != null && bloodModel.bloodKey == sugarData.bloodKey) {
                indexToRemove = index
            }
        }
        if (indexToRemove != null) {
            viewModel.userData.currentValue()?.currentProfile?.listBlood?.get(indexToRemove)?.apply {
                active = false
            }
        }

        val bloodPre =
            viewModel.userData.currentValue()?.bloodPressureData?.sortedWith(BloodModelComparator(18))
        bloodPre?.getOrNull(0)?.let {
            // Stored as systolic/diastolic, for example 120 and 80 give "120/80".
            val textValue = "${it.systolic}/${it.diastolic}"
            MainApplication.instance.preferences?.edit()
                ?.putString("key_noti_pressure", textValue)?.apply()
        } ?: let {
            MainApplication.instance.preferences?.edit()
                ?.putString("key_noti_pressure", "--")?.apply()
        }


        val heartData =
            viewModel.userData.currentValue()?.heartRateData?.sortedWith(BloodModelComparator(19))
        heartData?.getOrNull(0)?.let {
            MainApplication.instance.preferences?.edit()
                ?.putString("key_noti_heart_rate", "${it.pulse}")?.apply()
        } ?: let {
            MainApplication.instance.preferences?.edit()
                ?.putString("key_noti_heart_rate", "--")?.apply()
        }
        // Saving comes last, so the changed active flag is persisted with the user data.
        viewModel.saveUserData()
    }
}
