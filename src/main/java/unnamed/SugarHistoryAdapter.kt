/*
 * Shows blood sugar readings in a RecyclerView. submitList replaces the whole list and the
 * detailed flag, then redraws every row. Each row shows the value, tag and date, a unit label
 * chosen by the flag, and a color and label chosen by the reading's category. Row and next-button
 * taps go through SugarClickListener.
 */
package unnamed

import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemHomeSugarBinding
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import java.util.ArrayList
import java.util.Date
import kotlin.NoWhenBranchMatchedException

class SugarHistoryAdapter(val context: ContextWrapper) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val inflater: LayoutInflater
    val items = ArrayList<SugarModel>()
    var detailed: Boolean = true
    @JvmField
    var onItemAction: Function2<Any, Any, Unit> = { any1, any2 -> }

    init {
        this.inflater = LayoutInflater.from(context)
    }

    fun submitList(data: List<SugarModel>, detailed: Boolean) {
        items.clear()
        this.detailed = detailed
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SugarViewHolder.
        val viewHolder = holder as SugarViewHolder
        val model = items[position]
        viewHolder.binding.apply {
            // detailed is passed both to getBloodSugar and to the unit-label choice below.
            homeHeartRateValue.setText(FormatUtils.formatValue(model.getBloodSugar(detailed)))
            homeNote.text = "#${TagUtils.getTagSugarName(model.tagSugar)}"
            homeDate.text = FormatUtils.formatDate(Date(model.timeTest))
            if (detailed) {
                homeHeartRateBpm.text = context.getString(StringResourceIds.sugar_value)
            } else {
                homeHeartRateBpm.text = context.getString(StringResourceIds.sugar_value_new)
            }
            // The category's ordinal, 0 to 3, picks the matching background and graph label, e.g.
            // ordinal 2 gives colorSugar3 and graph_sugar_value_3; any other ordinal throws.
            when (model.getSugarValue().ordinal) {
                0 -> {
                    homeHighlight.setBackgroundResource(ColorRes.colorSugar1)
                    homeSys.text =
                        context.getString(StringResourceIds.graph_sugar_value_1)
                }

                1 -> {
                    homeHighlight.setBackgroundResource(ColorRes.colorSugar2)
                    homeSys.text =
                        context.getString(StringResourceIds.graph_sugar_value_2)
                }

                2 -> {
                    homeHighlight.setBackgroundResource(ColorRes.colorSugar3)
                    homeSys.text =
                        context.getString(StringResourceIds.graph_sugar_value_3)
                }

                3 -> {
                    homeHighlight.setBackgroundResource(ColorRes.colorSugar4)
                    homeSys.text =
                        context.getString(StringResourceIds.graph_sugar_value_4)
                }

                else -> throw NoWhenBranchMatchedException()
            }
            // Row taps use mode 0 and next-button taps use mode 1, and both carry this row's
            // model.
            root.setOnClickListener(SugarClickListener(this@SugarHistoryAdapter, model, 0))
            setupClickEffect(100, homeNext)
            homeNext.setOnClickListener(SugarClickListener(this@SugarHistoryAdapter, model, 1))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return SugarViewHolder(ItemHomeSugarBinding.inflate(inflater, parent, false))
    }
}
