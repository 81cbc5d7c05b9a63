/*
 * Binds dose times to RecyclerView rows, each showing the formatted time, a taken, not-taken or
 * future status, an optional description and one inflated child view per medicine at that time.
 * The status of a WeekTimeModel sets the row's time text, colour and icon, and also the colours of
 * every child view. Callers fill the public items list and set onItemClick; the shown code calls
 * no notify method, so callers that change items must notify the adapter themselves.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemHomeMedBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemHomeMedChildBinding
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineUtils
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.WeekTimeModel

class MedicineScheduleAdapter(
    val context: Context,
) : RecyclerView.Adapter<MedicineHolder>() {
    private val inflater = LayoutInflater.from(context)
    val items = ArrayList<WeekTimeModel>()

    /**
     * Defaults to a no-op, so clicks do nothing until a caller assigns a handler.
     */
    var onItemClick: (WeekTimeModel) -> Unit = {}

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicineHolder {
        val binding = ItemHomeMedBinding.inflate(inflater, parent, false)
        return MedicineHolder(binding)
    }

    override fun onBindViewHolder(holder: MedicineHolder, position: Int) {
        val model = items[position]
        val binding = holder.binding
        // A recycled row still holds the child views of its previous model; without clearing,
        // medicines from several dose times would pile up.
        binding.containerMed.removeAllViews()
        // The dose time in minutes of the day, e.g. 510, is formatted in seconds.
        val timeInMinute = model.timeMed.timeInMinutes * 60
        val timeBuild = AppUtils.formatTimeSpannable(context, timeInMinute)

        // Done and not-done append the localized status word after a dash and set a matching icon;
        // future shows only the time.
        when (model.timeStatus) {
            MedicineTimeStatus.DONE -> {
                binding.itemTime.setTextColor(context.getColor(R.color.color_done_med))
                binding.itemStatus.setImageResource(R.drawable.ic_med_status_done)

                val doneText = context.getString(R.string.taken)
                binding.itemTime.text = "${timeBuild} - $doneText"
            }

            MedicineTimeStatus.NOT_DONE -> {
                binding.itemTime.setTextColor(context.getColor(R.color.color_not_done_med))
                binding.itemStatus.setImageResource(R.drawable.ic_med_status_not_done)

                val notDoneText = context.getString(R.string.not_taken)
                binding.itemTime.text = "${timeBuild} - $notDoneText"
            }

            MedicineTimeStatus.FUTURE -> {
                binding.itemTime.setTextColor(context.getColor(R.color.black_text))
                // Resource 0 clears the icon, so a recycled row does not keep an earlier status
                // icon.
                binding.itemStatus.setImageResource(0)
                binding.itemTime.text = timeBuild.toString()
            }
        }

        // Both branches set visibility because a recycled row may carry the opposite state.
        if (model.timeDes.isNotEmpty()) {
            binding.lineDes.show()
            binding.timeDes.show()
            binding.timeDes.text = model.timeDes
        } else {
            binding.lineDes.hide()
            binding.timeDes.hide()
        }

        model.timeMed.listMedOfTime.forEach { childMed ->
            ItemHomeMedChildBinding.inflate(
                LayoutInflater.from(context),
                binding.containerMed,
                false
            ).apply {
                binding.containerMed.addView(root)
                // A null configuration falls back to the left-aligned branch.
                val config = context.resources?.configuration
                // Right-aligned for right-to-left layouts, left-aligned otherwise; vertically centered
                if (config != null && config.layoutDirection == 1) {
                    itemMedicineName.gravity = 21
                } else {
                    itemMedicineName.gravity = 19
                }
                itemMedicineName.text = childMed.medName

                val medNum = childMed.numberMed
                val medUnit = childMed.unitMed
                // With numberMed 2 the label is "2 " followed by the unit name looked up from
                // unitMed.
                val medNumLabel = "$medNum ${MedicineUtils.getUnitNameByKey(medUnit)}"
                itemMedicineNum.text = medNumLabel

                // Child colours follow the row's status, so one dose time shows all its medicines
                // in one colour.
                when (model.timeStatus) {
                    MedicineTimeStatus.DONE -> {
                        itemMedicineName.setTextColor(context.getColor(R.color.mainColor))
                        itemMedicineNum.setTextColor(context.getColor(R.color.mainColor))
                    }

                    MedicineTimeStatus.NOT_DONE -> {
                        itemMedicineName.setTextColor(context.getColor(R.color.text_gray))
                        itemMedicineNum.setTextColor(context.getColor(R.color.text_gray))
                    }

                    MedicineTimeStatus.FUTURE -> {
                        itemMedicineName.setTextColor(context.getColor(R.color.black_text))
                        itemMedicineNum.setTextColor(context.getColor(R.color.black_text))
                    }
                }
            }
        }

        // The listener is set on every bind so it captures this row's current model rather than
        // one from an earlier binding.
        binding.root.setOnClickListener {
            onItemClick.invoke(model)
        }
    }
}
