/*
 * Edits one medicine held in the view model's medicineLiveData. setupViews reads the id to edit,
 * and setupListeners wires the header, date, weekday and note controls. setupData observes the
 * view model and loads the user data from the repository off the main thread. Click handlers
 * change the medicine in place, then reassign the same value so its observer runs again.
 * bindTimeItem rebuilds one dose time's medicine rows, finding the row binding in timeBindings by
 * idTime and tracking the name fields on screen in fieldHolder.
 */
package com.dorvetor.bloodpresure.bloodsugar.medicine.addnew

import android.view.LayoutInflater
import android.widget.EditText
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityAddNewMedicineBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemAddOneMedicineBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemAddTimeMedicineBinding
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineMedModel
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineTimeModel
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineUtils
import java.text.DateFormat
import java.util.Date
import unnamed.AppUtils
import unnamed.ChangeWatcher
import unnamed.ChartMarkerClickListener
import unnamed.MainSchedulers
import unnamed.MedicineActionClickListener
import unnamed.MedicineMedTextWatcher
import unnamed.MedicineScreenAction
import unnamed.MedicineUnitClickListener
import unnamed.MedicineViewModel
import unnamed.PickerCallback
import unnamed.RangeDatePickerSheet
import unnamed.RemoveTimeClickListener
import unnamed.RxSingle
import unnamed.StringResourceIds

/**
 * Adds a medicine, or edits the one whose idMedicine comes as key_id_medicine in key_bundle: up
 * to six dose times, each with its medicines (name, dose, unit), weekdays, dates and a note.
 */
class AddNewMedicineActivity : Hilt_AddNewMedicineActivity<ActivityAddNewMedicineBinding>() {
    val viewModel: MedicineViewModel by viewModels()

    /** 0 for a new medicine, else the idMedicine of the edited one. */
    var editingId = 0L
    val medicineId: Long get() = editingId
    var exitConfirmed = false
    var isDenied = false
    /**
     * Keyed by MedicineTimeModel.idTime; bindTimeItem does nothing for a time whose row binding is
     * not stored here.
     */
    val timeBindings = HashMap<Long, ItemAddTimeMedicineBinding>()
    val fieldHolder = FieldHolder()
    var datePicker: RangeDatePickerSheet? = null
    val fromDateCallback = PickerCallback(this, 0)
    val toDateCallback = PickerCallback(this, 1)

    /** The medicine names on screen, each checked as not empty on save. */
    class FieldHolder {
        // Pairs a name field with the message shown when it is left empty.
        class Field(val editText: EditText, val errorMessage: String)

        // Holds fields from every time row; bindTimeItem drops the detached ones before adding its
        // new rows.
        val fields = ArrayList<Field>()
    }

    override fun getLegacyViewBinding(): ViewBinding = ActivityAddNewMedicineBinding.inflate(layoutInflater)

    override fun setupViews() {
        // A missing bundle or key leaves 0, which marks a new medicine.
        editingId = intent?.getBundleExtra("key_bundle")?.getLong(KEY_ID_MEDICINE, 0L) ?: 0L
        binding.headerBinding.tvScreen.text = getString(R.string.medicines)
        binding.headerBinding.imgOption.text = getString(R.string.save)
    }

    override fun setupListeners() {
        binding.headerBinding.imgBack.setOnClickListener(MedicineActionClickListener(this, 1))
        binding.headerBinding.imgOption.setOnClickListener(MedicineActionClickListener(this, 4))
        binding.dateStartLayout.setOnClickListener(MedicineActionClickListener(this, 2))
        binding.dateEndLayout.setOnClickListener(MedicineActionClickListener(this, 3))
        binding.recurringClickView.setOnClickListener {
            // Every day on when not all days are on, else every day off.
            setDays(if (viewModel.medicineLiveData.value?.days == ALL_DAYS) 0 else ALL_DAYS)
        }
        // Each label flips its own bit, with Monday as bit 0: with days 5 (Monday and Wednesday),
        // tapping Tuesday gives 5 xor 2 = 7.
        dayLabels().forEachIndexed { bit, label ->
            label.setOnClickListener { setDays((viewModel.medicineLiveData.value?.days ?: 0) xor (1 shl bit)) }
        }
        binding.noteEditText.addTextChangedListener(ChangeWatcher(this, 0))
    }

    override fun setupData() {
        // Null values are skipped, so the actions run only when data is present.
        viewModel.userDataLiveData.observe(this) { it?.let(MedicineScreenAction(this, 3)) }
        viewModel.medicineLiveData.observe(this) { it?.let(MedicineScreenAction(this, 0)) }
        // getAllData runs on the view model's io scheduler and the result is set on the main
        // thread; an error is only printed and leaves userDataLiveData unchanged.
        viewModel.addDisposable(
            RxSingle.fromCallable { viewModel.repository.getAllData() }
                .subscribeOn(viewModel.ioScheduler)
                .observeOn(MainSchedulers.mainThread())
                .subscribe({ viewModel.userDataLiveData.value = it }, { it.printStackTrace() })
        )
    }

