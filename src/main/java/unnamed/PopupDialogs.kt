/*
 * Builds and shows full-screen translucent dialogs for confirming a delete, sharing, picking a
 * pressure entry, and viewing heart-rate, blood-pressure and blood-sugar records. Every method
 * follows the same order. It creates a Dialog with a translucent no-title theme and stretches its
 * window to the parent. It then inflates a layout with no parent, binds it, fills the views from
 * the passed data and attaches click listeners. Last it colours the status bar, calls
 * setContentView and shows the dialog. Nothing is kept between calls: each call builds a new
 * Dialog and reports back only through the lambdas it was given. The record dialogs can blur a
 * caller-supplied ConstraintLayout behind them and classify the record through TagUtils or model
 * enums to choose a graph and a highlighted row.
 */
package unnamed

import android.widget.TextView
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogHeartRateDetailBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogPressureDetailBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogShareBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogSugarDetailBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.LayoutPopupDeleteBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.LayoutPopupPressureBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils

import unnamed.RenderEffectBlur
import unnamed.RenderScriptBlur

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Full-screen dialogs for record details, sharing and delete confirmation.
 */
object PopupDialogs {

    /**
     * Shows a title and description with cancel and OK buttons. Both buttons close the dialog, but
     * only OK calls onDeleteFile, and it always passes null, so the argument carries no data. A
     * tap on the root layout or the back button also closes the dialog without calling the
     * callback, because no dismiss listener is set.
     */
    fun showDeleteConfirm(
        context: Context,
        title: String,
        des: String,
        onDeleteFile: (Any?) -> Unit
    ) {
        // Theme_Translucent_NoTitleBar keeps the screen behind visible. Together with the
        // MATCH_PARENT window size set next, the inflated layout fills the whole window instead of
        // sitting in a centered box.
        val dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        // requestWindowFeature must run before setContentView, because the platform throws if a
        // feature is requested after content is set. Keep this call, and the later repeat, above
        // setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Inflating with a null parent drops the root element's layout_ attributes. The view's
        // size then comes from the window layout above and the default parameters that
        // setContentView gives it.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_popup_delete, null)
        val binding = LayoutPopupDeleteBinding.bind(view)
        // A tap on the root's own area, outside any child that handles clicks, closes the dialog.
        // That is how tapping around the content dismisses a layout that covers the full screen.
        binding.root.setOnClickListener {
            dialog.dismiss()
        }
        binding.tvContent.text = des
        binding.tvTitle.text = title
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        // The dialog is dismissed before the callback runs, so the callback can open another
        // dialog or refresh the screen without this one still on top.
        binding.tvOk.setOnClickListener {
            dialog.dismiss()
            onDeleteFile(null)
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true) //Boolean
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the status bar itself. Without
        // it, the statusBarColor assigned on the next line has no effect.
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog.window?.statusBarColor = context.getColor(R.color.white)
        // Reads the current system UI flags and ORs in the light-status-bar bit, so flags already
        // set are kept. The light bit asks for dark status-bar icons, which stay readable on the
        // white bar. The null check covers a missing window or decor view.
        val systemUiFlags = dialog.window?.decorView?.systemUiVisibility
        if (systemUiFlags != null) {
            dialog.window?.decorView?.systemUiVisibility = systemUiFlags.or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
        // setContentView comes after every requestWindowFeature call and after all listeners are
        // attached. show() then puts the dialog on screen.
        dialog.setContentView(view) //View
        dialog.show()
    }

    /**
     * Shows one heart-rate record: the pulse, the time it was measured, and either the resting or
     * the exercise graph with one zone highlighted. TagUtils.getHeartRateType picks the zone from
     * the age-group flag, the age, the enum parsed from bloodModel.tag and the pulse. Tapping the
     * zone title passes that zone to callBackOpenDetail. callbackDone runs once the dialog is
     * dismissed, however that happens.
     */
    fun showHeartRateDetail(
        context: Context,
        bloodModel: BloodModel,
        blurContent: ConstraintLayout?,
        appUsageAgeGroup: Boolean,
        appUsageAge: Int,
        callbackDone: () -> Unit,
        callBackOpenDetail: (Any?) -> Unit
    ) {
        // White is used as the status-bar colour. The light-status-bar flag set later keeps the
        // icons dark against it.
        val backgroundColor = context.getColor(R.color.white)
        val dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_heart_rate_detail, null)
        val binding = DialogHeartRateDetailBinding.bind(view)
        // The blur is set up only when a backdrop view is given; with null, blurView is left as
        // inflated. On API 31 (S) and above RenderEffectBlur is used. Older releases fall back to
        // RenderScriptBlur, which needs the context. The radius is fixed at 5.
        blurContent?.let {
            val decorView = it
            val oldRadius = 5F
            val algorithm =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) RenderEffectBlur() else RenderScriptBlur(
                    context
                )
            binding.blurView.setupWith(decorView, algorithm)
                .setBlurRadius(oldRadius)
        }
        // The tag string is first turned into an enum, because getHeartRateType takes the enum
        // rather than the raw name.
        val pointTagEnum = TagUtils.getTagFromName(bloodModel.tag)
        val heartRateValueEnum = TagUtils.getHeartRateType(
            appUsageAgeGroup,
            appUsageAge,
            pointTagEnum,
            bloodModel.pulse
        )
        // Both graph variants are in the same layout. Each branch below shows one and hides the
        // other, so their visibility is set explicitly instead of relying on the layout defaults.
        val resting = binding.recordGraphResting
        val exercise = binding.recordGraphExercise

