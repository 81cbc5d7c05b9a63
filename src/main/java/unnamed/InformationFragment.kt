package unnamed

import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentInformationBinding

class InformationFragment : BaseViewBindingFragment<FragmentInformationBinding>() {

    private val viewModel by viewModels<HealthViewModel>()

    override fun inflateBinding(): ViewBinding {
        // Inflated without a parent, so the root view's layout_ attributes are not applied.
        return FragmentInformationBinding.inflate(LayoutInflater.from(context))
    }

    override fun setupViews() {
        // These counts are fixed literals, not computed from data, so they must be edited by hand.
        binding.insightPressureNum.text = "18 ${getString(R.string.title_information)}"
        binding.insightSugarNum.text = "13 ${getString(R.string.title_information)}"
        binding.insightHeartRateNum.text = "18 ${getString(R.string.title_information)}"
        binding.insightBmiNum.text = "8 ${getString(R.string.title_information)}"
        binding.insightHealthyNum.text = "7 ${getString(R.string.title_information)}"

        // Each card navigates by destination id. navigate throws IllegalArgumentException if that
        // id is not reachable from the current graph.
        binding.insightPressureLayout.setOnClickListener {
            findNavController().navigate(R.id.informationPressureFragment)
        }
        binding.insightSugarLayout.setOnClickListener {
            findNavController().navigate(R.id.informationSugarFragment)
        }
        binding.insightHeartRateLayout.setOnClickListener {
            findNavController().navigate(R.id.informationHeartRateFragment)
        }
        binding.insightBmiLayout.setOnClickListener {
            findNavController().navigate(R.id.informationBmiFragment)
        }
        binding.insightHealthyLayout.setOnClickListener {
            findNavController().navigate(R.id.informationHealthyFragment)
        }
    }
}
