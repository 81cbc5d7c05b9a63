/*
 * Shows a bottom sheet built from four string resources. show passes a title and three step texts
 * to the sheet in its argument bundle, under the keys title and step1 to step3. It then sets an
 * ActivityAction created with 5 as the sheet's callback and shows the sheet with the tag
 * IconPickerBottomSheet.
 */
package unnamed

import android.os.Bundle
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.CoreActivity

class PermissionGuideAction(
    val activity: CoreActivity
) {

    fun show() {
        val fm = activity.supportFragmentManager
        val title = activity.getString(R.string.text_need_to_grant)
        val step1 = activity.getString(R.string.txt_open_settings_guide_1)
        val step2 = activity.getString(R.string.txt_open_settings_guide_2)
        val step3 = activity.getString(R.string.txt_open_settings_guide_3)
        val callBack = ActivityAction(activity, 5)
        val dialog = IconPickerBottomSheet()
        val dataList = Bundle().apply {
            putString("title", title)
            putString("step1", step1)
            putString("step2", step2)
            putString("step3", step3)
        }
        dialog.arguments = dataList
        dialog.callback = callBack
        dialog.show(fm, "IconPickerBottomSheet")
    }
}