        // Each branch sets the title string, shows exactly one highlight row, hides the others,
        // then fills the axis labels. Resting zones use three rows with labels from
        // getPointRest(age). Exercise zones use four rows with labels from
        // getPointExercise(ageGroup, age). For example, RESTING_NORMAL shows the resting graph,
        // highlights only row 2 and sets the title to graph_resting_2.
        when (heartRateValueEnum) {
            TagUtils.HeartRateValue.RESTING_SLOW -> {
                ViewVisibility.show(resting.root)
                ViewVisibility.hide(exercise.root)
                binding.recordGraphTitle.text =
                    context.getString(R.string.graph_resting_1)

                ViewVisibility.show(resting.graphLine1Highlight)
                ViewVisibility.hide(resting.graphLine2Highlight)
                ViewVisibility.hide(resting.graphLine3Highlight)

                // getOrNull leaves a label's text null when the list has fewer than three entries.
                // A TextView shows null text as empty, so a short list blanks labels instead of
                // throwing.
                TagUtils.getPointRest(appUsageAge).run {
                    resting.restPoint1.text = this.getOrNull(0)
                    resting.restPoint2.text = this.getOrNull(1)
                    resting.restPoint3.text = this.getOrNull(2)
                }

            }

            // Middle resting zone: only the second of the three resting rows is highlighted, and
            // the labels come from the same getPointRest call as the other resting cases.
            TagUtils.HeartRateValue.RESTING_NORMAL -> {
                ViewVisibility.show(resting.root)
                ViewVisibility.hide(exercise.root)
                binding.recordGraphTitle.text =
                    context.getString(R.string.graph_resting_2)

                ViewVisibility.hide(resting.graphLine1Highlight)
                ViewVisibility.show(resting.graphLine2Highlight)
                ViewVisibility.hide(resting.graphLine3Highlight)

                TagUtils.getPointRest(appUsageAge).run {
                    resting.restPoint1.text = this.getOrNull(0)
                    resting.restPoint2.text = this.getOrNull(1)
                    resting.restPoint3.text = this.getOrNull(2)
                }
            }

            // Highest resting zone: only row 3 is highlighted. This is the last branch that uses
            // the resting graph.
            TagUtils.HeartRateValue.RESTING_FAST -> {
                ViewVisibility.show(resting.root)
                ViewVisibility.hide(exercise.root)
                binding.recordGraphTitle.text =
                    context.getString(R.string.graph_resting_3)

                ViewVisibility.hide(resting.graphLine1Highlight)
                ViewVisibility.hide(resting.graphLine2Highlight)
                ViewVisibility.show(resting.graphLine3Highlight)

                TagUtils.getPointRest(appUsageAge).run {
                    resting.restPoint1.text = this.getOrNull(0)
                    resting.restPoint2.text = this.getOrNull(1)
                    resting.restPoint3.text = this.getOrNull(2)
                }

            }

            // From here on the exercise graph replaces the resting one. The highlighted row
            // follows the zone: warm-up is row 1, target training row 2, high intensity row 3 and
            // extreme row 4.
            TagUtils.HeartRateValue.EXERCISE_WARM_UP -> {
                ViewVisibility.hide(resting.root)
                ViewVisibility.show(exercise.root)
                binding.recordGraphTitle.text =
                    context.getString(R.string.graph_exercise_1)

                ViewVisibility.show(exercise.graphLine1Highlight)
                ViewVisibility.hide(exercise.graphLine2Highlight)
                ViewVisibility.hide(exercise.graphLine3Highlight)
                ViewVisibility.hide(exercise.graphLine4Highlight)

                // As with the resting labels, getOrNull keeps a list with fewer than four entries
                // from throwing and leaves the missing labels empty.
                TagUtils.getPointExercise(appUsageAgeGroup, appUsageAge).run {
                    exercise.exercisePoint1.text = this.getOrNull(0)
                    exercise.exercisePoint2.text = this.getOrNull(1)
                    exercise.exercisePoint3.text = this.getOrNull(2)
                    exercise.exercisePoint4.text = this.getOrNull(3)
                }

            }

            // Target-training zone: only row 2 of the exercise graph is highlighted, and the title
            // is graph_exercise_2.
            TagUtils.HeartRateValue.EXERCISE_TARGET_HEART_RATE_TRAINING -> {
                ViewVisibility.hide(resting.root)
                ViewVisibility.show(exercise.root)
                binding.recordGraphTitle.text =
                    context.getString(R.string.graph_exercise_2)

                ViewVisibility.hide(exercise.graphLine1Highlight)
                ViewVisibility.show(exercise.graphLine2Highlight)
                ViewVisibility.hide(exercise.graphLine3Highlight)
                ViewVisibility.hide(exercise.graphLine4Highlight)

                TagUtils.getPointExercise(appUsageAgeGroup, appUsageAge).run {
                    exercise.exercisePoint1.text = this.getOrNull(0)
                    exercise.exercisePoint2.text = this.getOrNull(1)
                    exercise.exercisePoint3.text = this.getOrNull(2)
                    exercise.exercisePoint4.text = this.getOrNull(3)
                }

            }

            // High-intensity zone: only row 3 is highlighted, and the title is graph_exercise_3.
            TagUtils.HeartRateValue.EXERCISE_HIGH_INTENSITY -> {
                ViewVisibility.hide(resting.root)
                ViewVisibility.show(exercise.root)
                binding.recordGraphTitle.text =
                    context.getString(R.string.graph_exercise_3)

                ViewVisibility.hide(exercise.graphLine1Highlight)
                ViewVisibility.hide(exercise.graphLine2Highlight)
                ViewVisibility.show(exercise.graphLine3Highlight)
                ViewVisibility.hide(exercise.graphLine4Highlight)

                TagUtils.getPointExercise(appUsageAgeGroup, appUsageAge).run {
                    exercise.exercisePoint1.text = this.getOrNull(0)
                    exercise.exercisePoint2.text = this.getOrNull(1)
                    exercise.exercisePoint3.text = this.getOrNull(2)
                    exercise.exercisePoint4.text = this.getOrNull(3)
                }

            }

            // Extreme zone: only row 4 is highlighted, and the title is graph_exercise_4.
            TagUtils.HeartRateValue.EXERCISE_EXTREME -> {
                ViewVisibility.hide(resting.root)
                ViewVisibility.show(exercise.root)
                binding.recordGraphTitle.text =
                    context.getString(R.string.graph_exercise_4)

                ViewVisibility.hide(exercise.graphLine1Highlight)
                ViewVisibility.hide(exercise.graphLine2Highlight)
                ViewVisibility.hide(exercise.graphLine3Highlight)
                ViewVisibility.show(exercise.graphLine4Highlight)

                TagUtils.getPointExercise(appUsageAgeGroup, appUsageAge).run {
                    exercise.exercisePoint1.text = this.getOrNull(0)
                    exercise.exercisePoint2.text = this.getOrNull(1)
                    exercise.exercisePoint3.text = this.getOrNull(2)
                    exercise.exercisePoint4.text = this.getOrNull(3)
                }

            }
        }

