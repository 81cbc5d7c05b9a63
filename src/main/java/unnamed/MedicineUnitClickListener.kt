/*
 * Opens a full-screen popup that lists every medicine unit so the user can pick one for a medicine
 * row. The current unit is read from the activity's view model and preselected, and picking an
 * entry passes it to a MedicineUnitSelectHandler built for the same row and then closes the popup.
 * The popup blurs the activity's content layout behind it when that layout exists, and it hides
 * the navigation bar, using the insets controller on Android R and later and the legacy visibility
 * flags before that.
 */
package unnamed

import android.app.Dialog
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityAddNewMedicineBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemAddOneMedicineBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.LayoutPopupMedUnitBinding
import com.dorvetor.bloodpresure.bloodsugar.medicine.addnew.AddNewMedicineActivity
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineMedModel
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineUtils

import unnamed.RenderEffectBlur
import unnamed.RenderScriptBlur

class MedicineUnitClickListener(
    val activity: AddNewMedicineActivity,
    val medicineId: Long,
    val medicine: MedicineMedModel,
    val binding: ItemAddOneMedicineBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Get current unit
        val currentUnit = MedicineUtils.parseUnit(
            activity.viewModel.getUnitKey(medicineId, medicine.medId)
        )

        // Null only when the activity binding is null, and in that case the blur setup below is
        // skipped.
        val root = (activity.binding as ActivityAddNewMedicineBinding?)?.contentLayout

        // Create unit select handler
        val callback = MedicineUnitSelectHandler(activity, medicineId, medicine, binding)

        // Show popup
        val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.run {
            // Full width and height
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // From Android R on, the insets controller hides the navigation bar and lets a swipe
            // show it for a short time; older versions use the immersive-sticky flags instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowUtils.applyLayoutParams(attributes)

                val controller = WindowInsetsControllerCompat(this, decorView)
                controller.hide(WindowInsetsCompat.Type.navigationBars())
                controller.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            } else {
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }

        val view = LayoutInflater.from(activity).inflate(R.layout.layout_popup_med_unit, null)
        // This local binding shadows the constructor property, but the handler was created
        // earlier, so it still receives the list item's binding and not the popup's.
        val binding = LayoutPopupMedUnitBinding.bind(view)

        if (root != null) {
            with(binding) {
                // RenderEffectBlur needs Android S, so earlier versions fall back to
                // RenderScriptBlur.
                blurView.setupWith(root, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) RenderEffectBlur() else RenderScriptBlur(activity))
                    .setBlurRadius(5F)
            }
        }

        // Set up the dialog
        binding.apply {
            // Click listeners
            dialogExit.setOnClickListener {
                dialog.dismiss()
            }

            container.setOnClickListener {
                dialog.dismiss()
            }

            // Setup list view
            val allUnits = arrayListOf(
                MedicineUnit.PILL,
                MedicineUnit.MILIGAM,
                MedicineUnit.MICROGAM,
                MedicineUnit.MILILIT,
                MedicineUnit.CC,
                MedicineUnit.GRAM,
                MedicineUnit.SPOONFUL,
                MedicineUnit.DOSE,
                MedicineUnit.AMPOULE,
                MedicineUnit.SMALL_AMPOULE,
                MedicineUnit.SYRINGE,
                MedicineUnit.SACHET,
                MedicineUnit.BAG,
                MedicineUnit.BOTTLE,
                MedicineUnit.UI,
                MedicineUnit.INHALER,
                MedicineUnit.OTHERS
            )

            // Selecting a unit runs the handler and then dismisses the popup; currentUnit marks
            // the preselected row.
            val adapter = SelectionAdapter(
                context = activity,
                items = allUnits,
                selectedItem = currentUnit,
                onItemSelected = { selectedUnit ->
                    callback(selectedUnit)
                    dialog.dismiss()
                }
            )
            listView.adapter = adapter
            listView.layoutManager = LinearLayoutManager(activity)

            listView.overScrollMode = View.OVER_SCROLL_NEVER
            // Scroll to selected item
            val selectedPosition = allUnits.indexOf(currentUnit)
            // indexOf returns -1 when the current unit is not in the list, and then no scroll
            // happens.
            if (selectedPosition >= 0) {
                listView.scrollToPosition(selectedPosition)
            }
        }

        // Setup dialog window
        dialog.setCancelable(false)
        // With cancel turned off, Back does not close the popup, which closes only through the
        // exit view, a tap on the container or a selection.
        dialog.window?.run {
            setBackgroundDrawableResource(R.color.transparent)
        }
        dialog.setContentView(view)
        // Content is drawn edge to edge, and light status bars mean the status bar icons are drawn
        // dark.
        dialog.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars =
                true
        }
        ViewResizer.adjust(78, binding.dialogContent, true)
        dialog.show()
    }
}
