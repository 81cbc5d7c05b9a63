/*
 * Builds the BMI detail dialog and sets up the weight and height pickers that feed two shared
 * fields on this singleton. The picker setup methods attach listeners that convert the picked
 * value back to metric: bmiOffset ends up holding kilograms and bmiScale centimetres, whatever
 * unit the picker showed. Callers should read those fields only after a listener has fired; until
 * then they hold 0 or an earlier value. showBmiDetailDialog inflates a full-screen dialog and
 * fills it from a BmiModel. For the row matching the BMI category, it calls applyLabelStyle to
 * reset every chart row before applyBoldBlackText emphasises that one row, so the two calls must
 * stay in that order.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogBmiDetailBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogBmiHeightBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogBmiWeightBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import java.util.Date
import kotlin.math.roundToInt

/**
 * Being an object, its two var fields are process-wide state shared by every dialog that uses
 * these helpers.
 */
object BmiDialogHelper {

    /**
     * Height in centimetres, written only by the height picker listeners; 0 until one of them has
     * run.
     */
    var bmiScale: Float = 0f
    /**
     * Weight in kilograms, written only by the weight picker listeners; 0 until one of them has
     * run.
     */
    var bmiOffset: Float = 0f

    /**
     * Puts all eight category rows into one common state: normal colour, medium font, not bold,
     * highlight bar hidden. The caller can then emphasise exactly one row without earlier styling
     * carrying over.
     */
    fun applyLabelStyle(context: Context, binding: DialogBmiDetailBinding) {
        val medium = FontLoader.load(context, R.font.nunito_medium)

        binding.recordGraphRBmi.apply {
            val normalColor = context.getColor(R.color.text_normal)
            restPoint1Title.setTextColor(normalColor); restPoint1Title.setTypeface(medium, Typeface.NORMAL)
            restPoint1.setTextColor(normalColor); restPoint1.setTypeface(medium, Typeface.NORMAL)
            restPoint2Title.setTextColor(normalColor); restPoint2Title.setTypeface(medium, Typeface.NORMAL)
            restPoint2.setTextColor(normalColor); restPoint2.setTypeface(medium, Typeface.NORMAL)
            restPoint3Title.setTextColor(normalColor); restPoint3Title.setTypeface(medium, Typeface.NORMAL)
            restPoint3.setTextColor(normalColor); restPoint3.setTypeface(medium, Typeface.NORMAL)
            restPoint4Title.setTextColor(normalColor); restPoint4Title.setTypeface(medium, Typeface.NORMAL)
            restPoint4.setTextColor(normalColor); restPoint4.setTypeface(medium, Typeface.NORMAL)
            restPoint5Title.setTextColor(normalColor); restPoint5Title.setTypeface(medium, Typeface.NORMAL)
            restPoint5.setTextColor(normalColor); restPoint5.setTypeface(medium, Typeface.NORMAL)
            restPoint6Title.setTextColor(normalColor); restPoint6Title.setTypeface(medium, Typeface.NORMAL)
            restPoint6.setTextColor(normalColor); restPoint6.setTypeface(medium, Typeface.NORMAL)
            restPoint7Title.setTextColor(normalColor); restPoint7Title.setTypeface(medium, Typeface.NORMAL)
            restPoint7.setTextColor(normalColor); restPoint7.setTypeface(medium, Typeface.NORMAL)
            restPoint8Title.setTextColor(normalColor); restPoint8Title.setTypeface(medium, Typeface.NORMAL)
            restPoint8.setTextColor(normalColor); restPoint8.setTypeface(medium, Typeface.NORMAL)

            graphLine1Highlight.hideView()
            graphLine2Highlight.hideView()
            graphLine3Highlight.hideView()
            graphLine4Highlight.hideView()
            graphLine5Highlight.hideView()
            graphLine6Highlight.hideView()
            graphLine7Highlight.hideView()
            graphLine8Highlight.hideView()
        }
    }

    /**
     * A null view is ignored. Otherwise the text becomes black and the medium font is drawn in its
     * bold style.
     */
    fun applyBoldBlackText(context: Context, view: TextView?) {
        view ?: return
        val medium = FontLoader.load(context, R.font.nunito_medium)
        val blackColor = context.getColor(R.color.black)
        view.setTextColor(blackColor)
        view.setTypeface(medium, Typeface.BOLD)
    }

