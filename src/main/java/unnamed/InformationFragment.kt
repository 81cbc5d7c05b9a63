/*
 * Shows five information-topic cards, each labelled with a fixed item count, and opens that
 * topic's activity when its card is tapped. createBinding inflates the layout from the fragment's
 * context with no parent. setupViews first writes the labels and then wires one click listener per
 * card. The HealthViewModel is declared through the viewModels delegate.
 */
package unnamed

import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentInformationBinding
import com.dorvetor.bloodpresure.bloodsugar.ui.info.InforBmiActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.info.InforHeartRateActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.info.InforOtherActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.info.InforPressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.info.InforSugarActivity

class InformationFragment : BaseViewBindingFragment<FragmentInformationBinding>() {

    private val viewModel by viewModels<HealthViewModel>()

    override fun createBinding(): FragmentInformationBinding {
        return FragmentInformationBinding.inflate(LayoutInflater.from(context))
    }

    override fun setupViews() {
        // The counts are literal numbers joined with the title_information string, e.g. "18 "
        // followed by that text; nothing here computes them from data.
        binding.insightPressureNum.text = "18 ${getString(R.string.title_information)}"
        binding.insightSugarNum.text = "13 ${getString(R.string.title_information)}"
        binding.insightHeartRateNum.text = "18 ${getString(R.string.title_information)}"
        binding.insightBmiNum.text = "8 ${getString(R.string.title_information)}"
        binding.insightHealthyNum.text = "7 ${getString(R.string.title_information)}"

        // Each card opens its topic's info list screen.
        binding.insightPressureLayout.setOnClickListener {
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the click arrives.
            startActivity(Intent(requireContext(), InforPressureActivity::class.java))
        }
        binding.insightSugarLayout.setOnClickListener {
            startActivity(Intent(requireContext(), InforSugarActivity::class.java))
        }
        binding.insightHeartRateLayout.setOnClickListener {
            startActivity(Intent(requireContext(), InforHeartRateActivity::class.java))
        }
        binding.insightBmiLayout.setOnClickListener {
            startActivity(Intent(requireContext(), InforBmiActivity::class.java))
        }
        binding.insightHealthyLayout.setOnClickListener {
            startActivity(Intent(requireContext(), InforOtherActivity::class.java))
        }
    }
}
