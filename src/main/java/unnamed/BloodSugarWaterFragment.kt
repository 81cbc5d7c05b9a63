/*
 * Sets up the water tab once its view exists: it wires the drink list and the card clicks, posts a
 * chart set-up task to viewGraph, then starts two observers that redraw from the shared view
 * model. Each userData change recomputes today's total and passes the water data, a copied list
 * derived from it and its daily list to separate AdsCallback kinds. Each rangeDayPicker change
 * goes to one more. setChartData redraws the columns synchronously, and setLoading toggles the
 * loading view.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentWaterBinding
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.ui.water.WaterActivity
import kotlin.jvm.internal.Ref

/**
 * The home water tab: today's amount against the goal, the latest drinks, the daily columns of
 * the picked range, and the ways to the tracker, the full-screen chart and the history.
 */
class BloodSugarWaterFragment : BaseFragment<FragmentWaterBinding>() {
    /** The host activity's user-data view model (ViewModelSupplier hands over its store). */
    val viewModel: WaterViewModel by createViewModelLazy(
        WaterViewModel::class,
        { ViewModelSupplier(this, 0)() as ViewModelStore },
        { ViewModelSupplier(this, 2)() as ViewModelProvider.Factory }
    )
    val pickCallback = DateChangeListenerHolder(6, this)
    @JvmField var pickerSheet: DatePickerBottomSheet? = null
    internal var chartAdapter: WaterChartAdapter? = null
    var adapter: WaterDrinkAdapter? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentWaterBinding.inflate(inflater, container, false)

    override fun onPostViewCreated(savedInstanceState: Bundle?) {
        // isMilliliters() is read once here, so the adapter keeps the unit that was in effect when
        // the view was created.
        adapter = WaterDrinkAdapter(requireActivity(), viewModel.isMilliliters(), true)
        binding.listHome.layoutManager = LinearLayoutManager(context)
        binding.listHome.adapter = adapter
        binding.homeDatePickColumn.setOnClickListener(HomeCardClickListener(this, 0))
        binding.chartColumnFullScreen.setOnClickListener(HomeCardClickListener(this, 2))
        binding.seeAllHeartRate.setOnClickListener(HomeCardClickListener(this, 3))
        binding.homeAddNew.setOnClickListener { ActivityNavigator.openScreen(requireActivity(), WaterActivity()) }
        // post runs the task later on the main thread, after this method returns, not now.
        binding.viewGraph.post(BloodActionTask(27, this, requireActivity()))

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so binding
        // exists whenever this runs.
        viewModel.userData.observe(viewLifecycleOwner) {
            val water = (it as UserDataModel).waterData
            AdsCallback(this, 2)(water)
            // The sum is computed in Double and narrowed to Float; drinks of 250 and 300 today
            // give 550.
            val today = Ref.FloatRef().apply { element = water.getListDrinkOfDay(System.currentTimeMillis()).sumOf { d -> d.waterDrink.toDouble() }.toFloat() }
            DeferredAction2(2, this, today)()
            AdsCallback(this, 5)(ArrayList(MultiConsumerFunction(9).apply(water)))
            AdsCallback(this, 3)(water.listDay)
        }
        viewModel.rangeDayPicker.observe(viewLifecycleOwner) { AdsCallback(this, 4)(it) }
    }

    @JvmName("waterViewModel")
    fun getViewModel() = viewModel

    /** The water settings the chart reads (unit and goal): the view model's. */
    fun prefs() = viewModel

    fun setLoading(loading: Boolean) {
        if (loading) binding.baseLoadingView.visible() else binding.baseLoadingView.gone()
    }

    /** Redraws the daily columns and their axis for [list]. */
    fun setChartData(list: ArrayList<*>) {
        // run() is called directly, so the redraw happens at once on the calling thread, unlike
        // the posted set-up task.
        BloodActionTask(28, this, list).run()
    }

    /** The goal and cup settings live on the tracker screen. */
    fun openSettingsWaterDialog() {
        ActivityNavigator.openScreen(requireActivity(), WaterActivity())
    }
}
