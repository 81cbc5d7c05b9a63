/*
 * Shows blood pressure readings in a RecyclerView, with one ItemHomeBinding row per BloodModel.
 * setItems replaces the whole backing list and redraws every row. onBindViewHolder fills each row
 * with the systolic and diastolic values, the date, the tag, the body position, the arm and a
 * colored category label chosen from the reading's pressure ordinal. Taps on the row and on its
 * edit view go through OnItemClickListener with codes 0 and 1. clickListener starts as a no-op
 * lambda.
 */
package unnamed

import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemHomeBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils

import java.util.Date

class BloodHistoryAdapter(private val context: ContextWrapper) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * The adapter's own list: it is cleared and refilled rather than replaced, so the caller's
     * list object is never kept.
     */
    private val items = ArrayList<BloodModel>()
    var clickListener: (BloodModel, Int) -> Unit = { _, _ -> }

    fun setItems(itemList: List<BloodModel>) {
        items.clear()
        items.addAll(itemList)
        // Every row is redrawn because no per-item change is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemHomeBinding.inflate(inflater, parent, false)
        return BloodViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns a BloodViewHolder for every view type.
        val viewHolder = holder as BloodViewHolder
        val item = items[position]

        viewHolder.binding.sysValueText.text = formatValue(item.systolic)
        viewHolder.binding.diaValueText.text = formatValue(item.diastolic)

        val d = Date(item.timeTest)
        viewHolder.binding.dateText.text = FormatUtils.formatDate(d)
        viewHolder.binding.noteText.text = "#${TagUtils.getTagName(item.tag)}"

        // If bodyPosition matches none of the three names, stateText is not set here and keeps
        // whatever text the view already had.
        if (item.bodyPosition == BloodModel.BodyPosition.STANDING.nameBody) {
            viewHolder.binding.stateText.text = "#"+ context.getString(R.string.standing)
        } else if (item.bodyPosition == BloodModel.BodyPosition.SITTING.nameBody) {
            viewHolder.binding.stateText.text = "#"+ context.getString(R.string.sitting)
        } else if (item.bodyPosition == BloodModel.BodyPosition.SUPINE.nameBody) {
            viewHolder.binding.stateText.text = "#"+ context.getString(R.string.supine)
        }

        // Likewise, a measureArm that is neither LEFT nor RIGHT leaves armText unchanged.
        if (item.measureArm == BloodModel.MeasureArm.LEFT.measure) {
            viewHolder.binding.armText.text = "#"+context.getString(R.string.left)
        } else if (item.measureArm == BloodModel.MeasureArm.RIGHT.measure) {
            viewHolder.binding.armText.text = "#"+context.getString(R.string.right)
        }

        // Ordinals 0 to 5 each pick a matching color and graph name. For example, ordinal 2 gives
        // color3 and graph_name_3. Any other ordinal throws.
        when (item.pressure.ordinal) {
            0 -> {
                viewHolder.binding.highlightImage.setBackgroundResource(R.color.color1)
                viewHolder.binding.sysText.text = context.getString(R.string.graph_name_1)
            }

            1 -> {
                viewHolder.binding.highlightImage.setBackgroundResource(R.color.color2)
                viewHolder.binding.sysText.text = context.getString(R.string.graph_name_2)
            }

            2 -> {
                viewHolder.binding.highlightImage.setBackgroundResource(R.color.color3)
                viewHolder.binding.sysText.text = context.getString(R.string.graph_name_3)
            }

            3 -> {
                viewHolder.binding.highlightImage.setBackgroundResource(R.color.color4)
                viewHolder.binding.sysText.text = context.getString(R.string.graph_name_4)
            }

            4 -> {
                viewHolder.binding.highlightImage.setBackgroundResource(R.color.color5)
                viewHolder.binding.sysText.text = context.getString(R.string.graph_name_5)
            }

            5 -> {
                viewHolder.binding.highlightImage.setBackgroundResource(R.color.color6)
                viewHolder.binding.sysText.text = context.getString(R.string.graph_name_6)
            }

            else -> throw NoWhenBranchMatchedException()
        }
        fadeIn(100, viewHolder.binding.itemHomeEdit)
        // Code 0 is passed for a tap on the whole row, and code 1 for the edit view below.
        viewHolder.binding.root.setOnClickListener(OnItemClickListener(this, item, 0))

        viewHolder.binding.itemHomeEdit.setOnClickListener(OnItemClickListener(this, item, 1))
    }
}
