/*
 * Shows a list of alarms in one of two row layouts, chosen once by the constructor's viewType: 0
 * gives the reminder row, and any other value gives the water row. replaceAlarms refills items
 * sorted by timeInMinutes and rebinds the whole list. onBindViewHolder first resets a recycled
 * row's horizontal scroll, then writes the time, the switch state and a label. It also attaches
 * fresh click listeners that capture the row's Alarm. items is lateinit, so it must be assigned
 * before the adapter is asked for its count.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity
import com.dorvetor.bloodpresure.bloodsugar.alarmcore.data.Alarm
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemRemindBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemRemindWaterBinding

class AlarmListAdapter(val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so
     * getItemCount and replaceAlarms both need it set first.
     */
    lateinit var items: ArrayList<Alarm>
    lateinit var activity: BaseAdsActivity<*>

    /**
     * Both branches do the same work: the incoming alarms are sorted ascending by timeInMinutes
     * with a stable sort, so alarms at the same minute keep their order, e.g. times 480, 420, 480
     * become 420, 480, 480.
     */
    fun replaceAlarms(alarms: ArrayList<Alarm>) {
        when (viewType) {
            0 -> {
                items.clear()
                items.addAll(alarms.sortedWith(compareBy { it.timeInMinutes }))
                // No per-item change is computed, so every row is rebound.
                notifyDataSetChanged()
            }
            else -> {
                items.clear()
                items.addAll(alarms.sortedWith(compareBy { it.timeInMinutes }))
                notifyDataSetChanged()
            }
        }

    }

    override fun getItemCount() = when (viewType) {
        0 -> items.size
        else -> items.size
    }

    /**
     * The layout follows the adapter's own viewType, not the parameter, which stays at
     * RecyclerView's default 0 because getItemViewType is not overridden.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (this.viewType) {
        0 -> ReminderViewHolder(
            this,
            ItemRemindBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        else -> RemindWaterViewHolder(
            this,
            ItemRemindWaterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                holder as ReminderViewHolder
                val data: Alarm = items[position]
                // A recycled row can keep the horizontal offset it had for an earlier alarm;
                // scrolling back to 0 shows the new alarm unshifted.
                if (holder.itemView.scrollX != 0) {
                    holder.itemView.scrollTo(0, 0)
                }
                val binding = holder.mBindingView
                // Minutes are turned into seconds before formatting, e.g. 450 minutes (7:30)
                // becomes 27000.
                binding.tvTime.text =
                    AppUtils.formatTimeSpannable(holder.itemView.context, data.timeInMinutes * 60)
                binding.scOnOffRemind.isChecked = data.isEnabled
                // days is a bit mask; zero or a negative value means no repeat days, and the row
                // shows the one-time string instead.
                if (data.days > 0) {
                    // One bit per weekday, Monday first
                    val dayValues = listOf(1, 2, 4, 8, 16, 32, 64)
                    // Cleared first so a recycled row does not keep the day names of its previous
                    // alarm.
                    binding.clDay.text = ""
                    // The infix and is evaluated before the comparison, so each index tests its
                    // own bit; e.g. days = 2 matches only index 1 and the text becomes " Tue, ".
                    dayValues.forEachIndexed { index, i ->
                        if (i and data.days > 0) {

                            // Monday assigns instead of appending; as the first index checked, it
                            // always starts from the emptied text.
                            if(index == 0) binding.clDay.text = "Mon, "
                            if(index == 1) binding.clDay.text = "${binding.clDay.text} Tue, "
                            if(index == 2) binding.clDay.text = "${binding.clDay.text} Wed, "
                            if(index == 3) binding.clDay.text = "${binding.clDay.text} Thu, "
                            if(index == 4) binding.clDay.text = "${binding.clDay.text} Fri, "
                            if(index == 5) binding.clDay.text = "${binding.clDay.text} Sat, "
                            if(index == 6) binding.clDay.text = "${binding.clDay.text} Sun"
                        }
                    }

                    val outputString = binding.clDay.text.toString()
                    // Drops the trailing ", " and trims spaces, so the " Tue, " from days = 2
                    // becomes "Tue".
                    if (outputString.endsWith(", ")) {
                        binding.clDay.text = outputString.dropLast(2).trim()
                    }
                } else {
                    binding.clDay.setText(R.string.one_time)
                }
                // isPressureAlarm is read as a category code from 0 to 6 that picks both the tag
                // string and the icon; the branch order has no effect because each value is
                // distinct.
                when (data.isPressureAlarm) {
                    0 -> {
                        binding.tvTag.text =
                            holder.itemView.context.getString(R.string.heart_rate)
                        binding.imgRemind.setImageResource(R.drawable.ic_heart_rate_alarm)
                    }

                    1 -> {
                        binding.tvTag.text = holder.itemView.context.getString(R.string.pressure)
                        binding.imgRemind.setImageResource(R.drawable.ic_pressure_alarm)
                    }

                    3 -> {
                        binding.tvTag.text =
                            holder.itemView.context.getString(R.string.exercise)
                        binding.imgRemind.setImageResource(R.drawable.ic_exercise)
                    }

                    2 -> {
                        binding.tvTag.text =
                            holder.itemView.context.getString(R.string.take_medicine)
                        binding.imgRemind.setImageResource(R.drawable.ic_medicine)
                    }

                    4 -> {
                        binding.tvTag.text = holder.itemView.context.getString(R.string.other)
                        binding.imgRemind.setImageResource(R.drawable.ic_other)
                    }

                    5 -> {
                        binding.tvTag.text =
                            holder.itemView.context.getString(R.string.blood_sugar)
                        binding.imgRemind.setImageResource(R.drawable.ic_sugar_alarm)
                    }

                    6 -> {
                        binding.tvTag.text = holder.itemView.context.getString(R.string.weight_bmi)
                        binding.imgRemind.setImageResource(R.drawable.ic_bmi)
                    }
                }
                // Listeners are replaced on every bind so they capture this row's Alarm rather
                // than one from an earlier use of the recycled holder; the trailing integer is 0
                // for the row, 1 for the switch, and 2 and 3 for the two delete icons.
                holder.itemView.setOnClickListener(
                    ReminderItemClickListener(holder, this, data, 0))
                binding.scOnOffRemindClick.setOnClickListener(
                    ReminderItemClickListener(holder, this, data, 1))
                binding.moreBtn.setOnClickListener(
                    MultiActionClickListener(
                        14,
                        holder.itemView,
                        holder
                    ))

                binding.ivDeleteAlarm.setOnClickListener(
                    ReminderItemClickListener(holder, data, this, 2))
                binding.ivDeleteAlarmLeft.setOnClickListener(
                    ReminderItemClickListener(holder, data, this, 3))
            }

            else -> {
                // Repeats the scroll reset, time and switch steps of the reminder row, but uses
                // ReminderRowClickListener and shows no day or category.
                holder as RemindWaterViewHolder
                val data: Alarm = items[position]
                if (holder.itemView.scrollX != 0) {
                    holder.itemView.scrollTo(0, 0)
                }
                val binding = holder.mBindingView
                binding.tvTime.text =
                    AppUtils.formatTimeSpannable(holder.itemView.context, data.timeInMinutes * 60)
                binding.scOnOffRemind.isChecked = data.isEnabled
                holder.itemView.setOnClickListener(
                    ReminderRowClickListener(holder, this, data, 0))
                // An empty titleAlarm falls back to the drink-water string so the tag is not left
                // empty.
                if (data.titleAlarm.isNotEmpty()) {
                    binding.tvTag.text = data.titleAlarm
                } else {
                    binding.tvTag.text =
                        holder.itemView.context.getString(R.string.drink_water)
                }
                binding.scOnOffRemindClick.setOnClickListener(
                    ReminderRowClickListener(holder, this, data, 1))
                // Passes 15 where the reminder row passes 14, so MultiActionClickListener gets a
                // different first argument for each layout.
                binding.moreBtn.setOnClickListener(
                    MultiActionClickListener(
                        15,
                        holder.itemView,
                        holder
                    ))

                binding.ivDeleteAlarm.setOnClickListener(
                    ReminderRowClickListener(holder, data, this, 2))
                binding.ivDeleteAlarmLeft.setOnClickListener(
                    ReminderRowClickListener(holder, data, this, 3))
            }
        }
    }

}
