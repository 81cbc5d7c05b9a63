/*
 * Drives the medicine home screen. It sets up a blurred background, a horizontal week list, a
 * horizontal time list and a label with today's date. Three view-model states, the week selection
 * and three clicks are routed to numbered callback objects bound to this fragment. The fragment is
 * registered on the event bus only between onStart and onStop, and each sticky update event posts
 * a MedicineRunnable onto the root layout. A date picker bottom sheet, found by its tag on resume,
 * is given the pick listener while the fragment is resumed and loses it on pause.
 */
package unnamed

import android.os.Build
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentMedicineBinding
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedUtils
import com.dorvetor.bloodpresure.bloodsugar.model.BusEventUpdate
import com.dorvetor.bloodpresure.bloodsugar.ui.home.currentScreen.CurrentActivity
import unnamed.RenderEffectBlur
import unnamed.RenderScriptBlur
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MedicineFragment : BaseFragment<FragmentMedicineBinding>() {
    val viewModel by viewModels<HealthViewModel>()
    var helper: MedicineScheduleAdapter? = null
    var weekAdapter: SelectionAdapter? = null
    var timeAdapter: MultiTypeListAdapter? = null
    var dateFirstLoad = true

    var datePicker: DatePickerBottomSheet? = null
    /**
     * Created once per fragment, so onResume reattaches the same listener instance to any picker
     * it finds.
     */
    val datePickListener = PickerCallback(this, 2)

    override fun createBinding() = FragmentMedicineBinding.inflate(LayoutInflater.from(context))

    override fun getAdPlaceNames() = listOf(AppAdPlaceName.FULLSCREEN_HOME_ACTION)

    override fun setupViews() {
        ContentInserter.dump(binding.rootLayout, MedicineInsetsListener(this, 29))

        // Posting waits until the root view has been attached and laid out before the runnable
        // runs.
        binding.rootView.post(MedicineRunnable(this, 1))

        // The blur setup and the list setups are skipped when the fragment has no context.
        context?.let {
            // RenderEffect is available from API 31, older devices fall back to RenderScript
            val algorithm = if (Build.VERSION.SDK_INT >= 31) RenderEffectBlur() else RenderScriptBlur(it)
            binding.blurView.setupWith(binding.rootView, algorithm)
                .setBlurRadius(5f)
        }

        setupWeekList()
        setupTimeList()

        // Each state uses the same ValueObserver kind but a different MedicineHomeCallback
        // selector (2, 3, 4). Binding to viewLifecycleOwner removes these observers when the view
        // is destroyed.
        viewModel.bloodPressureState.observe(
            viewLifecycleOwner, ValueObserver(20, MedicineHomeCallback(this, 2))
        )

        viewModel.bmiState.observe(
            viewLifecycleOwner, ValueObserver(20, MedicineHomeCallback(this, 3))
        )

        viewModel.heartRateState.observe(
            viewLifecycleOwner, ValueObserver(20, MedicineHomeCallback(this, 4))
        )

        context?.let {
            // The label is the localized "today" string, a comma, and the start of the current day
            // formatted as dd/MM/yyyy.
            val currentDate = it.getString(StringResourceIds.today) + ", " +
                    SimpleDateFormat("dd/MM/yyyy", HashCombiner.getLocale(0, "context")).format(Date(MedUtils.getStartOfDayMillis()))
            binding.todayTv.text = currentDate
        }

        // All three click targets share HomeClickListener2 and differ only by selector: 2 for the
        // date label, 0 for add new, and 1 for the calendar icon.
        binding.todayTv.setOnClickListener(
            HomeClickListener2(this, 2)
        )

        binding.homeAddNew.setOnClickListener(
            HomeClickListener2(this, 0)
        )

        binding.calendarImg.setOnClickListener(
            HomeClickListener2(this, 1)
        )

        // ProviderFunction(8) runs off the main thread, so its work does not block setupViews.
        AppUtils.runInBackground(ProviderFunction(8))
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with unregister in onStop, so events are delivered only while the
        // fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Because the subscription is sticky, the last posted BusEventUpdate is delivered right after
     * registering. Updates posted while the fragment was stopped are therefore still handled once
     * on return.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun updateView(content: BusEventUpdate) {
        binding.rootLayout.post(MedicineRunnable(this, 0))
    }

    fun setupWeekList() {
        context?.let {
            // The host activity must be a HostActivity, or this cast throws ClassCastException.
            weekAdapter = SelectionAdapter(it as HostActivity)
            binding.medHomeWeek.adapter = weekAdapter
            binding.medHomeWeek.layoutManager = LinearLayoutManager(it, RecyclerView.HORIZONTAL, false)
            binding.medHomeWeek.disableOverscroll()

            // Changes to the week selection go to MedicineHomeCallback selector 5.
            weekAdapter?.onSelectionChanged = MedicineHomeCallback(this, 5)
        }
    }

    fun setupTimeList() {
        context?.let {
            timeAdapter = MultiTypeListAdapter(it as HostActivity)
            binding.medHomeTime.adapter = timeAdapter
            binding.medHomeTime.layoutManager = LinearLayoutManager(it, RecyclerView.HORIZONTAL, false)
            binding.medHomeTime.disableOverscroll()
        }
    }

    override fun onPause() {
        super.onPause()
        // Detaching on pause stops a still-open picker from calling back into a fragment that is
        // not resumed.
        datePicker?.setPickerCallback(null)
    }

    override fun onResume() {
        super.onResume()
        // The as? cast returns null when no fragment has that tag or it is of another type, and
        // the null-safe calls below then do nothing.
        datePicker =
            parentFragmentManager.findFragmentByTag("PrimeDatePickerBottomSheet_date") as? DatePickerBottomSheet
        // The listener is attached only for day picks. Other pick types stay without this
        // fragment's callback.
        if (datePicker?.pickType == DatePickerHelper.DateType.DATE_DAY) {
            datePicker?.setPickerCallback(datePickListener)
        }
    }

    /**
     * Returns the host when it is a BaseAdsActivity, otherwise null.
     */
    fun getBaseAdsActivity(): BaseAdsActivity? {
        return when (val act = activity) {
            is MainActivity -> act
            is CurrentActivity -> act
            is BaseAdsActivity -> act
            else -> null
        }
    }
}
