/*
 * Sets up the home start screen. setupViews requests all heart rates and sends userData changes to
 * HomeStartUpdater code 3. It also sends the alarm-permission result to HomeStartUpdater code 0,
 * binds each home tile to a StartClickListener code from 0 to 7, and writes today's weekday and
 * date. Four activity-result launchers send their results to StartResultCallback codes 0 to 3.
 * They are property initializers, so they register while the fragment is constructed;
 * registerForActivityResult requires this to happen before the fragment is created.
 */
package unnamed

import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentStartBinding
import java.text.SimpleDateFormat
import java.util.Calendar

class StartFragment : BaseFragment<FragmentStartBinding>() {

    /**
     * Scoped to the activity by activityViewModels, so every fragment of the same activity gets
     * the same HealthViewModel instance.
     */
    val viewModel: HealthViewModel by activityViewModels()

    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        StartResultCallback(this, 0)
    )

    val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        StartResultCallback(this, 1)
    )

    val fileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        StartResultCallback(this, 2)
    )

    @JvmField
    val backupLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        StartResultCallback(this, 3)
    )

    override fun createBinding(): FragmentStartBinding {
        // Inflates from the fragment's context with no parent view.
        return FragmentStartBinding.inflate(LayoutInflater.from(context))
    }

    override fun setupViews() {
        viewModel.fetchAllHeartRates()

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second one.
        viewModel.userData.observe(viewLifecycleOwner) { HomeStartUpdater(this, 3).invoke(it) }

        (binding as FragmentStartBinding).homeMedicine.setOnClickListener(StartClickListener(this, 3))
        (binding as FragmentStartBinding).homeSugar.setOnClickListener(StartClickListener(this, 4))
        (binding as FragmentStartBinding).homePressure.setOnClickListener(StartClickListener(this, 5))
        (binding as FragmentStartBinding).homeBmi.setOnClickListener(StartClickListener(this, 6))

        (binding as FragmentStartBinding).homeHeartRate.setOnClickListener(StartClickListener(this, 7))

        (binding as FragmentStartBinding).homeHeartRatebtn.setOnClickListener(StartClickListener(this, 0))

        (activity as? MainActivity)?.checkAlarmPermission { HomeStartUpdater(this, 0)(it) }

        (binding as FragmentStartBinding).reminderHome.setOnClickListener(StartClickListener(this, 1))

        (binding as FragmentStartBinding).homeAds.setOnClickListener(StartClickListener(this, 2))

        (binding as FragmentStartBinding).homeDay.text = SimpleDateFormat(
            "EEE, dd MMM",
            LocaleHelper.getLocale(0, "context")
        ).format(
            Calendar.getInstance().time
        )
    }
}