    /**
     * The picker works in integer tenths, so 703 means 70.3. Kilograms allow 100..3025 (10.0–302.5
     * kg) and pounds allow 200..6625 (20.0–662.5 lbs). The checkbox is unchecked for kilograms and
     * checked for pounds.
     */
    fun setupWeightPicker(binding: DialogBmiWeightBinding, isMetric: Boolean, weight: Float) {
        if (isMetric) {
            // kg
            binding.weightCheckBox.isChecked = false
            binding.pickerWeight.apply {
                setMinMaxValue(100, 3025)
                // Example: weight 70.3 gives 703, which the picker shows as 70.3.
                setCurrentValue((weight * 10).roundToInt())
                setFloatView(true)
                setValuePickerListener(object : IValuePickerListener {
                    override fun onValue(
                        hour: Int,
                        min: Int,
                        minMin: Int,
                        second: Int,
                        real: Int,
                        valueFloat: Float
                    ) {
                        // real is in tenths of a kilogram, so 703 becomes 70.3 both in the label
                        // and in bmiOffset.
                        binding.weightText.text = FormatUtils.formatValue(real/10f)
                        bmiOffset = real / 10f
                    }
                })
                // This runs after the listener is attached, so if setting a value notifies the
                // listener, only this second call can fill weightText and bmiOffset.
                setCurrentValue(currentValue)
            }
        } else {
            // lbs
            binding.weightCheckBox.isChecked = true
            binding.pickerWeight.apply {
                setMinMaxValue(200, 6625)
                // Converts the stored kilograms to tenths of a pound. Example: 70 kg gives
                // 70*10*2.20462 = 1543.2, which rounds to 1543 and shows as 154.3 lbs.
                setCurrentValue((weight*10 * 2.20462f).roundToInt())
                setFloatView(true)
                setValuePickerListener(object : IValuePickerListener {
                    override fun onValue(
                        hour: Int,
                        min: Int,
                        minMin: Int,
                        second: Int,
                        real: Int,
                        valueFloat: Float
                    ) {
                        binding.weightText.text = FormatUtils.formatValue(real / 10f)
                        // Divides by the same factor to get kilograms back. Example: 1543 gives
                        // 154.3 / 2.20462 ≈ 69.99 kg, so a round trip can drift slightly.
                        bmiOffset = real / 10f / 2.20462f
                    }
                })
                // Same second call as in the kilogram branch, made now that the listener exists.
                setCurrentValue(currentValue)
            }
        }

    }

    /**
     * Centimetres are whole numbers from 40 to 255 with the decimal view off. Feet are decimal
     * feet in tenths, not feet and inches, from 10 to 105 (1.0–10.5 ft).
     */
    fun setupHeightPicker(binding: DialogBmiHeightBinding, isMetric: Boolean, height: Float) {
        if (isMetric) {
            // cm
            binding.heightCheckBox.isChecked = false
            binding.heightPicker.apply {
                setMinMaxValue(40, 255)
                // The height argument is taken as centimetres and rounded, so 170.4 shows as 170.
                setCurrentValue(height.roundToInt())
                setFloatView(false)
                setValuePickerListener(object : IValuePickerListener {
                    override fun onValue(
                        hour: Int,
                        min: Int,
                        minMin: Int,
                        second: Int,
                        real: Int,
                        floatValue: Float
                    ) {
                        binding.heightText.text = "$real"
                        bmiScale = real.toFloat()
                    }
                })
                setCurrentValue(currentValue)
            }
        } else {
            // ft
            binding.heightCheckBox.isChecked = true
            binding.heightPicker.apply {
                setMinMaxValue(10, 105)
                // Example: 170 cm gives 170*10*0.0328084 = 55.8, which rounds to 56 and shows as
                // 5.6 ft.
                setCurrentValue((height * 10 * 0.0328084f).roundToInt())
                setFloatView(true)
                setValuePickerListener(object : IValuePickerListener {
                    override fun onValue(
                        hour: Int,
                        min: Int,
                        minMin: Int,
                        second: Int,
                        real: Int,
                        valueFloat: Float
                    ) {
                        binding.heightText.text = FormatUtils.formatValue(real / 10f)
                        // Converts back to centimetres. Example: 56 gives 5.6 / 0.0328084 ≈ 170.7
                        // cm, not exactly the 170 that went in.
                        bmiScale = real / 10f / 0.0328084f
                    }
                })
                // A second call as in the centimetre branch, made once the listener is attached.
                setCurrentValue(currentValue)
            }
        }
    }

