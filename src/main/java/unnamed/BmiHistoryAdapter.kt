/*
 * Shows a copy of the submitted rows plus the unit and sex flags, which submitList replaces
 * together before every row is redrawn. Binding looks up the BMI class's ordinal in two parallel
 * tables for its title and background, and it forwards row and arrow taps to onItemAction.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemBmiBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import java.util.Date

/**
 * Rows of the BMI history: weight in the chosen unit, the BMI class and the date. A row click
 * sends (false, model) to onItemAction and the next arrow (true, model), as in SugarHistoryAdapter.
 */
class BmiHistoryAdapter(val context: Context) : RecyclerView.Adapter<BmiHistoryAdapter.BmiRowHolder>() {
    val items = ArrayList<BmiModel>()
    var isKg: Boolean = true
    var isMale: Boolean = true
    /**
     * Starts as a no-op, so taps before a listener is set do nothing.
     */
    var onItemAction: Function2<Any, Any, Unit> = { _, _ -> }

    class BmiRowHolder(val binding: ItemBmiBinding) : RecyclerView.ViewHolder(binding.root)

    fun submitList(data: List<BmiModel>, isKg: Boolean, isMale: Boolean) {
        /**
         * data must not be items itself: items is cleared before it is copied from, which would
         * leave the list empty.
         */
        items.clear()
        items.addAll(data)
        this.isKg = isKg
        this.isMale = isMale
        /**
         * Every row is rebound because a change of unit or sex can alter rows whose models did not
         * change.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BmiRowHolder =
        BmiRowHolder(ItemBmiBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: BmiRowHolder, position: Int) {
        val model = items[position]
        holder.binding.apply {
            homeWeightValue.text = FormatUtils.formatValue(model.getWeight(isKg))
            homeWeightBpm.text = context.getString(if (isKg) StringResourceIds.kg else StringResourceIds.lb)
            homeNote.text = "BMI ${FormatUtils.formatValue(model.calculateBMI())}"
            homeDate.text = FormatUtils.formatDate(Date(model.timeTest))
            // The enum's order must match both tables, and an ordinal of 8 or more is out of range
            // for them.
            val index = model.getBmiValue(isMale).ordinal
            homeSys.text = context.getString(BMI_TITLES[index])
            homeHighlight.setBackgroundResource(BMI_COLORS[index])
            // Listeners are set on every bind, so a recycled holder reports the model it now
            // shows.
            root.setOnClickListener { onItemAction(false, model) }
            homeNext.setOnClickListener { onItemAction(true, model) }
        }
    }

    companion object {
        val BMI_TITLES = intArrayOf(
            StringResourceIds.bmi_value_1, StringResourceIds.bmi_value_2, StringResourceIds.bmi_value_3,
            StringResourceIds.bmi_value_4, StringResourceIds.bmi_value_5, StringResourceIds.bmi_value_6,
            StringResourceIds.bmi_value_7, StringResourceIds.bmi_value_8
        )
        val BMI_COLORS = intArrayOf(
            DrawableResources.background_color_bmi_1, DrawableResources.background_color_bmi_2,
            DrawableResources.background_color_bmi_3, DrawableResources.background_color_bmi_4,
            DrawableResources.background_color_bmi_5, DrawableResources.background_color_bmi_6,
            DrawableResources.background_color_bmi_7, DrawableResources.background_color_bmi_8
        )
    }
}
