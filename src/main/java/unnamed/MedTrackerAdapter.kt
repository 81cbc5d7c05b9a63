/*
 * A RecyclerView adapter that binds each medicine to a card and builds nested views inside it for
 * each dose time and each dose. Edit opens the add screen. Delete goes through ClickActionListener
 * back to onDeleteAction, which does its work in the host activity's scope.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemTrackerMedBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemTrackerMedChildBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemTrackerMedTimeBinding
import com.dorvetor.bloodpresure.bloodsugar.medicine.addnew.AddNewMedicineActivity
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineModel
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineUtils
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.launch

/** The screen hosting the medicine tracker. */
typealias ContextHost = AppContext

/**
 * The medicine tracker's rows: per medicine its dates, weekdays, note and dose times with their
 * medicines; a time's delete asks to confirm, then deactivates the medicine.
 */
class MedTrackerAdapter(val activity: ContextHost) : RecyclerView.Adapter<MedTrackerAdapter.MedHolder>() {
    /**
     * Owned by the adapter; submitList copies entries in and keeps no reference to the caller's
     * list.
     */
    private val items = ArrayList<MedicineModel>()
    /** A time's edit: the medicine opens in the add screen. */
    var onItemClick: (MedicineModel) -> Unit = {
        ActivityNavigator.openScreen(activity.fragment.requireActivity(), AddNewMedicineActivity(),
            Bundle().apply { putLong(AddNewMedicineActivity.KEY_ID_MEDICINE, it.idMedicine) })
    }

    class MedHolder(val binding: ItemTrackerMedBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces the whole content on each call.
     */
    fun submitList(list: List<Any?>) {
        items.clear()
        /**
         * Entries that are null or not MedicineModel are dropped.
         */
        items.addAll(list.filterIsInstance<MedicineModel>())
        /**
         * Rebinds every row, because no diff is computed.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MedHolder(ItemTrackerMedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MedHolder, position: Int) {
        val medicine = items[position]
        val binding = holder.binding
        // Medium date style in the current default locale.
        val format = DateFormat.getDateInstance(DateFormat.MEDIUM)
        binding.viewDateStartTv.text = format.format(Date(medicine.dateFrom))
        // An end date of 0 or less leaves the end blank.
        binding.viewDateEndTv.text = if (medicine.dateEnd > 0) format.format(Date(medicine.dateEnd)) else ""
        binding.viewNoteEdit.text = medicine.description
        // Weekday bits, Monday first, named as the reminder rows name them.
        val days = listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")
        // Bit 0 is Mon and bit 6 is Sun, so days 5 (0b101) reads Mon, Wed; bits above 6 are
        // ignored.
        binding.viewRepeatDetail.text = days.filterIndexed { bit, _ -> medicine.days and (1 shl bit) != 0 }
            .joinToString(", ")
        // Cleared first so that a recycled holder does not keep the previous medicine's time rows.
        binding.containerTime.removeAllViews()
        val inflater = LayoutInflater.from(activity)
        for (time in medicine.listTime) {
            val timeBinding = ItemTrackerMedTimeBinding.inflate(inflater, binding.containerTime, false)
            // Minutes are converted to seconds, so 510 becomes 30600.
            timeBinding.itemTime.text = AppUtils.formatTimeSpannable(activity, time.timeInMinutes * 60)
            for (med in time.listMedOfTime) {
                val child = ItemTrackerMedChildBinding.inflate(inflater, timeBinding.containerMed, false)
                child.itemMedicineName.text = med.medName
                // The dose count, then the unit's display name looked up from its stored key.
                child.itemMedicineNum.text = "${med.numberMed} ${MedicineUtils.getUnitNameByKey(med.unitMed)}"
                timeBinding.containerMed.addView(child.root)
            }
            // Edit goes through MultiActionClickListener mode 9 with the whole medicine.
            timeBinding.viewEdit.setOnClickListener(MultiActionClickListener(9, this, medicine))
            // The position captured here is the one at bind time.
            timeBinding.viewDelete.setOnClickListener(
                ClickActionListener(this, position, ClickActionListener.CLICK_MED_TRACKER_DELETE, medicine))
            binding.containerTime.addView(timeBinding.root)
        }
    }

    /** Deactivates [medicine] (saved), drops its alarms and its row. */
    fun onDeleteAction(medicine: MedicineModel, position: Int) {
        val host = activity.fragment.requireActivity()
        // Scoped to the activity, so it is the same instance that other parts of that activity
        // get.
        val viewModel = ViewModelProvider(host)[HealthViewModel::class.java]
        // Runs in the activity's lifecycle scope: the removal finishes before the alarms are
        // cancelled, and both stop if the activity is destroyed first.
        host.lifecycleScope.launch {
            RemoveMedicineAction(viewModel, medicine)()
            MedicineAlarms.cancel(host, medicine)
        }
    }
}
