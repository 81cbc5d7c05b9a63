/*
 * Handles the clicks of the add-or-edit medicine screen, choosing what to do from the action code
 * given at construction. Codes 0 and 1 validate the input and then add a dose time or leave the
 * screen. Codes 2 and 3 open a single-date picker for the start or end date, each wired back to
 * the activity through its callback and a dismiss listener. Any other code checks every attached
 * input field, merges the edited medicine into the current profile's medicine list and saves the
 * user data on the IO scheduler. All branches read and write state held by the activity and its
 * view model, mainly medicineLiveData and userDataLiveData.
 */
package unnamed

import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity
import com.dorvetor.bloodpresure.bloodsugar.medicine.addnew.AddNewMedicineActivity
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineMedModel
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineTimeModel
import java.util.Calendar
import java.util.Date

/**
 * One instance is created per button; action is fixed at construction and selects the branch in
 * onClick.
 */
class MedicineActionClickListener(
    val activity: AddNewMedicineActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                if (activity.isInputValid()) {
                    val medModel = activity.viewModel.medicineLiveData
                    val size = medModel.value?.listTime?.size ?: 0
                    // A time is added only while the list has at most five entries, so the list
                    // caps at six: with 5 entries a sixth is added, and with 6 nothing is added. A
                    // null list counts as 0, but the add call on it does nothing.
                    if (size <= 5) {
                        val current = Calendar.getInstance()
                        // The new dose time uses the current instant for both timestamps and
                        // stores its minute of the day, so 14:30 gives 14 * 60 + 30 = 870. It
                        // holds one default pill of amount 1.
                        medModel.value?.listTime?.add(
                            MedicineTimeModel(
                                current.timeInMillis,
                                current.timeInMillis,
                                current.get(Calendar.HOUR_OF_DAY) * 60 + current.get(Calendar.MINUTE),
                                arrayListOf(
                                    MedicineMedModel(
                                        current.timeInMillis,
                                        "",
                                        "pill",
                                        1f
                                    )
                                )
                            )
                        )
                        // The list was changed in place, so writing the same value back is what
                        // makes LiveData notify its observers.
                        medModel.value = medModel.value
                    }
                    with(BaseAdsActivity) { activity.hideKeyboard() }
                }
            }
            1 -> {
                if (activity.isInputValid()) {
                    // The flag is set before onBackPressed so that it is already true when the
                    // back handling runs.
                    activity.exitConfirmed = true
                    activity.onBackPressed()
                }
            }
            2 -> {
                // The allowed range runs from ten years before today to twelve months after it.
                val today = CalendarFactory.create(CalendarType.CIVIL)
                val min = CalendarFactory.create(CalendarType.CIVIL).apply {
                    this.set(Calendar.YEAR, this.get(Calendar.YEAR) - 10)
                }
                val max = CalendarFactory.create(CalendarType.CIVIL).apply {
                    this.set(Calendar.MONTH, this.get(Calendar.MONTH) + 12)
                }
                val dateValidatorConfig = DateValidatorConfig(1)
                val initialDate = CalendarFactory.createWithLocale(CalendarType.CIVIL, today.locale)
                val builder = DatePickerBuilder(SelectionMode.SINGLE, initialDate, activity.fromDateCallback)
                builder.minPossibleDate(min)
                builder.maxPossibleDate(max)
                val selected = CalendarFactory.create(CalendarType.CIVIL)
                // The picker opens on the date already stored in the view model. refreshFields is
                // called after the inner calendar's millis are written.
                selected.calendar.timeInMillis = activity.viewModel.selectedDate
                selected.refreshFields()
                builder.defaultDate(selected)
                builder.applyConfig(dateValidatorConfig)
                val bds = builder.build()
                activity.datePicker = bds
                bds.show(activity.supportFragmentManager, "PrimeDatePickerBottomSheet_date")
                // The dismiss listener is attached after show, through the stored datePicker. This
                // picker passes 1 and the end-date picker passes 0.
                activity.datePicker?.setOnDismissListener(DateSelectedListener(activity, 1))
            }
            3 -> {
                val today = CalendarFactory.create(CalendarType.CIVIL)
                val min = CalendarFactory.create(CalendarType.CIVIL)
                // The end date cannot be earlier than now, and unlike the start picker no default
                // date is set.
                min.calendar.timeInMillis = Date().time
                min.refreshFields()
                val max = CalendarFactory.create(CalendarType.CIVIL).apply {
                    this.set(Calendar.MONTH, this.get(Calendar.MONTH) + 12)
                }
                val dateValidatorConfig = DateValidatorConfig(0)
                val initialDate = CalendarFactory.createWithLocale(CalendarType.CIVIL, today.locale)
                val builder = DatePickerBuilder(SelectionMode.SINGLE, initialDate, activity.toDateCallback)
                builder.minPossibleDate(min)
                builder.maxPossibleDate(max)
                builder.applyConfig(dateValidatorConfig)
                val bds = builder.build()
                activity.datePicker = bds
                bds.show(activity.supportFragmentManager, "PrimeDatePickerBottomSheet_date")
                activity.datePicker?.setOnDismissListener(DateSelectedListener(activity, 0))
            }
            else -> {
                if (activity.isInputValid()) {
                    // Drop fields no longer on screen and flag the empty ones
                    val iterator = activity.fieldHolder.fields.iterator()
                    // no stays true only if every attached field holds text after trimming, so
                    // input made only of whitespace counts as empty.
                    var no = true
                    while (iterator.hasNext()) {
                        val field = iterator.next()
                        val editText = field.editText
                        // Fields whose views have left the window are removed through the
                        // iterator, so the list can shrink while it is walked.
                        if (!editText.isAttachedToWindow) {
                            iterator.remove()
                            continue
                        }
                        val input = editText.text?.toString()?.trim()
                        if (!input.isNullOrEmpty()) {
                            editText.error = null
                            continue
                        }
                        editText.error = field.errorMessage
                        no = false
                    }
                    // Any empty field stops the save here, but only after every field has been
                    // marked, so all errors show at once.
                    if (!no) {
                        AppUtils.toast(activity, activity.getString(StringResourceIds.input_error))
                        return
                    }
                    activity.hideBlurView()
                    // The success toast is shown before the save below is started.
                    AppUtils.toast(activity, activity.getString(
                        StringResourceIds.save_success
                    ))
                    val viewModel = activity.viewModel
                    // An editingId of 0 marks a new medicine; any other value edits an existing
                    // entry.
                    val isNew = activity.editingId == 0L
                    val userDataLiveData = viewModel.userDataLiveData
                    val medicineLiveData = viewModel.medicineLiveData
                    if (isNew) {
                        // Each dose time is stamped with the current time in timeEdit before the
                        // medicine is stored.
                        medicineLiveData.value?.listTime?.forEach {
                            it.timeEdit = Calendar.getInstance().timeInMillis
                        }
                        val med = medicineLiveData.value
                        if (med != null) {
                            // If no profile or list exists, nothing is added, but the save below
                            // still runs.
                            userDataLiveData.value?.currentProfile?.listMed?.add(med)
                        }
                    } else {
                        val listMed = userDataLiveData.value?.currentProfile?.listMed
                        if (listMed != null) {
                            // The entry is matched by its idMedicine, and idMedicine is then replaced
                            // below. Each edit therefore gives the entry a new key.
                            val existing = listMed.firstOrNull { item ->
                                val current = medicineLiveData.value
                                current != null && item.idMedicine == current.idMedicine
                            }
                            // If no entry matches, the list is left as it is, but the save below
                            // still runs.
                            if (existing != null) {
                                medicineLiveData.value?.listTime?.forEach {
                                    it.timeEdit = Calendar.getInstance().timeInMillis
                                }
                                val edited = medicineLiveData.value
                                if (edited != null) {
                                    // The fresh key is written to both objects so they keep the
                                    // same idMedicine. The remaining fields are then copied onto
                                    // the stored entry.
                                    edited.idMedicine = Calendar.getInstance().timeInMillis
                                    existing.idMedicine = edited.idMedicine
                                    existing.days = edited.days
                                    existing.description = edited.description
                                    existing.dateEnd = edited.dateEnd
                                    existing.dateFrom = edited.dateFrom
                                    existing.listTime = edited.listTime
                                    existing.isActive = edited.isActive
                                }
                            }
                        }
                    }
                    // Persist the user data off the main thread
                    val userData = userDataLiveData.value
                    val repository = viewModel.repository
                    // The whole user data object is saved, not only the medicine. The callable
                    // runs on ioScheduler and its result is observed on the main thread.
                    val task = SingleTask.fromCallable(RepositoryCallable(16, repository, userData))
                    viewModel.addDisposable(
                        task.subscribeOn(viewModel.ioScheduler)
                            .observeOn(MainSchedulers.mainThread())
                            .subscribe(RxCallbacks.onSuccess, RxCallbacks.onError)
                    )
                    // Both actions are started right after the save is subscribed, without waiting
                    // for it to finish.
                    AppUtils.runInBackground { SaveCompletionAction(activity, null)(null) }
                    AppUtils.runInBackground { ActivityCallback(activity, 2)(null) }
                }
            }
        }
    }
}
