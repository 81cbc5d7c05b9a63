/*
 * Shows the blood pressure list held by the activity-scoped HealthViewModel and opens the
 * add-medicine screen on request. setupViews fits the root to the system bar insets, posts a load
 * request and sets a blur over the root view. After the list view's first post, it creates the
 * adapter. Observed UIState values are shown, and any other value on bloodPressureState triggers a
 * fresh load. The sticky bus event, subscribed between onStart and onStop, also triggers a reload.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentMedTrackerBinding
import com.dorvetor.bloodpresure.bloodsugar.medicine.addnew.AddNewMedicineActivity
import com.dorvetor.bloodpresure.bloodsugar.model.BusEventUpdate
import com.dorvetor.bloodpresure.bloodsugar.ui.home.currentScreen.CurrentActivity
import unnamed.BlurAlgorithm
import unnamed.RenderEffectBlur
import unnamed.RenderScriptBlur
import kotlinx.coroutines.launch
import unnamed.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MedTrackerFragment :
    InjectableFragment<FragmentMedTrackerBinding>() {
    /**
     * Shared with the host activity, so every fragment of that activity sees the same state.
     */
    private val viewModel by activityViewModels<HealthViewModel>()

    override fun getAdPlaceNames(): List<AppAdPlaceName> {
        return listOf(AppAdPlaceName.FULLSCREEN_HOME_ACTION)
    }

    override fun createBinding(): FragmentMedTrackerBinding {
        return FragmentMedTrackerBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Null until the posted setup in setupViews runs; success states arriving earlier are dropped
     * by handleState and are replayed once the adapter exists.
     */
    var adapter: MedTrackerAdapter? = null

    override fun setupViews() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.rootLayout.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // The first load is posted and is skipped if the fragment has lost its activity by then.
        binding.rootView.post {
            activity?.let {
                lifecycleScope.launch {
                    viewModel.getBloodPressures()
                }
            }
        }

        context?.let { blurContext ->
            // RenderEffect blur is only available from Android 12
            val algorithm: BlurAlgorithm = if (Build.VERSION.SDK_INT >= 31) {
                RenderEffectBlur()
            } else {
                RenderScriptBlur(blurContext)
            }
            // With radius 5, the blur applies to whatever the root view draws behind the blur
            // view.
            binding.blurView.setupWith(binding.rootView, algorithm)
                .setBlurRadius(5f)
        }

        context?.let { appContext ->
            val host = appContext as ContextHost
            binding.listMedTracker.post {
                adapter = MedTrackerAdapter(host)
                binding.listMedTracker.layoutManager = LinearLayoutManager(host)
                binding.listMedTracker.adapter = adapter
                // A list posted before the adapter existed is shown now.
                (viewModel.bloodPressureState.value as? UIState)?.let(::handleState)
            }
        }
        // The host's reload posts only a change signal: the list is then read again.
        viewModel.bloodPressureState.observe(viewLifecycleOwner) {
            if (it is UIState) handleState(it) else lifecycleScope.launch { viewModel.getBloodPressures() }
        }

        binding.homeAddNew.setOnClickListener {
            val intent = Intent(context, AddNewMedicineActivity::class.java)
            context?.startActivity(intent)
        }

        AppUtils.launchIoWork {
        }
    }

    /**
     * Only success states reach the adapter; loading and error states leave the list as it is.
     */
    private fun handleState(state: UIState) {
        when (state) {
            is UIState.LoadingState -> {}
            is UIState.SuccessState -> adapter?.submitList(state.data)
            is UIState.ErrorState -> {}
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started; because the subscriber is sticky, a previously posted
        // update is delivered again on registration, so each start can trigger a reload.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Returns the host activity for any of the listed types, and null when the fragment is
     * detached or the activity is of another type.
     */
    fun getHostActivity(): BaseAdsActivity<*>? {
        return when (activity) {
            is MainActivity -> activity as MainActivity
            is CurrentActivity -> activity as CurrentActivity
            is BaseAdsActivity<*> -> activity as BaseAdsActivity<*>
            else -> null
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun updateView(content: BusEventUpdate) {
        // Posted to the root so the reload runs after current UI work, and only while an activity
        // is still attached.
        binding.rootLayout.post {
            activity?.let {
                lifecycleScope.launch { viewModel.getBloodPressures() }
            }
        }
    }
}
