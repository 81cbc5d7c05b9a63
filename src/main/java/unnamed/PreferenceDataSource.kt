/*
 * Builds the settings RxSingle from a PreferenceCallable given this source and 1.
 */
package unnamed

import android.content.SharedPreferences

class PreferenceDataSource(val pref: SharedPreferences) {

    fun observeSettings(): RxSingle<Preference> {
        return RxSingle.fromCallable(PreferenceCallable(this, 1))
    }
}