        // The pulse is shown in its plain toString form, with no unit or formatting.
        binding.pickerPulse.text = bloodModel.pulse.toString()
        // timeTest is passed to Date(long), so it is read as milliseconds since the epoch.
        val date = Date(bloodModel.timeTest)
        // The pattern gives 24-hour hours and minutes, a spaced dash, then day, month and a
        // four-digit year. The locale comes from LocaleProvider.appLocale with the arguments
        // shown.
        val sdf =
            SimpleDateFormat("HH:mm - dd/MM/yyyy", LocaleProvider.appLocale(0, "context"))
        val dateString: String = sdf.format(date)
        binding.recordTimeDayTv.text = dateString
        // The zone's name opens the article of that zone; the dialog stays open.
        binding.recordGraphTitle.setOnClickListener {
            callBackOpenDetail.invoke(heartRateValueEnum)
        }
        // Tapping the content root dismisses the dialog, which in turn runs the dismiss listener
        // set below.
        binding.rootContent.setOnClickListener {
            dialog.dismiss()
        }
        // The dismiss listener fires for every way the dialog closes, including the back button:
        // the dialog is cancelable, and cancelling leads to dismiss. That makes callbackDone the
        // single completion signal for the caller.
        dialog.setOnDismissListener {
            callbackDone()
        }
        // This second no-title request still comes before setContentView, so the platform accepts
        // it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true) //Boolean
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog.window?.statusBarColor = backgroundColor
        val systemUiFlags = dialog.window?.decorView?.systemUiVisibility
        if (systemUiFlags != null) {
            dialog.window?.decorView?.systemUiVisibility = systemUiFlags.or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
        dialog.setContentView(view) //View
        dialog.show()
    }

    /**
     * Shows a picker of six pressure entries over an optional blurred backdrop. Each entry passes
     * its zero-based position to callBack and leaves the dialog open. Only OK, a tap on the
     * container or the back button closes it. Unlike the other dialogs, it draws edge to edge and
     * pads its content for the system bars.
     */
    fun showPressurePopup(
        context: Context,
        blurContent: ConstraintLayout?,
        callBack: (Any?) -> Unit,
        backgroundColor: Int
    ) {
        val dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_popup_pressure, null)
        val binding = LayoutPopupPressureBinding.bind(view)

