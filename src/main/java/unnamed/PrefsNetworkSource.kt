package unnamed

import android.content.SharedPreferences
import com.dorvetor.bloodpresure.bloodsugar.api.AppService

// Every variant selected by mode keeps the same two dependencies
class PrefsNetworkSource(
    val prefs: SharedPreferences, val appService: AppService, mode: Int
)
