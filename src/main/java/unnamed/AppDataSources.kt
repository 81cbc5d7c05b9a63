/*
 * Holds the shared preferences and the network service together as one object.
 */
package unnamed

import android.content.SharedPreferences
import com.dorvetor.bloodpresure.bloodsugar.api.AppService

class AppDataSources(
    val pref: SharedPreferences,
    val networkSource: AppService
)
