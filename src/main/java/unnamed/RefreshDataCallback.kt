/*
 * Opens the heart-rate article focused on the zone handed in by the popup.
 */
package unnamed

import android.os.Bundle
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoHeart
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnHeartActivity

/**
 * The full-screen heart-rate chart's record popup (kind 1): its zone opens the heart-rate article
 * with that zone, as on the tab and the result screen.
 */
class RefreshDataCallback(val activity: FullScreenColumnHeartActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The value must be a HeartRateValue; null or any other type throws at the cast before the
        // screen opens.
        ActivityNavigator.openScreen(activity, DetailInfoHeart(), Bundle().apply {
            putSerializable("key_info_open", value as TagUtils.HeartRateValue)
        }, 4)
    }
}
