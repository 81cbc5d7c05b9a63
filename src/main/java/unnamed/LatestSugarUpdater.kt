package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel

class LatestSugarUpdater(val viewModel: HomeViewModel) {

    suspend operator fun invoke() {
        var currentActive: Int? = null

        // Find the list entry matching the selected sugar record
        (viewModel.userData.currentValue() as UserDataModel?)?.currentProfile?.listSugar?.forEachIndexed { index, model ->
            val selected = viewModel.pressureData.currentValue() as SugarModel?
            if (selected != null && model.bloodKey == selected.bloodKey) {
                // The loop does not break, so if several entries share the key, the last match is
                // the one deactivated.
                currentActive = index
            }
        }

        currentActive?.let {
            (viewModel.userData.currentValue() as UserDataModel?)?.currentProfile?.listSugar?.get(it)?.isActive = false
        }

        // The first element after sorting newest first is taken as the latest; null
        // when the list is empty or missing.
        val latestPressure = (viewModel.userData.currentValue() as UserDataModel?)?.sugarData?.sortedWith(SortComparator(1))
            ?.getOrNull(0)

        // Store the latest reading and its unit for the notification
        if (latestPressure != null) {
            AppUtils.mainApplication.preferences.edit().putString(
                "key_noti_sugar",
                FormatUtils.formatValue(latestPressure.getBloodSugar(viewModel.isUnitSugar()))
            ).apply()

            AppUtils.mainApplication.preferences.edit().putBoolean(
                "key_noti_sugar_unit",
                viewModel.isUnitSugar()
            ).apply()
        } else {
            // With no reading, "--" is stored as the display placeholder, but the unit flag is
            // still saved.
            AppUtils.mainApplication?.preferences?.edit()?.putString(
                "key_noti_sugar",
                "--"
            )?.apply()

            val isUnitSugar = viewModel.isUnitSugar()
            AppUtils.mainApplication?.preferences?.edit()?.putBoolean(
                "key_noti_sugar_unit",
                isUnitSugar
            )?.apply()
        }

        // Persists the cleared active flag along with the rest.
        viewModel.saveUserData()
    }
}
