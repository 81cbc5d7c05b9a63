/*
 * Picks one of six code paths from kind and casts the three stored objects to what that path
 * needs. Kind 0 builds and shows a full-screen blood-pressure warning dialog over an
 * AddNewPressureActivity. Kinds 1 and 2 forward to CertificatePinner and ConnectPlan helpers. Kind
 * 3 hands a pending ad event to a handler. Kind 5 copies TwoLinesTextView attributes from a
 * TypedArray. Every other kind value writes WorkManager progress inside a database transaction.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.lifecycleScope
import androidx.work.Data as ProgressData
import androidx.work.Logger as WorkLogger
import androidx.work.WorkInfo.State as WorkState
import androidx.work.impl.model.WorkProgress as ProgressEntry
import com.aminography.primedatepicker.picker.component.TwoLinesTextView
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.CoreActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogWarningBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewPressureActivity
import java.security.cert.Certificate
import java.util.UUID
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import kotlinx.coroutines.launch

/**
 * Action without arguments that runs one of several tasks, selected by [kind],
 * on the three objects it was created with.
 */
class DeferredAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each branch casts first, second and third blindly, so a kind paired with the wrong
        // objects throws ClassCastException.
        return when (kind) {
            0 -> {
                val activity = first as AddNewPressureActivity
                // A null model value yields 0, so the dialog then shows 0 for that reading.
                val systolic = activity.viewModel.bloodModel.getValue()?.systolic ?: 0
                val diastolic = activity.viewModel.bloodModel.getValue()?.diastolic ?: 0
                val pressureValue = second as BloodModel.PressureValue
                // Only HYPOTENSION picks the low icon and texts; every other PressureValue shows
                // the high variant.
                val isLow = pressureValue == BloodModel.PressureValue.HYPOTENSION
                val saveAction = third as SaveAction
                // onCancel and onRemind both wrap the activity and saveAction and are later handed
                // to the dialog's listeners.
                val onCancel = PairedAction(0, activity, saveAction)
                val onRemind = TripleAction(activity, pressureValue, saveAction, 1)
                // When this is null the blur block below is skipped and the blur view keeps its
                // existing controller.
                val rootLayout = activity.binding?.c

                // The translucent no-title theme plus MATCH_PARENT on both axes makes the dialog
                // window span the whole screen.
                val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                val view = LayoutInflater.from(activity).inflate(R.layout.dialog_warning, null)
                val dialogBinding = DialogWarningBinding.bind(view)
                ActionHandler2.fadeIn(dialogBinding.rootView)
                ActionHandler2.zoomIn(dialogBinding.dialogContentLayout)
                if (rootLayout != null) {
                    val blurView = dialogBinding.blurView
                    val algorithm: BlurEngine =
                        if (Build.VERSION.SDK_INT >= 31) RenderEffectBlur() else RenderScriptBlur(activity)
                    // Replace the view's current blur controller with one drawing the activity root
                    blurView.blurController.destroy()
                    // The new controller draws rootLayout behind the blur view, keeping the view's
                    // current overlay colour.
                    val controller = BlurDrawController(blurView, rootLayout, blurView.overlayColor, algorithm)
                    blurView.blurController = controller
                    // The radius is set on the controller after it has been attached to the view.
                    controller.radius = 5.0f
                }
                dialogBinding.appNotiSysText.text = systolic.toString()
                dialogBinding.appNotiDiaText.text = diastolic.toString()
                // Example: HYPOTENSION shows ic_low, graph_name_1 and hypotension_warning; any
                // other value shows ic_hight, graph_name_6 and hypertensive_warning.
                if (isLow) {
                    dialogBinding.appIconImage.setImageResource(R.drawable.ic_low)
                    dialogBinding.appNotiTitleText.text = activity.getString(R.string.graph_name_1)
                    dialogBinding.appNotiDesText.text = activity.getString(R.string.hypotension_warning)
                } else {
                    dialogBinding.appIconImage.setImageResource(R.drawable.ic_hight)
                    dialogBinding.appNotiTitleText.text = activity.getString(R.string.graph_name_6)
                    dialogBinding.appNotiDesText.text = activity.getString(R.string.hypertensive_warning)
                }
                dialogBinding.containerLayout.setOnClickListener(BindingClickListener(dialogBinding, 25))
                // Snooze gets onRemind and cancel gets onCancel, each together with the binding
                // and the dialog.
                dialogBinding.warningSnoozeText.setOnClickListener(DialogClickListener(onRemind, dialogBinding, dialog, 7))
                dialogBinding.warningCancelView.setOnClickListener(DialogClickListener(onCancel, dialogBinding, dialog, 8))
                dialogBinding.rootView.setOnClickListener(ActionClickListener(4, onCancel, dialog))
                // Key events go to BackKeyListener with onCancel, since setCancelable(false) below
                // stops the back key from cancelling the dialog by itself.
                dialog.setOnKeyListener(BackKeyListener(onCancel))
                dialog.setCancelable(false)
                // A transparent window background leaves only the inflated layout and its blur
                // visible.
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.setContentView(view)
                dialog.window?.let { dialogWindow ->
                    WindowDecor.setFitsSystemWindows(dialogWindow, false)
                    val insetsController = MultiTypeHandler(view)
                    val sdkInt = Build.VERSION.SDK_INT
                    // Controller chosen by API level: 35 and up, 30 to 34, 26 to 29, and below 26;
                    // each is told to use light navigation bars.
                    when {
                        sdkInt >= 35 -> InsetsControllerApi35(dialogWindow, insetsController)
                        sdkInt >= 30 -> InsetsControllerApi30(dialogWindow, insetsController)
                        sdkInt >= 26 -> InsetsControllerApi26(dialogWindow, insetsController)
                        else -> InsetsControllerApi20(dialogWindow, insetsController)
                    }.setLightNavigationBars(true)
                }
                DialogLayout.adjust(78, dialogBinding.dialogContentLayout, true)
                dialog.show()
                // The dialog path returns Unit; its results arrive later through the listeners.
                Unit
            }
            // Pinner, certificate list and string are passed on unchanged, and the helper's result
            // is returned.
            1 -> CertificatePinner.a(first as CertificatePinner, second as List<Certificate>, third as String)
            2 -> {
                val handshake = second as Handshake
                val address = third as Address
                // Returns whatever ConnectPlan.a produces for this pinner, handshake and address.
                ConnectPlan.a(first as CertificatePinner, handshake, address)
            }
            3 -> {
                val event = second as PendingAdEvent
                (first as AdEventHandler).handle(event, third as Activity)
                Unit
            }
            5 -> {
                val array = second as TypedArray
                val view = first as TwoLinesTextView
                // getString yields null for an unset attribute, so missing labels become empty
                // strings.
                view.topLabelText = array.getString(R.styleable.TwoLinesTextView_topLabelText) ?: ""
                view.bottomLabelText = array.getString(R.styleable.TwoLinesTextView_bottomLabelText) ?: ""
                val context = third as Context
                // Unset colours fall back to defaultTwoLineTextColor and unset sizes to
                // defaultTwoLineTextSize, while min width and gap fall back to 0.
                view.topLabelTextColor = array.getColor(
                    R.styleable.TwoLinesTextView_topLabelTextColor,
                    context.getColor(R.color.defaultTwoLineTextColor)
                )
                view.bottomLabelTextColor = array.getColor(
                    R.styleable.TwoLinesTextView_bottomLabelTextColor,
                    context.getColor(R.color.defaultTwoLineTextColor)
                )
                view.topLabelTextSize = array.getDimensionPixelSize(
                    R.styleable.TwoLinesTextView_topLabelTextSize,
                    array.resources.getDimensionPixelSize(R.dimen.defaultTwoLineTextSize)
                )
                view.bottomLabelTextSize = array.getDimensionPixelSize(
                    R.styleable.TwoLinesTextView_bottomLabelTextSize,
                    array.resources.getDimensionPixelSize(R.dimen.defaultTwoLineTextSize)
                )
                view.preferredMinWidth = array.getDimensionPixelSize(R.styleable.TwoLinesTextView_preferredMinWidth, 0)
                view.gapBetweenLines = array.getDimensionPixelSize(R.styleable.TwoLinesTextView_gapBetweenLines, 0)
                Unit
            }
            else -> {
                val updater = first as ProgressUpdater
                val id = second as UUID
                // The WorkSpec row is keyed by the UUID's string form.
                val workSpecId = id.toString()
                val logger = WorkLogger.get()
                val data = third as ProgressData
                val message = "Updating progress for $id ($data)"
                logger.debug(ProgressUpdater.TAG, message)
                val database = updater.workDatabase
                // The lookup, the state check and the insert run in one transaction, so the
                // progress row is written against the state just read.
                database.beginTransaction()
                try {
                    // A missing WorkSpec throws; the catch logs and rethrows it, and without
                    // setTransactionSuccessful the transaction is not committed.
                    val workSpec = database.workSpecDao().getWorkSpec(workSpecId)
                        ?: throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    // Progress is stored only while the work is RUNNING; in any other state a
                    // message is logged, nothing is written and the transaction still counts as
                    // successful.
                    if (workSpec.state == WorkState.RUNNING) {
                        val progress = ProgressEntry(workSpecId, data)
                        database.workProgressDao().insert(progress)
                    } else {
                        WorkLogger.get().info(
                            ProgressUpdater.TAG,
                            "Ignoring setProgressAsync(...). WorkSpec ($workSpecId) is not in a RUNNING state."
                        )
                    }
                    // Runs only when nothing above threw; endTransaction runs in every case.
                    database.setTransactionSuccessful()
                } catch (e: Throwable) {
                    WorkLogger.get().error(ProgressUpdater.TAG, "Error updating Worker progress", e)
                    // The error is logged, then rethrown so the caller still sees the failure.
                    throw e
                } finally {
                    database.endTransaction()
                }
                // The progress path returns null.
                null
            }
        }
    }
}