    /**
     * isMetric controls only the weight unit and isHeightInCm only the height unit, so mixed units
     * are possible. callbackDone runs from the dismiss listener, on every way the dialog closes.
     */
    fun showBmiDetailDialog(
        context: Context,
        model: BmiModel,
        viewContainer: ConstraintLayout?,
        isMale: Boolean,
        realAge: Int,
        isMetric: Boolean,
        isHeightInCm: Boolean,
        callbackDone: () -> Unit
    ) {
        val statusBarColor = context.getColor(R.color.white)
        // A translucent theme plus a MATCH_PARENT layout lets the dialog cover the whole screen
        // and show the blurred content behind it.
        val dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val window = dialog.window
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_bmi_detail, null)
        val binding = DialogBmiDetailBinding.bind(view)

        // Blur is set up only when a container is given. API 31 (S) and newer use RenderEffectBlur
        // and older versions use RenderScriptBlur, each with radius 5.
        viewContainer?.let { container ->
            val blurView = binding.blurView
            val algorithm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                RenderEffectBlur()
            } else RenderScriptBlur(context)
            blurView.setupWith(container, algorithm).setBlurRadius(5f)
        }

        binding.apply {
            val graph = recordGraphRBmi
            // The row labels are fixed text and differ by sex: for females, normal ends at 22.9
            // and the top band starts at 35.0. The highlighted row comes from
            // model.getBmiValue(isMale), so labels and model thresholds must be changed together.
            if (isMale) {
                detailNote.text = "${context.getString(R.string.male)} - ${context.getString(R.string.age)} $realAge"
                graph.restPoint1.text = "BMI < 16"
                graph.restPoint2.text = "BMI 16.0 - 16.9"
                graph.restPoint3.text = "BMI 17.0 - 18.49"
                graph.restPoint4.text = "BMI 18.5 - 24.9"
                graph.restPoint5.text = "BMI 25.0 - 29.9"
                graph.restPoint6.text = "BMI 30.0 - 34.9"
                graph.restPoint7.text = "BMI 35.0 - 39.9"
                graph.restPoint8.text = "BMI >= 40.0"
            } else {
                detailNote.text = "${context.getString(R.string.female)} - ${context.getString(R.string.age)} $realAge"
                graph.restPoint1.text = "BMI <16"
                graph.restPoint2.text = "BMI 16.0 - 16.9"
                graph.restPoint3.text = "BMI 17.0 - 18.49"
                graph.restPoint4.text = "BMI 18.5 - 22.9"
                graph.restPoint5.text = "BMI 23.0 - 24.9"
                graph.restPoint6.text = "BMI 25.0 - 29.9"
                graph.restPoint7.text = "BMI 30.0 - 34.9"
                graph.restPoint8.text = "BMI >= 35.0"
            }

            weightUnit.text = if (isMetric) "kg" else "lbs"
            heightUnit.text = if (isHeightInCm) "cm" else "ft"

            pickerWeight.text = FormatUtils.formatValue(model.getWeight(isMetric))
            // Feet go through formatFeet rather than formatValue, unlike every other number in
            // this dialog.
            pickerHeight.text = if (isHeightInCm) {
                FormatUtils.formatValue(model.getHeight(isHeightInCm))
            } else FormatUtils.formatFeet(model.getHeight(isHeightInCm))
            pickerBmi.text = FormatUtils.formatValue(model.calculateBMI())

            // Each branch sets the category title, resets all rows, then shows one highlight bar
            // and bolds that row's title and value. For example, OVERWEIGHT lights row 5.
            when (model.getBmiValue(isMale)) {
                BmiModel.BmiValue.VERY_SEVERELY_UNDERWEIGHT -> {
                    recordGraphTitle.text = context.getString(R.string.bmi_value_1)
                    applyLabelStyle(context, binding)
                    graph.graphLine1Highlight.showView()
                    applyBoldBlackText(context, graph.restPoint1Title)
                    applyBoldBlackText(context, graph.restPoint1)
                }
                BmiModel.BmiValue.SEVERELY_UNDERWEIGHT -> {
                    recordGraphTitle.text = context.getString(R.string.bmi_value_2)
                    applyLabelStyle(context, binding)
                    graph.graphLine2Highlight.showView()
                    applyBoldBlackText(context, graph.restPoint2Title)
                    applyBoldBlackText(context, graph.restPoint2)
                }
                BmiModel.BmiValue.UNDERWEIGHT -> {
                    recordGraphTitle.text = context.getString(R.string.bmi_value_3)
                    applyLabelStyle(context, binding)
                    graph.graphLine3Highlight.showView()
                    applyBoldBlackText(context, graph.restPoint3Title)
                    applyBoldBlackText(context, graph.restPoint3)
                }
                BmiModel.BmiValue.NORMAL -> {
                    recordGraphTitle.text = context.getString(R.string.bmi_value_4)
                    applyLabelStyle(context, binding)
                    graph.graphLine4Highlight.showView()
                    applyBoldBlackText(context, graph.restPoint4Title)
                    applyBoldBlackText(context, graph.restPoint4)
                }
                BmiModel.BmiValue.OVERWEIGHT -> {
                    recordGraphTitle.text = context.getString(R.string.bmi_value_5)
                    applyLabelStyle(context, binding)
                    graph.graphLine5Highlight.showView()
                    applyBoldBlackText(context, graph.restPoint5Title)
                    applyBoldBlackText(context, graph.restPoint5)
                }
                BmiModel.BmiValue.OBESE_CLASS_1 -> {
                    recordGraphTitle.text = context.getString(R.string.bmi_value_6)
                    applyLabelStyle(context, binding)
                    graph.graphLine6Highlight.showView()
                    applyBoldBlackText(context, graph.restPoint6Title)
                    applyBoldBlackText(context, graph.restPoint6)
                }
                BmiModel.BmiValue.OBESE_CLASS_2 -> {
                    recordGraphTitle.text = context.getString(R.string.bmi_value_7)
                    applyLabelStyle(context, binding)
                    graph.graphLine7Highlight.showView()
                    applyBoldBlackText(context, graph.restPoint7Title)
                    applyBoldBlackText(context, graph.restPoint7)
                }
                BmiModel.BmiValue.OBESE_CLASS_3 -> {
                    recordGraphTitle.text = context.getString(R.string.bmi_value_8)
                    applyLabelStyle(context, binding)
                    graph.graphLine8Highlight.showView()
                    applyBoldBlackText(context, graph.restPoint8Title)
                    applyBoldBlackText(context, graph.restPoint8)
                }
            }

            // java.util.Date reads timeTest as milliseconds since the epoch.
            recordTimeDayTv.text = FormatUtils.formatDate(Date(model.timeTest))

            // post defers the change until the view's message queue runs, which is after the
            // dialog has been shown and laid out.
            pickerHeight.post {
                pickerHeight.isSelected = true
            }

            // A tap anywhere on the root closes the dialog, and the dismiss listener below then
            // calls callbackDone.
            rootLayout.setOnClickListener { dialog.dismiss() }
        }

        dialog.setOnDismissListener { callbackDone.invoke() }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)

        // Android applies setStatusBarColor only when the window draws the system bar backgrounds,
        // so this flag is required. The visibility flag is ORed in so flags already on the decor
        // view are kept.
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.setStatusBarColor(statusBarColor)
        // Dark status bar icons on the light status bar
        window?.decorView?.let { decorView ->
            val flags = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            decorView.systemUiVisibility = flags
        }
        // The content is attached only after all bindings are filled, so the dialog appears fully
        // populated.
        dialog.setContentView(view)
        dialog.show()
    }
}