    /**
     * The order must match the bit index: position 0 is Monday and 6 is Sunday.
     */
    private fun dayLabels() = listOf(
        binding.alarmDayMonLabel, binding.alarmDayTueLabel, binding.alarmDayWedLabel, binding.alarmDayThurLabel,
        binding.alarmDayFriLabel, binding.alarmDaySatLabel, binding.alarmDaySunLabel
    )

    private fun setDays(days: Int) {
        // With no medicine loaded the write is skipped, but the boxes still show the new days.
        viewModel.medicineLiveData.value?.days = days
        showDays(days)
    }

    /** Checks the weekday boxes from the bits, Monday bit 0, and "every day" when all are set. */
    fun showDays(days: Int) {
        // The days > 0 test matters for negative values: -1 has every bit set and would otherwise
        // check all seven boxes.
        listOf(
            binding.alarmDayMonCheck, binding.alarmDayTueCheck, binding.alarmDayWedCheck, binding.alarmDayThurCheck,
            binding.alarmDayFriCheck, binding.alarmDaySatCheck, binding.alarmDaySunCheck
        ).forEachIndexed { bit, check -> check.isChecked = days > 0 && days and (1 shl bit) != 0 }
        // Checked only for the exact value 127; six days, such as 63, leave it off.
        binding.recurringCheck.isChecked = days == ALL_DAYS
    }

    /** Start and end dates; an end of 0 leaves its label empty. */
    fun showDateRange(from: Long, end: Long) {
        // Uses the default locale's medium date style.
        val format = DateFormat.getDateInstance(DateFormat.MEDIUM)
        binding.dateStartLabel.text = format.format(Date(from))
        binding.dateEndLabel.text = if (end > 0) format.format(Date(end)) else ""
    }

    fun updateTimeRange(from: Long, end: Long) = showDateRange(from, end)

    /** One dose time's row: its time (tap to change), its medicines, add a medicine, remove it. */
    fun bindTimeItem(time: MedicineTimeModel) {
        val item = timeBindings[time.idTime] ?: return
        // The minute count is passed as seconds, so 90 minutes goes in as 5400.
        item.itemTime.text = AppUtils.formatTimeSpannable(this, time.timeInMinutes * 60)
        item.itemTime.setOnClickListener(ChartMarkerClickListener(this, time, item, 0))
        item.viewTimePlus.setOnClickListener(MedicineActionClickListener(this, 0))
        item.itemTimeMinus.setOnClickListener {
            // Edits the list in place, then reassigns the same value so medicineLiveData's
            // observer runs again with the changed list.
            viewModel.medicineLiveData.value?.listTime?.removeAll { it.idTime == time.idTime }
            viewModel.medicineLiveData.value = viewModel.medicineLiveData.value
        }
        item.itemTimeAddMedicine.setOnClickListener {
            time.listMedOfTime.add(MedicineMedModel())
            viewModel.medicineLiveData.value = viewModel.medicineLiveData.value
        }
        // Rows are rebuilt from scratch: removing the old views detaches their name fields, which
        // the next line then drops from fieldHolder.
        item.containerMed.removeAllViews()
        fieldHolder.fields.removeAll { !it.editText.isAttachedToWindow }
        for (med in time.listMedOfTime) {
            // Inflated against containerMed for its layout params but not attached; addView below
            // attaches it after the listeners are set.
            val row = ItemAddOneMedicineBinding.inflate(LayoutInflater.from(this), item.containerMed, false)
            row.itemMedicineName.setText(med.medName)
            row.itemMedicineUnitNum.setText(med.numberMed.toString())
            row.itemMedicineUnitType.text = MedicineUtils.getUnitNameByKey(med.unitMed)
            row.itemMedicineName.addTextChangedListener(MedicineMedTextWatcher(this, time.idTime, med, 1))
            row.itemMedicineUnitNum.addTextChangedListener(MedicineMedTextWatcher(this, time.idTime, med, 0))
            row.itemMedicineUnitType.setOnClickListener(MedicineUnitClickListener(this, time.idTime, med, row))
            row.itemMedicineMinus.setOnClickListener(RemoveTimeClickListener(this, time.idTime, med))
            fieldHolder.fields.add(FieldHolder.Field(row.itemMedicineName, getString(StringResourceIds.input_error)))
            item.containerMed.addView(row.root)
        }
    }

    fun isInputValid(): Boolean = isDebounceElapsed()

    fun hideLoading() {
        hideBlurView()
    }

    companion object {
        @JvmField
        val SCREEN_ID = 0
        /**
         * setupViews reads the edited medicine's id under this key inside the key_bundle extra.
         */
        const val KEY_ID_MEDICINE = "key_id_medicine"
        /**
         * All seven weekday bits set: 1 + 2 + 4 + 8 + 16 + 32 + 64 = 127.
         */
        const val ALL_DAYS = 127
    }
}
