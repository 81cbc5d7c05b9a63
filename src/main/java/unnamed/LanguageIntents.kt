/*
 * Builds the explicit intent for LanguageActivity and turns two bits of a mask into boolean
 * extras.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_language.ui.LanguageActivity

/** The intent that opens the language screen, from the splash (mask 10) or the settings (mask 12). */
object LanguageIntents {
    @JvmStatic
    fun newLanguageIntent(context: Context, defaultsMask: Int): Intent {
        // A set bit selects the default (false) for the matching flag
        val isFromSetting = (defaultsMask and 2) == 0
        // Mask 10 gives fromSetting false and openFromSplash true, mask 12 gives fromSetting true
        // and openFromSplash false, and mask 0 makes both true.
        val isOpenFromSplash = (defaultsMask and 4) == 0
        val intent = Intent(context, LanguageActivity::class.java)
        intent.putExtra("KEY_IS_FROM_SETTING", isFromSetting)
        intent.putExtra("KEY_IS_OPEN_FROM_SPLASH", isOpenFromSplash)
        // Always false here, whatever mask is passed.
        intent.putExtra("KEY_BACK_FROM_INTRODUCTION", false)
        val bundle = Bundle().apply {
            // The same flag is also sent inside the bundle under a different key.
            putBoolean("key_open_from_setting", isFromSetting)
        }
        intent.putExtra("key_bundle", bundle)
        return intent
    }
}
