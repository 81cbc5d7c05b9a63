/*
 * A no-argument callback whose action code picks a water-screen job. Action 0 removes the last
 * drink in today's list, action 1 builds and shows a translucent unit dialog over a blurred copy
 * of the activity root, and any other value adds a drink stamped with the current time. Both
 * drink-changing branches then push waterData into waterCache and call refresh on the view model,
 * so the cache and screen follow the edit.
 */
package unnamed

import android.app.Dialog
import android.os.Build
import android.view.LayoutInflater
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityWaterBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogWaterUnitBinding
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.ui.water.WaterActivity
import unnamed.BlurAlgorithm
import unnamed.RenderEffectBlur
import unnamed.RenderScriptBlur
import java.util.Calendar

class WaterDialogAction(
    val activity: WaterActivity,
    val action: Int
) : Function0<Unit> {

    override fun invoke() {
        when (action) {
            0 -> {
                val viewModel = activity.viewModel
                val userData = viewModel.userData
                // With three drinks logged today this size is 3, and the removal below calls
                // removeAt(2).
                val listDrinkOfDay = (userData.value as UserDataModel?)?.waterData?.getListDrinkOfDay(Calendar.getInstance().timeInMillis)
                // Undo the last drink recorded today
                if ((listDrinkOfDay?.size ?: 0) > 0) {
                    (userData.value as UserDataModel?)?.waterData?.getListDrinkOfDay(Calendar.getInstance().timeInMillis)
                        ?.removeAt(listDrinkOfDay!!.size - 1)
                }
                // Runs even when nothing was removed, so the cache update and refresh happen
                // either way.
                viewModel.waterCache.update((userData.value as UserDataModel?)?.waterData)
                viewModel.refresh()
            }
            1 -> {
                val mBinding = activity.binding as ActivityWaterBinding?
                val viewRoot = mBinding?.rootView
                // Falls back to 200.0f when user data or waterData is missing; the value is stored
                // in DialogUtils.waterDrinkSize before the dialog's unit views are updated.
                val realDrinkSize = (activity.viewModel.userData.value as UserDataModel?)?.waterData?.realDrinkSize ?: 200.0f
                val isSelectedUnit = activity.viewModel.isSelectedUnit()
                val callback = WaterSettingCallback(activity, 1)

                val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
                dialog.requestWindowFeature(1)
                dialog.window?.setLayout(-1, -1)
                val view = LayoutInflater.from(activity).inflate(R.layout.dialog_water_unit, null)
                val dialogBinding = DialogWaterUnitBinding.bind(view)
                DialogUtils.waterDrinkSize = realDrinkSize
                // Blur is set up only when the activity binding exists, otherwise the dialog shows
                // without it; API 31 and later use RenderEffectBlur, older releases
                // RenderScriptBlur with the activity as context.
                if (viewRoot != null) {
                    val blurView = dialogBinding.blurView
                    val algorithm: BlurAlgorithm =
                        if (Build.VERSION.SDK_INT >= 31) RenderEffectBlur() else RenderScriptBlur(activity)
                    blurView.setupWith(viewRoot, algorithm).setBlurRadius(5.0f)
                }
                // Passes the negation of isSelectedUnit, so a selected unit arrives here as false.
                DialogUtils.updateUnitViews(dialogBinding, !isSelectedUnit, true)
                dialogBinding.waterCheckBox.setOnCheckedChangeListener(UnitCheckedListener(dialogBinding, 4))
                // The OK listener gets the dialog, binding and WaterSettingCallback, while the
                // background container and exit image each get a DialogClickListener on the dialog
                // with their own codes 6 and 7.
                dialogBinding.tvOk.setOnClickListener(DialogCallbackClickListener(dialog, dialogBinding, callback, 9))
                dialogBinding.containerLayout.setOnClickListener(DialogClickListener(dialog, 6))
                dialogBinding.exitImage.setOnClickListener(DialogClickListener(dialog, 7))
                dialog.requestWindowFeature(1)
                dialog.setCancelable(true)
                dialog.window?.addFlags(Int.MIN_VALUE)
                dialog.window?.statusBarColor = activity.getColor(R.color.white)
                // Light status bar icons
                val visibility = dialog.window?.decorView?.systemUiVisibility
                if (visibility != null) {
                    dialog.window?.decorView?.systemUiVisibility = visibility or 0x2000
                }
                dialog.setContentView(view)
                dialog.window?.let { window ->
                    WindowCompat.setDecorFitsSystemWindows(window, false)
                    WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = true
                }
                ViewResizer.adjust(78, dialogBinding.dialogContentLayout, true)
                dialog.show()
            }
            else -> {
                val viewModel = activity.viewModel
                (viewModel.userData.value as UserDataModel?)?.waterData?.addDrink(Calendar.getInstance().timeInMillis)
                viewModel.waterCache.update((viewModel.userData.value as UserDataModel?)?.waterData)
                viewModel.refresh()
            }
        }
    }
}
