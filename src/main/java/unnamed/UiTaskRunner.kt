package unnamed

import android.widget.TextView
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentBmiBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import java.util.Date
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Kind 5 fills the BMI tab from its records, newest first: the last record, min/avg/max of weight,
 * height and BMI, and the weight and BMI column charts with their six axis labels.
 */
class UiTaskRunner(val kind: Int, val list: ArrayList<BmiModel>?, val fragment: BmiFragment) : Runnable {
    override fun run() {
        val binding = fragment.binding as FragmentBmiBinding? ?: return
        val records = list ?: return
        val viewModel = fragment.viewModel
        val isKg = viewModel.isUnitWeightKg()
        val isCm = viewModel.isUnitHeightCm()
        val isMale = viewModel.isMaleUser()
        records.firstOrNull()?.let { last ->
            val band = last.getBmiValue(isMale).ordinal
            binding.itemBmi.homeWeightValue.text = FormatUtils.formatValue(last.getWeight(isKg))
            binding.itemBmi.homeWeightBpm.text = fragment.getString(if (isKg) R.string.kg else R.string.lb)
            binding.itemBmi.homeSys.text = fragment.getString(BmiHistoryAdapter.BMI_TITLES[band])
            binding.itemBmi.homeNote.text = "BMI ${FormatUtils.formatValue(last.calculateBMI())}"
            binding.itemBmi.homeDate.text = FormatUtils.formatDate(Date(last.timeTest))
            binding.itemBmi.homeHighlight.setBackgroundResource(BmiHistoryAdapter.BMI_COLORS[band])
        }
        if (records.isEmpty()) return
        stats(records.map { it.getWeight(isKg) }, binding.weightMinTop, binding.weightAvgTop, binding.weightMaxTop)
        stats(records.map { it.getHeight(isCm) }, binding.heightMinTop, binding.heightAvgTop, binding.heightMaxTop)
        stats(records.map { it.calculateBMI() }, binding.bmiMinValue, binding.bmiAvgValue, binding.bmiMaxValue)

        // Both axes are laid out on kg and BMI; lb labels are the kg grid times 2.20462.
        val (weightStart, weightStep) = axis(records.minOf { it.getWeight() }, records.maxOf { it.getWeight() })
        listOf(binding.backgroundColumnWeight.tv0, binding.backgroundColumnWeight.tv1, binding.backgroundColumnWeight.tv2,
            binding.backgroundColumnWeight.tv3, binding.backgroundColumnWeight.tv4, binding.backgroundColumnWeight.tv5)
            .forEachIndexed { i, label ->
                val kg = weightStart + weightStep * i
                label.text = if (isKg) "$kg" else FormatUtils.formatValue(kg * 2.20462f)
            }
        fragment.bmiHelper?.updateData(weightStart, weightStart + weightStep * 5, records, isKg, isMale)
        val (bmiStart, bmiStep) = axis(records.minOf { it.calculateBMI() }, records.maxOf { it.calculateBMI() })
        listOf(binding.backgroundColumnBmi.label0, binding.backgroundColumnBmi.label1, binding.backgroundColumnBmi.label2,
            binding.backgroundColumnBmi.label3, binding.backgroundColumnBmi.label4, binding.backgroundColumnBmi.label5)
            .forEachIndexed { i, label -> label.text = "${bmiStart + bmiStep * i}" }
        fragment.tracker?.setData(isMale, bmiStart, bmiStart + bmiStep * 5, records)
        binding.chartColumn.scrollToPosition(records.size - 1)
        binding.chartColumnBmi.scrollToPosition(records.size - 1)
    }

    private fun stats(values: List<Float>, min: TextView, avg: TextView, max: TextView) {
        min.text = FormatUtils.formatValue(values.minOrNull() ?: 0f)
        avg.text = FormatUtils.formatValue(values.average().toFloat())
        max.text = FormatUtils.formatValue(values.maxOrNull() ?: 0f)
    }

    /**
     * Start and step of six labels: steps of 1 from one below the minimum when the maximum fits
     * within those five steps, else a quarter of the spread rounded up (one more when it divides
     * exactly, at least 2), from one step below the minimum; never below 0.
     */
    private fun axis(min: Float, max: Float): Pair<Int, Int> {
        val spread = max - min
        val step = if (max <= (if (min - 1 > 0) min.roundToInt() - 1 else 0) + 5) 1
            else maxOf(2, if (spread % 4 == 0f) (spread / 4).toInt() + 1 else ceil(spread / 4).toInt())
        val start = if (min - step > 0) min.roundToInt() - step else 0
        return start to step
    }
}
