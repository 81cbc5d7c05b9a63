/*
 * Handles clicks on the add-pressure screen, with the action index choosing the behaviour. Indexes
 * 0 and 1 save the record, 2 opens the note popup, 3 and 4 open the pressure popup, 5 shows the
 * profile dialog, and any other index goes back. The note popup starts from the view model's
 * current blood model. It hands shared reference holders to its option listeners and to the save
 * listener, so choices made in the popup reach the save callback.
 */
package unnamed

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.dorvetor.bloodpresure.bloodsugar.databinding.LayoutPopupNoteBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewPressureActivity
import kotlin.jvm.internal.Ref

// One listener class for several views of the screen; the action index selects the behaviour.
class AddNewPressureClickListener(
    val activity: AddNewPressureActivity,
    val action: Int
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        activity.apply {
            when (action) {
                0 -> {
                    // Actions 0 to 4 all return silently when isPrimaryBanner() is false; action 5
                    // and the fallback skip this check.
                    if (!isPrimaryBanner()) return
                    savePressureRecord()
                    return
                }

                1 -> {
                    if (!isPrimaryBanner()) return
                    savePressureRecord()
                    return
                }

                2 -> {
                    if (!isPrimaryBanner()) return
                    // Each field falls back on its own. A model with no body position but a set
                    // arm keeps that arm and uses sitting, and a missing model uses sitting, the
                    // left arm and the resting tag.
                    val bodyPosition =
                        viewModel.bloodModel.value?.bodyPosition
                            ?: BloodModel.BodyPosition.SITTING.nameBody
                    val measureArm =
                        viewModel.bloodModel.value?.measureArm
                            ?: BloodModel.MeasureArm.LEFT.measure
                    val tagName = viewModel.bloodModel.value?.tag ?: TagUtils.Tag.RESTING_RESTING.value
                    // The model stores the tag as a name, which is converted here before it is
                    // shown and shared with the tag options.
                    val tagFromName = TagUtils.getTagFromName(tagName)
                    val viewRoot = binding?.c
                    // Despite its name, this callback goes only to the save button's listener.
                    // Cancel and outside taps use DialogClickListener instead.
                    val onCancel = ActionFunction3(this, 0)

                    val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    // The dialog window is stretched to full width and height before its content
                    // is set.
                    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    // Inflated with a null parent, so the view gets its layout params from the
                    // dialog when setContentView attaches it.
                    val popupView = LayoutInflater.from(this).inflate(R.layout.layout_popup_note, null)
                    val noteBinding = LayoutPopupNoteBinding.bind(popupView)
                    ActionHandler2.fadeIn(noteBinding.constraintOutScreenDialog)
                    ActionHandler2.zoomIn(noteBinding.dialogContentDialog)

                    // Blur the screen behind the popup
                    if (viewRoot != null) {
                        val blurView = noteBinding.blurView
                        // API 31 and above use ModernBlurMethod; older versions use
                        // LegacyBlurMethod built with the activity.
                        val algorithm: BlurMethod =
                            if (Build.VERSION.SDK_INT >= 31) ModernBlurMethod() else LegacyBlurMethod(this)
                        // The blur view's existing controller is destroyed before the new one
                        // replaces it, so only the new controller stays attached.
                        blurView.blurController.destroy()
                        val controller = BlurViewController(blurView, viewRoot, blurView.overlayColor, algorithm)
                        blurView.blurController = controller
                        controller.radius = 5.0f
                    }

                    // Selections are shared with the option listeners and read back on save
                    val tagRef = Ref.ObjectRef<Any>()
                    tagRef.element = tagFromName
                    val bodyPositionRef = Ref.ObjectRef<Any>()
                    bodyPositionRef.element = bodyPosition
                    val measureArmRef = Ref.ObjectRef<Any>()
                    measureArmRef.element = measureArm
                    // The popup's options are set to their starting values before any listener is
                    // attached.
                    updateTag(this, tagFromName, noteBinding)
                    updateBodyPosition(this, bodyPosition, noteBinding)
                    updateMeasureArm(this, measureArm, noteBinding)

                    // Option listeners 0 to 2 write bodyPositionRef, 3 and 4 write measureArmRef,
                    // and 5 to 14 write tagRef. The save listener gets all three holders and the
                    // dialog.
                    noteBinding.btnSave.setOnClickListener(
                        NoteSaveClickListener(onCancel, bodyPositionRef, measureArmRef, tagRef, dialog)
                    )
                    // Cancel and outside taps share the dialog but use distinct
                    // DialogClickListener indexes, 18 and 19.
                    noteBinding.btnCancel.setOnClickListener(DialogClickListener(dialog, 18))
                    noteBinding.constraintOutScreenDialog.setOnClickListener(DialogClickListener(dialog, 19))
                    noteBinding.bodyPositionOption1.setOnClickListener(
                        NoteOptionClickListener(bodyPositionRef, this, noteBinding, 0)
                    )
                    noteBinding.bodyPositionOption2.setOnClickListener(
                        NoteOptionClickListener(bodyPositionRef, this, noteBinding, 1)
                    )
                    noteBinding.bodyPositionOption3.setOnClickListener(
                        NoteOptionClickListener(bodyPositionRef, this, noteBinding, 2)
                    )
                    noteBinding.measureArmOption1.setOnClickListener(
                        NoteOptionClickListener(measureArmRef, this, noteBinding, 3)
                    )
                    noteBinding.measureArmOption2.setOnClickListener(
                        NoteOptionClickListener(measureArmRef, this, noteBinding, 4)
                    )
                    noteBinding.tagOption1.setOnClickListener(NoteOptionClickListener(tagRef, this, noteBinding, 5))
                    noteBinding.tagOption2.setOnClickListener(NoteOptionClickListener(tagRef, this, noteBinding, 6))
                    noteBinding.tagOption3.setOnClickListener(NoteOptionClickListener(tagRef, this, noteBinding, 7))
                    noteBinding.tagOption4.setOnClickListener(NoteOptionClickListener(tagRef, this, noteBinding, 8))
                    noteBinding.tagOption5.setOnClickListener(NoteOptionClickListener(tagRef, this, noteBinding, 9))
                    noteBinding.tagOption6.setOnClickListener(NoteOptionClickListener(tagRef, this, noteBinding, 10))
                    noteBinding.tagOption7.setOnClickListener(NoteOptionClickListener(tagRef, this, noteBinding, 11))
                    noteBinding.tagOption8.setOnClickListener(NoteOptionClickListener(tagRef, this, noteBinding, 12))
                    noteBinding.tagOption9.setOnClickListener(NoteOptionClickListener(tagRef, this, noteBinding, 13))
                    noteBinding.tagOption10.setOnClickListener(NoteOptionClickListener(tagRef, this, noteBinding, 14))

                    dialog.setOnKeyListener(DialogKeyListener())
                    // With setCancelable(false) the back key and outside touches do not dismiss
                    // the dialog by themselves. Closing is left to the buttons, the outside-area
                    // listener and DialogKeyListener.
                    dialog.setCancelable(false)
                    // A transparent window background lets the popup's own layout and blur show
                    // through.
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog.setContentView(popupView)
                    // The window is set not to fit system windows. An insets controller picked by
                    // API level (35, 30, 26, otherwise 20) is then used only to request light
                    // status bar icons.
                    dialog.window?.let { dialogWindow ->
                        WindowDecor.setFitsSystemWindows(dialogWindow, false)
                        val keyboardController = KeyboardController(popupView)
                        val sdkInt = Build.VERSION.SDK_INT
                        when {
                            sdkInt >= 35 -> InsetsControllerApi35(dialogWindow, keyboardController)
                            sdkInt >= 30 -> InsetsControllerApi30(dialogWindow, keyboardController)
                            sdkInt >= 26 -> InsetsControllerApi26(dialogWindow, keyboardController)
                            else -> InsetsControllerApi20(dialogWindow, keyboardController)
                        }.setLightStatusBars(true)
                    }
                    applyDialogInset(78, noteBinding.dialogContentDialog, true)
                    dialog.show()
                    return
                }

                3 -> {
                    if (!isPrimaryBanner()) return
                    // Actions 3 and 4 differ only in the index given to EditNoteCallback. The
                    // popup gets binding?.c, which may be null, and white as its color.
                    PopupDialogs.showPressurePopup(
                        this,
                        binding?.c,
                        EditNoteCallback(this, 1),
                        getColor(R.color.white)
                    )
                    return
                }

                4 -> {
                    if (!isPrimaryBanner()) return
                    PopupDialogs.showPressurePopup(
                        this,
                        binding?.c,
                        EditNoteCallback(this, 2),
                        getColor(R.color.white)
                    )
                    return
                }

                5 -> {
                    // Does nothing when the user data or its current profile is missing.
                    val userDataModel = viewModel.userData.value ?: return
                    val currentProfile = userDataModel.currentProfile ?: return
                    // The profile travels in the fragment arguments under key_user_data, so it
                    // must be Parcelable and comes back with the arguments when the fragment is
                    // recreated.
                    UserDialogFragment().apply {
                        val bundle = Bundle()
                        bundle.putParcelable("key_user_data", currentProfile)
                        arguments = bundle
                    }.show(activity.supportFragmentManager, "ProfileDialogFragment")
                    return
                }

                else -> {
                    // Any action index outside 0 to 5 acts as back navigation.
                    onBackPressed()
                    return
                }
            }
        }
    }
}
