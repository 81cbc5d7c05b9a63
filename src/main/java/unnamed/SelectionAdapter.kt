/*
 * A RecyclerView adapter with one row per MedicineUnit in items, in list order. Each unit is
 * compared with == against selectedItem to decide whether its mark shows. A tap passes the unit to
 * onItemSelected, and the adapter never changes the selection itself.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemMedUnitBinding
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineUtils

/** The medicine unit popup's list: a row a unit with its name, the selected one marked; a tap hands the unit on. */
class SelectionAdapter(
    val context: Context,
    val items: List<MedicineUnit>,
    val selectedItem: MedicineUnit,
    val onItemSelected: (MedicineUnit) -> Unit
) : RecyclerView.Adapter<MedUnitViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MedUnitViewHolder(ItemMedUnitBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: MedUnitViewHolder, position: Int) {
        val unit = items[position]
        holder.binding.unitPill.text = MedicineUtils.getUnitName(unit)
        // INVISIBLE keeps the image's space, so the rows line up whether they are selected or not.
        holder.binding.unitImg.visibility = if (unit == selectedItem) View.VISIBLE else View.INVISIBLE
        // Rebinding a recycled holder replaces its listener, so a tap reports the unit now shown
        // in that row.
        holder.binding.rootLayout.setOnClickListener { onItemSelected(unit) }
    }

    override fun getItemCount() = items.size
}