        // The outer container closes the dialog when tapped. The six entries and OK have their own
        // listeners.
        binding.container.setOnClickListener { dialog.dismiss() }
        blurContent?.let {
            val decorView = it
            val oldRadius = 5F
            val algorithm =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) RenderEffectBlur() else RenderScriptBlur(
                    context
                )
            binding.blurView.setupWith(decorView, algorithm)
                .setBlurRadius(oldRadius)
        }
        binding.tvOk.setOnClickListener { dialog.dismiss() }
        // Each number is fixed by the view it is attached to, from pressure1 giving 0 to pressure6
        // giving 5. Moving views in the layout does not change what they report, and the caller
        // decides what each of 0 to 5 means.
        binding.pressure1.setOnClickListener { callBack.invoke(0) }
        binding.pressure2.setOnClickListener { callBack.invoke(1) }
        binding.pressure3.setOnClickListener { callBack.invoke(2) }
        binding.pressure4.setOnClickListener { callBack.invoke(3) }
        binding.pressure5.setOnClickListener { callBack.invoke(4) }
        binding.pressure6.setOnClickListener { callBack.invoke(5) }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true) //Boolean
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The caller supplies the status-bar colour here, while the record dialogs read white from
        // resources.
        dialog.window?.statusBarColor = backgroundColor
        val systemUiFlags = dialog.window?.decorView?.systemUiVisibility
        if (systemUiFlags != null) {
            dialog.window?.decorView?.systemUiVisibility = systemUiFlags.or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }

        dialog.setContentView(view) //View
        // This runs after setContentView, once the window has its content.
        // setDecorFitsSystemWindows(false) lets the content draw under the system bars. The insets
        // controller keeps the status-bar icons dark for a light background.
        dialog.window?.let {
            WindowCompat.setDecorFitsSystemWindows(it, false)
            WindowInsetsControllerCompat(it, view).run {
                isAppearanceLightStatusBars = true
            }
        }
        val dialogContent = binding.dialogContent
        // Because the window no longer fits inside the system bars, dialogContent gets padding
        // through ViewInsetsUtil.applyPadding with the arguments shown. It is called after the
        // edge-to-edge switch above and before show().
        ViewInsetsUtil.applyPadding(78, dialogContent, true)
        dialog.show()
    }

    /**
     * Shows one blood-pressure record: systolic, diastolic and pulse values tinted by category, a
     * dot icon, title, detail and note text, and a six-row graph with the category's row
     * highlighted. The category is read from bloodModel.pressure, not computed here. The more
     * button passes the category to callBackOpenDetail without closing the dialog, and
     * callbackDone runs on dismiss.
     */
    fun showPressureDetail(
        context: Context,
        bloodModel: BloodModel,
        blurContent: ConstraintLayout?,
        backgroundColor: Int,
        callbackDone: () -> Unit,
        callBackOpenDetail: (Any?) -> Unit
    ) {
        val dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_pressure_detail, null)
        val binding = DialogPressureDetailBinding.bind(view)
        blurContent?.let {
            val decorView = it
            val oldRadius = 5F
            val algorithm =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) RenderEffectBlur() else RenderScriptBlur(
                    context
                )
            binding.blurView.setupWith(decorView, algorithm)
                .setBlurRadius(oldRadius)
        }
        // pressureValue and bloodModel.pressure are the same value; the click handler further down
        // reads it from the model again.
        val pressureValue = bloodModel.pressure
        val recordBloodGraph = binding.recordGraphMain
        // Each of the six categories maps to one index n used everywhere: ic_dot_n, colorN for all
        // three numbers, graph_name_n, graph_detail_n, graph_note_n and highlight row n. For
        // example, HYPERTENSION_STAGE_1 is index 4, so it uses ic_dot_4 and color4 and shows only
        // graphLine4Highlight. A new category needs a branch that sets all of these together.
        when (pressureValue) {
            BloodModel.PressureValue.HYPOTENSION -> {
                binding.recordGraphCurrent.setImageResource(R.drawable.ic_dot_1)
                binding.pickerSys.setTextColor(context.getColor(R.color.color1))
                binding.pickerDia.setTextColor(context.getColor(R.color.color1))
                binding.pickerPulse.setTextColor(context.getColor(R.color.color1))
                binding.recordGraphTitle.text = context.getString(R.string.graph_name_1)
                binding.recordGraphDetail.text = context.getString(R.string.graph_detail_1)
                binding.recordGraphNote.text = context.getString(R.string.graph_note_1)
                ViewVisibility.show(recordBloodGraph.graphLine1Highlight)
                ViewVisibility.hide(recordBloodGraph.graphLine2Highlight)
                ViewVisibility.hide(recordBloodGraph.graphLine3Highlight)
                ViewVisibility.hide(recordBloodGraph.graphLine4Highlight)
                ViewVisibility.hide(recordBloodGraph.graphLine5Highlight)
                ViewVisibility.hide(recordBloodGraph.graphLine6Highlight)
            }
            BloodModel.PressureValue.NORMAL -> {
                binding.recordGraphCurrent.setImageResource(R.drawable.ic_dot_2)
                binding.pickerSys.setTextColor(context.getColor(R.color.color2))
                binding.pickerDia.setTextColor(context.getColor(R.color.color2))
                binding.pickerPulse.setTextColor(context.getColor(R.color.color2))
                binding.recordGraphTitle.text = context.getString(R.string.graph_name_2)
                binding.recordGraphDetail.text = context.getString(R.string.graph_detail_2)
                binding.recordGraphNote.text = context.getString(R.string.graph_note_2)
                ViewVisibility.hide(recordBloodGraph.graphLine1Highlight)
                ViewVisibility.show(recordBloodGraph.graphLine2Highlight)
                ViewVisibility.hide(recordBloodGraph.graphLine3Highlight)
                ViewVisibility.hide(recordBloodGraph.graphLine4Highlight)
                ViewVisibility.hide(recordBloodGraph.graphLine5Highlight)
                ViewVisibility.hide(recordBloodGraph.graphLine6Highlight)
            }
            BloodModel.PressureValue.ELEVATED -> {
                binding.recordGraphCurrent.setImageResource(R.drawable.ic_dot_3)
                binding.pickerSys.setTextColor(context.getColor(R.color.color3))
                binding.pickerDia.setTextColor(context.getColor(R.color.color3))
                binding.pickerPulse.setTextColor(context.getColor(R.color.color3))
                binding.recordGraphTitle.text = context.getString(R.string.graph_name_3)
                binding.recordGraphDetail.text = context.getString(R.string.graph_detail_3)
                binding.recordGraphNote.text = context.getString(R.string.graph_note_3)
                ViewVisibility.hide(recordBloodGraph.graphLine1Highlight)
                ViewVisibility.hide(recordBloodGraph.graphLine2Highlight)
                ViewVisibility.show(recordBloodGraph.graphLine3Highlight)
                ViewVisibility.hide(recordBloodGraph.graphLine4Highlight)
                ViewVisibility.hide(recordBloodGraph.graphLine5Highlight)
                ViewVisibility.hide(recordBloodGraph.graphLine6Highlight)
            }
            BloodModel.PressureValue.HYPERTENSION_STAGE_1 -> {
                binding.recordGraphCurrent.setImageResource(R.drawable.ic_dot_4)
                binding.pickerSys.setTextColor(context.getColor(R.color.color4))
                binding.pickerDia.setTextColor(context.getColor(R.color.color4))
                binding.pickerPulse.setTextColor(context.getColor(R.color.color4))
                binding.recordGraphTitle.text = context.getString(R.string.graph_name_4)
                binding.recordGraphDetail.text = context.getString(R.string.graph_detail_4)
                binding.recordGraphNote.text = context.getString(R.string.graph_note_4)
                ViewVisibility.hide(recordBloodGraph.graphLine1Highlight)
                ViewVisibility.hide(recordBloodGraph.graphLine2Highlight)
                ViewVisibility.hide(recordBloodGraph.graphLine3Highlight)
                ViewVisibility.show(recordBloodGraph.graphLine4Highlight)
                ViewVisibility.hide(recordBloodGraph.graphLine5Highlight)
                ViewVisibility.hide(recordBloodGraph.graphLine6Highlight)
            }
            BloodModel.PressureValue.HYPERTENSION_STAGE_2 -> {
                binding.recordGraphCurrent.setImageResource(R.drawable.ic_dot_5)
                binding.pickerSys.setTextColor(context.getColor(R.color.color5))
                binding.pickerDia.setTextColor(context.getColor(R.color.color5))
                binding.pickerPulse.setTextColor(context.getColor(R.color.color5))
                binding.recordGraphTitle.text = context.getString(R.string.graph_name_5)
                binding.recordGraphDetail.text = context.getString(R.string.graph_detail_5)
                binding.recordGraphNote.text = context.getString(R.string.graph_note_5)
                ViewVisibility.hide(recordBloodGraph.graphLine1Highlight)
                ViewVisibility.hide(recordBloodGraph.graphLine2Highlight)
                ViewVisibility.hide(recordBloodGraph.graphLine3Highlight)
                ViewVisibility.hide(recordBloodGraph.graphLine4Highlight)
                ViewVisibility.show(recordBloodGraph.graphLine5Highlight)
                ViewVisibility.hide(recordBloodGraph.graphLine6Highlight)
            }
            BloodModel.PressureValue.HYPERTENSIVE -> {
                binding.recordGraphCurrent.setImageResource(R.drawable.ic_dot_6)
                binding.pickerSys.setTextColor(context.getColor(R.color.color6))
                binding.pickerDia.setTextColor(context.getColor(R.color.color6))
                binding.pickerPulse.setTextColor(context.getColor(R.color.color6))
                binding.recordGraphTitle.text = context.getString(R.string.graph_name_6)
                binding.recordGraphDetail.text = context.getString(R.string.graph_detail_6)
                binding.recordGraphNote.text = context.getString(R.string.graph_note_6)
                ViewVisibility.hide(recordBloodGraph.graphLine1Highlight)
                ViewVisibility.hide(recordBloodGraph.graphLine2Highlight)
                ViewVisibility.hide(recordBloodGraph.graphLine3Highlight)
                ViewVisibility.hide(recordBloodGraph.graphLine4Highlight)
                ViewVisibility.hide(recordBloodGraph.graphLine5Highlight)
                ViewVisibility.show(recordBloodGraph.graphLine6Highlight)
            }
        }
        // The numbers are written after the branch has chosen their colour. Text and colour are
        // set independently, so this order does not change the result.
        binding.pickerSys.text = bloodModel.systolic.toString()
        binding.pickerDia.text = bloodModel.diastolic.toString()
        binding.pickerPulse.text = bloodModel.pulse.toString()
        val date = Date(bloodModel.timeTest)
        val sdf =
            SimpleDateFormat("HH:mm - dd/MM/yyyy", LocaleProvider.appLocale(0, "context"))
        val dateString: String = sdf.format(date)
        binding.recordTimeDayTv.text = dateString
        // Opening the detail does not close this dialog; what happens next is left to the caller.
        binding.recordGraphMore.setOnClickListener {
            callBackOpenDetail.invoke(bloodModel.pressure)
        }
        binding.rootLayout.setOnClickListener {
            dialog.dismiss()
        }
        // callbackDone runs for any dismissal: a tap on the root, the back button, or a dismiss
        // from elsewhere.
        dialog.setOnDismissListener {
            callbackDone()
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true) //Boolean
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog.window?.statusBarColor = backgroundColor
        val systemUiFlags = dialog.window?.decorView?.systemUiVisibility
        if (systemUiFlags != null) {
            dialog.window?.decorView?.systemUiVisibility = systemUiFlags.or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
        dialog.setContentView(view) //View
        dialog.show()
    }

    /**
     * Calls showPressureDetail with a white status bar and passes every other argument through
     * unchanged.
     */
    fun showPressureDetailDefault(
        context: Context,
        bloodModel: BloodModel,
        blurContent: ConstraintLayout?,
        callbackDone: () -> Unit,
        callBackOpenDetail: (Any?) -> Unit
    ) {
        showPressureDetail(
            context = context,
            bloodModel = bloodModel,
            blurContent = blurContent,
            backgroundColor = context.getColor(R.color.white),
            callbackDone = callbackDone,
            callBackOpenDetail = callBackOpenDetail
        )
    }

    /**
     * Shows a share prompt with the given text: the backdrop fades in and the content box zooms
     * in. OK runs callbackShare before dismissing, so the callback starts while the dialog is
     * still on screen. A tap on the root or the back button only closes the dialog, and no dismiss
     * listener reports that.
     */
    fun showShareDialog(
        context: Context,
        title: String,
        blurContent: ConstraintLayout?,
        callbackShare: () -> Unit
    ) {
        val dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_share, null)
        val binding = DialogShareBinding.bind(view)
        ActionHandler2.fadeIn(binding.rootLayout)
        ActionHandler2.zoomIn(binding.dialogContentLayout)
        // The caller's text goes into shareDetail as the body of the prompt.
        binding.shareDetail.text = title
        blurContent?.let {
            val decorView = it
            val oldRadius = 5F
            val algorithm =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) RenderEffectBlur() else RenderScriptBlur(
                    context
                )
            binding.blurView.setupWith(decorView, algorithm)
                .setBlurRadius(oldRadius)
        }
        // callbackShare runs first and dismiss second; swapping them would let the callback run
        // after the dialog is gone.
        binding.shareOke.setOnClickListener {
            callbackShare()
            dialog.dismiss()
        }
        binding.rootLayout.setOnClickListener {
            dialog.dismiss()
        }
        // Only one no-title request is made here, at the top, and it still comes before
        // setContentView.
        dialog.setCancelable(true) //Boolean
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog.window?.statusBarColor = context.getColor(R.color.white)
        val systemUiFlags = dialog.window?.decorView?.systemUiVisibility
        if (systemUiFlags != null) {
            dialog.window?.decorView?.systemUiVisibility = systemUiFlags.or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
        dialog.setContentView(view) //View
        dialog.show()
    }

    /**
     * Shows one blood-sugar record in the chosen unit: the value, a unit label, the time, and one
     * of three four-row graphs. The graph is chosen by the record's sugar tag, and the row for the
     * record's sugar class is highlighted. appUsageSugarUnit true means mmol/L and false means
     * mg/dL, for both the labels and the value. The dialog takes no callbacks; it only closes.
     */
    fun showSugarDetail(
        context: Context,
        bloodModel: SugarModel,
        appUsageSugarUnit: Boolean,
        blurContent: ConstraintLayout?
    ) {
        val backgroundColor = context.getColor(R.color.white)
        val dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_sugar_detail, null)
        val binding = DialogSugarDetailBinding.bind(view)
        blurContent?.let {
            val decorView = it
            val oldRadius = 5f
            val algorithm =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) RenderEffectBlur() else RenderScriptBlur(
                    context
                )
            binding.blurView.setupWith(decorView, algorithm)
                .setBlurRadius(oldRadius)
        }

        // The unit label is written to pickerHeartRateValue; the value itself goes into
        // pickerPulse further down.
        if (appUsageSugarUnit) {
            binding.pickerHeartRateValue.text = "mmol/l"
        } else {
            binding.pickerHeartRateValue.text = "mg/dl"
        }


        // The tag picks the graph: one hour after eating, two hours after eating, or the normal
        // graph for any other result of getTagSugarFromName. Each branch fills four band labels in
        // the chosen unit, shows its own graph, hides the other two and then highlights one row
        // based on getSugarValue.
        when (TagUtils.getTagSugarFromName(bloodModel.tagSugar)) {
            TagUtils.TagSugar.AFTER_EATING_1H -> {
                if (appUsageSugarUnit) {
                    // The two after-eating graphs are reached through findViewById on their
                    // included root. The !! throws if that layout has no view with the requested
                    // exercisePoint id. The normal graph below uses typed binding fields instead.
                    binding.eating1hGraph.root.findViewById<TextView>(R.id.exercisePoint1)!!.text = "< 4.0 mmol/L"
                    binding.eating1hGraph.root.findViewById<TextView>(R.id.exercisePoint2)!!.text = "4.0 - 7.7 mmol/L"
                    binding.eating1hGraph.root.findViewById<TextView>(R.id.exercisePoint3)!!.text = "7.8 - 8.5 mmol/L"
                    binding.eating1hGraph.root.findViewById<TextView>(R.id.exercisePoint4)!!.text = "> 8.5 mmol/L"
                } else {
                    // The band labels are only display text. The highlighted row comes from
                    // getSugarValue, so editing these strings does not move any threshold.
                    binding.eating1hGraph.root.findViewById<TextView>(R.id.exercisePoint1)!!.text = "< 72 mg/dl"
                    binding.eating1hGraph.root.findViewById<TextView>(R.id.exercisePoint2)!!.text = "72 - 140.5 mg/dl"
                    binding.eating1hGraph.root.findViewById<TextView>(R.id.exercisePoint3)!!.text = "140.6 - 153.15 mg/dl"
                    binding.eating1hGraph.root.findViewById<TextView>(R.id.exercisePoint4)!!.text = "> 153.15 mg/dl"
                }
                ViewVisibility.hide(binding.eating2hGraph.root)
                ViewVisibility.show(binding.eating1hGraph.root)
                ViewVisibility.hide(binding.normalGraph.root)

                // getSugarValue picks the row: SUGAR_LOW is row 1, SUGAR_NORMAL row 2,
                // SUGAR_PRE_DIABETES row 3 and SUGAR_EXTREME row 4. The titles graph_sugar_value_1
                // to _4 follow the same order. Each run/also pair only fetches one highlight view
                // and passes it to show or hide.
                when (bloodModel.getSugarValue()) {
                    SugarModel.SugarValue.SUGAR_LOW -> {
                        binding.eating1hGraph.run {
                            this.graphLine1Highlight
                        }.also {
                            ViewVisibility.show(it)
                        }
                        binding.eating1hGraph.run {
                            this.graphLine2Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.eating1hGraph.run {
                            this.graphLine3Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.eating1hGraph.run {
                            this.graphLine4Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }

                        binding.recordGraphTitle.text =
                            context.getString(R.string.graph_sugar_value_1)
                    }

                    // Normal class: row 2 of the one-hour graph is shown and the other three rows
                    // are hidden.
                    SugarModel.SugarValue.SUGAR_NORMAL -> {
                        binding.eating1hGraph.run {
                            this.graphLine1Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.eating1hGraph.run {
                            this.graphLine2Highlight
                        }.also {
                            ViewVisibility.show(it)
                        }
                        binding.eating1hGraph.run {
                            this.graphLine3Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.eating1hGraph.run {
                            this.graphLine4Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.recordGraphTitle.text =
                            context.getString(R.string.graph_sugar_value_2)
                    }

                    SugarModel.SugarValue.SUGAR_PRE_DIABETES -> {
                        binding.eating1hGraph.run {
                            this.graphLine1Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.eating1hGraph.run {
                            this.graphLine2Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.eating1hGraph.run {
                            this.graphLine3Highlight
                        }.also {
                            ViewVisibility.show(it)
                        }
                        binding.eating1hGraph.run {
                            this.graphLine4Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.recordGraphTitle.text =
                            context.getString(R.string.graph_sugar_value_3)
                    }

                    // Extreme class: only row 4 stays visible, and the title becomes
                    // graph_sugar_value_4.
                    SugarModel.SugarValue.SUGAR_EXTREME -> {
                        binding.eating1hGraph.run {
                            this.graphLine1Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.eating1hGraph.run {
                            this.graphLine2Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.eating1hGraph.run {
                            this.graphLine3Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.eating1hGraph.run {
                            this.graphLine4Highlight
                        }.also {
                            ViewVisibility.show(it)
                        }
                        binding.recordGraphTitle.text =
                            context.getString(R.string.graph_sugar_value_4)
                    }
                }
            }

            // Same steps as the one-hour branch, but with two-hour band labels. For example, the
            // second band reads 4.0 - 4.7 mmol/L or 72 - 84.7 mg/dl.
            TagUtils.TagSugar.AFTER_EATING_2H -> {
                if (appUsageSugarUnit) {
                    binding.eating2hGraph.root.findViewById<TextView>(R.id.exercisePoint1)!!.text = "< 4.0 mmol/L"
                    binding.eating2hGraph.root.findViewById<TextView>(R.id.exercisePoint2)!!.text = "4.0 - 4.7 mmol/L"
                    binding.eating2hGraph.root.findViewById<TextView>(R.id.exercisePoint3)!!.text = "4.8 - 7.0 mmol/L"
                    binding.eating2hGraph.root.findViewById<TextView>(R.id.exercisePoint4)!!.text = "> 7.0 mmol/L"
                } else {
                    binding.eating2hGraph.root.findViewById<TextView>(R.id.exercisePoint1)!!.text = "< 72 mg/dl"
                    binding.eating2hGraph.root.findViewById<TextView>(R.id.exercisePoint2)!!.text = "72 - 84.7 mg/dl"
                    binding.eating2hGraph.root.findViewById<TextView>(R.id.exercisePoint3)!!.text = "84.8 - 126.1 mg/dl"
                    binding.eating2hGraph.root.findViewById<TextView>(R.id.exercisePoint4)!!.text = "> 126.1 mg/dl"
                }
                ViewVisibility.show(binding.eating2hGraph.root)
                ViewVisibility.hide(binding.eating1hGraph.root)
                ViewVisibility.hide(binding.normalGraph.root)

                // Rows are chosen as in the one-hour branch. For example, SUGAR_NORMAL highlights
                // only row 2 of eating2hGraph and sets the title to graph_sugar_value_2.
                when (bloodModel.getSugarValue()) {
                    SugarModel.SugarValue.SUGAR_LOW -> {
                        binding.eating2hGraph.run {
                            this.graphLine1Highlight
                        }.also {
                            ViewVisibility.show(it)
                        }
                        binding.eating2hGraph.run {
                            this.graphLine2Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.eating2hGraph.run {
                            this.graphLine3Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.eating2hGraph.run {
                            this.graphLine4Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }

                        binding.recordGraphTitle.text =
                            context.getString(R.string.graph_sugar_value_1)
                    }

                    SugarModel.SugarValue.SUGAR_NORMAL -> {
                        binding.eating2hGraph.run {
                            this.graphLine1Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.eating2hGraph.run {
                            this.graphLine2Highlight
                        }.also {
                            ViewVisibility.show(it)
                        }
                        binding.eating2hGraph.run {
                            this.graphLine3Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.eating2hGraph.run {
                            this.graphLine4Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.recordGraphTitle.text =
                            context.getString(R.string.graph_sugar_value_2)
                    }

                    SugarModel.SugarValue.SUGAR_PRE_DIABETES -> {
                        binding.eating2hGraph.run {
                            this.graphLine1Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.eating2hGraph.run {
                            this.graphLine2Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.eating2hGraph.run {
                            this.graphLine3Highlight
                        }.also {
                            ViewVisibility.show(it)
                        }
                        binding.eating2hGraph.run {
                            this.graphLine4Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.recordGraphTitle.text =
                            context.getString(R.string.graph_sugar_value_3)
                    }

                    SugarModel.SugarValue.SUGAR_EXTREME -> {
                        binding.eating2hGraph.run {
                            this.graphLine1Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.eating2hGraph.run {
                            this.graphLine2Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.eating2hGraph.run {
                            this.graphLine3Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.eating2hGraph.run {
                            this.graphLine4Highlight
                        }.also {
                            ViewVisibility.show(it)
                        }
                        binding.recordGraphTitle.text =
                            context.getString(R.string.graph_sugar_value_4)
                    }
                }
            }

            else -> {
                // Any tag other than the two after-eating values reaches this branch, so untagged
                // and other tagged records use the normal graph.
                ViewVisibility.hide(binding.eating2hGraph.root)
                ViewVisibility.hide(binding.eating1hGraph.root)
                binding.normalGraph.run {
                    ViewVisibility.show(this.root)
                    // Normal-graph bands in mmol/L are below 4.0, 4.0 - 5.5, 5.6 - 7.0 and above
                    // 7.0; the mg/dl strings cover the same four bands.
                    if (appUsageSugarUnit) {
                        this.exercisePoint1.text = "< 4.0 mmol/L"
                        this.exercisePoint2.text = "4.0 - 5.5 mmol/L"
                        this.exercisePoint3.text = "5.6 - 7.0 mmol/L"
                        this.exercisePoint4.text = "> 7.0 mmol/L"
                    } else {
                        this.exercisePoint1.text = "< 72 mg/dl"
                        this.exercisePoint2.text = "72 - 99.1 mg/dl"
                        this.exercisePoint3.text = "99.2 - 126.1 mg/dl"
                        this.exercisePoint4.text = "> 126.1 mg/dl"
                    }
                }

                // For example, a reading classed SUGAR_PRE_DIABETES highlights row 3 of
                // normalGraph and sets the title to graph_sugar_value_3. Nothing later overwrites
                // recordGraphTitle.
                when (bloodModel.getSugarValue()) {
                    SugarModel.SugarValue.SUGAR_LOW -> {
                        binding.normalGraph.run {
                            this.graphLine1Highlight
                        }.also {
                            ViewVisibility.show(it)
                        }
                        binding.normalGraph.run {
                            this.graphLine2Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.normalGraph.run {
                            this.graphLine3Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.normalGraph.run {
                            this.graphLine4Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }

                        binding.recordGraphTitle.text =
                            context.getString(R.string.graph_sugar_value_1)
                    }

                    SugarModel.SugarValue.SUGAR_NORMAL -> {
                        binding.normalGraph.run {
                            this.graphLine1Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.normalGraph.run {
                            this.graphLine2Highlight
                        }.also {
                            ViewVisibility.show(it)
                        }
                        binding.normalGraph.run {
                            this.graphLine3Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.normalGraph.run {
                            this.graphLine4Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.recordGraphTitle.text =
                            context.getString(R.string.graph_sugar_value_2)
                    }

                    SugarModel.SugarValue.SUGAR_PRE_DIABETES -> {
                        binding.normalGraph.run {
                            this.graphLine1Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.normalGraph.run {
                            this.graphLine2Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.normalGraph.run {
                            this.graphLine3Highlight
                        }.also {
                            ViewVisibility.show(it)
                        }
                        binding.normalGraph.run {
                            this.graphLine4Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.recordGraphTitle.text =
                            context.getString(R.string.graph_sugar_value_3)
                    }

                    SugarModel.SugarValue.SUGAR_EXTREME -> {
                        binding.normalGraph.run {
                            this.graphLine1Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.normalGraph.run {
                            this.graphLine2Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.normalGraph.run {
                            this.graphLine3Highlight
                        }.also {
                            ViewVisibility.hide(it)
                        }
                        binding.normalGraph.run {
                            this.graphLine4Highlight
                        }.also {
                            ViewVisibility.show(it)
                        }
                        binding.recordGraphTitle.text =
                            context.getString(R.string.graph_sugar_value_4)
                    }
                }
            }
        }

        // getBloodSugar converts the value to the chosen unit and FormatUtils.formatValue formats
        // it. The result goes into the view named pickerPulse, which this layout uses for the
        // sugar value.
        binding.pickerPulse.text = FormatUtils.formatValue(bloodModel.getBloodSugar(appUsageSugarUnit))

        val date = Date(bloodModel.timeTest)
        // Unlike the heart-rate and pressure dialogs, this takes its locale from the application
        // context.
        val sdf =
            SimpleDateFormat("HH:mm - dd/MM/yyyy", AppUtils.applicationContext.resources.configuration.locales[0])
        val dateString: String = sdf.format(date)
        binding.recordTimeDayTv.text = dateString
        // A tap on the root closes the dialog. No dismiss listener is set, so nothing is reported
        // back.
        binding.rootLayout.setOnClickListener {
            dialog.dismiss()
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true) //Boolean
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The status bar here is always the white read from resources at the start of the method.
        dialog.window?.statusBarColor = backgroundColor
        val systemUiFlags = dialog.window?.decorView?.systemUiVisibility
        if (systemUiFlags != null) {
            dialog.window?.decorView?.systemUiVisibility = systemUiFlags.or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
        // As in the other dialogs, both no-title requests come before setContentView, and the
        // dialog is shown only after its content is set.
        dialog.setContentView(view) //View
        dialog.show()
    }
}
