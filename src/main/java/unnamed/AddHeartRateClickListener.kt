/*
 * Routes clicks on the add heart rate screen to the owning activity, choosing the behaviour from
 * the action code fixed at construction. Picker actions check the activity's canHandleClick first.
 * The profile and tag actions build dialogs, pass them arguments in a bundle, and show them on the
 * activity's fragment manager.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewHeartRateActivity

class AddHeartRateClickListener(val activity: AddNewHeartRateActivity, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.onBackPressed()
            }

            1 -> {
                // Actions 1 to 3 all open the date picker, and only when canHandleClick returns
                // true.
                if (activity.canHandleClick()) {
                    activity.openDatePicker()
                }
            }

            2 -> {
                if (activity.canHandleClick()) {
                    activity.openDatePicker()
                }
            }

            3 -> {
                if (activity.canHandleClick()) {
                    activity.openDatePicker()
                }
            }

            // Actions 4 and 5 open the time picker behind the same check.
            4 -> {
                if (activity.canHandleClick()) {
                    activity.openTimePicker()
                }
            }

            5 -> {
                if (activity.canHandleClick()) {
                    activity.openTimePicker()
                }
            }

            6 -> {
                val userModel = activity.viewModel.userData.value as UserDataModel?
                val profile: UserModel? = userModel?.currentProfile
                // If no user data is loaded or there is no current profile, the click does
                // nothing.
                if (profile != null) {
                    val profileDialog = UserDialogFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("key_user_data", profile)
                    profileDialog.arguments = bundle
                    profileDialog.show(activity.supportFragmentManager, "ProfileDialogFragment")
                }
            }

            else -> {
                // Any code above 6 ends up here, and record mode is turned off before the tag
                // dialog opens.
                activity.isNewRecordMode = false
                val saveTag = TagUtils.getTagFromName(activity.viewModel.selectedTagName())
                val tagDetailDialog = TagDialog()
                // If the selected tag name matches no tag, the dialog is shown without arguments.
                if (saveTag != null) {
                    val bundle = Bundle()
                    bundle.putSerializable("key_tag", saveTag)
                    tagDetailDialog.arguments = bundle
                }
                tagDetailDialog.onTagSelected = ActivityCallback2(activity, 2)
                tagDetailDialog.onCancel = ActionFactory(2)
                tagDetailDialog.show(activity.supportFragmentManager, "TagDialogFragment")
            }
        }
    }

}
