/*
 * Handles actions from FullScreenLineActivity, with mode choosing what happens: mode 0 shows the
 * pressure detail popup for a BloodModel and hands it a mode-1 callback, and any other mode opens
 * DetailInfo2 for a PressureValue.
 */
package unnamed

import android.os.Bundle
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo2
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenLineActivity
import unnamed.PopupActionFunction as StatelessCallback

class FullScreenLineCallback(
    val activity: FullScreenLineActivity,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // The argument must match the mode's type; anything else makes the cast throw
                // ClassCastException.
                val data = p1 as BloodModel
                PopupDialogs.showPressureDetail(
                    activity,
                    data,
                    activity.binding?.clContent,
                    activity.getColor(ColorRes.background_gray),
                    StatelessCallback(27),
                    FullScreenLineCallback(activity, 1)
                )
            }
            else -> {
                val openModel = p1 as BloodModel.PressureValue
                val info = DetailInfo2()
                val bundle = Bundle()
                // The chosen value reaches DetailInfo2 through this bundle entry.
                bundle.putSerializable("key_info_open", openModel)
                ActivityNavigator.openScreen(activity, info, bundle, 4)
            }
        }
    }
}
