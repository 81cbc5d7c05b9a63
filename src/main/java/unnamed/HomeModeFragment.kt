/*
 * Shows six mode buttons and handles taps in one of two ways, chosen by dialogMode. Outside dialog
 * mode a tap stores the mode in AppData.HOME_MODE_VALUE, fires the callbacks and dismisses. In
 * dialog mode a tap only records selectedIndex and moves the white highlight to the tapped button,
 * leaving the rest gray. The host sets dialogMode, selectedIndex and the callbacks before
 * setupViews runs, because visibility and the first highlight are decided there once.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentHomeModeBinding

class HomeModeFragment : BaseBindingDialogFragment3<FragmentHomeModeBinding>() {
    /**
     * The JVM getter is renamed to modeBinding; createBinding fills this lateinit field, so
     * reading it before then throws.
     */
    @get:JvmName("modeBinding") lateinit var binding: FragmentHomeModeBinding

    /**
     * Visibility is decided once in setupViews, but each tap handler reads this flag at the moment
     * of the tap.
     */
    var dialogMode = false
    /**
     * Index 0 to 5 maps to pressure, heart rate, sugar, BMI, water and medicine, matching the
     * value written to AppData.HOME_MODE_VALUE; other values highlight nothing.
     */
    var selectedIndex: Int? = null
    var onDismiss: (() -> Unit)? = null
    var onConfirm: (() -> Unit)? = null
    var onReset: (() -> Unit)? = null
    var onModeChange: (() -> Unit)? = null
    var waterListener: ((Int) -> Unit)? = null
    var medListener: ((Int) -> Unit)? = null

    /**
     * Assigns the field before returning it, so setupViews can use binding.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentHomeModeBinding.inflate(inflater, container, false)
        return binding
    }

    override fun setupViews() {
        // Tapping the root layout dismisses without invoking any of the callbacks.
        binding.rootLayout.setOnClickListener {
            dismiss()
        }
        // Dialog mode hides the water and medicine buttons, leaving four visible choices.
        if (dialogMode) {
            binding.dialogTitle.show()
            binding.modeWater.hide()
            binding.modeMed.hide()
        } else {
            binding.dialogTitle.hide()
            binding.modeWater.show()
            binding.modeMed.show()
        }
        // The first highlight only turns the chosen button white; the others keep whatever
        // background the layout gives them.
        selectedIndex?.let {
            when (it) {
                0 -> {
                    binding.modePressure.setBackgroundResource(R.drawable.bg_white_border_10)
                }

                1 -> {
                    binding.modeHeartRate.setBackgroundResource(R.drawable.bg_white_border_10)
                }

                2 -> {
                    binding.modeSugar.setBackgroundResource(R.drawable.bg_white_border_10)
                }

                3 -> {
                    binding.modeBmi.setBackgroundResource(R.drawable.bg_white_border_10)
                }

                4 -> {
                    binding.modeWater.setBackgroundResource(R.drawable.bg_white_border_10)
                }

                5 -> {
                    binding.modeMed.setBackgroundResource(R.drawable.bg_white_border_10)
                }
            }
        }
        // Every button writes AppData.HOME_MODE_VALUE at once, even in dialog mode, where no
        // callback fires.
        binding.modePressure.setOnClickListener {
            AppData.HOME_MODE_VALUE = 0
            // Outside dialog mode onModeChange runs before dismiss, so the host sees the new mode
            // value while the dialog is still shown.
            if (!dialogMode) {
                onModeChange?.invoke()
                dismiss()
            } else {
                // Dialog mode only updates selectedIndex and repaints all six buttons, the tapped
                // one white and the rest gray.
                selectedIndex = 0
                binding.modePressure.setBackgroundResource(R.drawable.bg_white_border_10)
                binding.modeHeartRate.setBackgroundResource(R.drawable.bg_gray_border_10)
                binding.modeSugar.setBackgroundResource(R.drawable.bg_gray_border_10)
                binding.modeBmi.setBackgroundResource(R.drawable.bg_gray_border_10)
                binding.modeWater.setBackgroundResource(R.drawable.bg_gray_border_10)
                binding.modeMed.setBackgroundResource(R.drawable.bg_gray_border_10)
            }
        }
        binding.modeHeartRate.setOnClickListener {
            AppData.HOME_MODE_VALUE = 1
            if (!dialogMode) {
                onModeChange?.invoke()
                dismiss()
            } else {
                selectedIndex = 1
                binding.modePressure.setBackgroundResource(R.drawable.bg_gray_border_10)
                binding.modeHeartRate.setBackgroundResource(R.drawable.bg_white_border_10)
                binding.modeSugar.setBackgroundResource(R.drawable.bg_gray_border_10)
                binding.modeBmi.setBackgroundResource(R.drawable.bg_gray_border_10)
                binding.modeWater.setBackgroundResource(R.drawable.bg_gray_border_10)
                binding.modeMed.setBackgroundResource(R.drawable.bg_gray_border_10)
            }
        }
        binding.modeSugar.setOnClickListener {
            AppData.HOME_MODE_VALUE = 2
            if (!dialogMode) {
                onModeChange?.invoke()
                dismiss()
            } else {
                selectedIndex = 2
                binding.modePressure.setBackgroundResource(R.drawable.bg_gray_border_10)
                binding.modeHeartRate.setBackgroundResource(R.drawable.bg_gray_border_10)
                binding.modeSugar.setBackgroundResource(R.drawable.bg_white_border_10)
                binding.modeBmi.setBackgroundResource(R.drawable.bg_gray_border_10)
                binding.modeWater.setBackgroundResource(R.drawable.bg_gray_border_10)
                binding.modeMed.setBackgroundResource(R.drawable.bg_gray_border_10)
            }
        }
        binding.modeBmi.setOnClickListener {
            AppData.HOME_MODE_VALUE = 3
            if (!dialogMode) {
                onModeChange?.invoke()
                dismiss()
            } else {
                selectedIndex = 3
                binding.modePressure.setBackgroundResource(R.drawable.bg_gray_border_10)
                binding.modeHeartRate.setBackgroundResource(R.drawable.bg_gray_border_10)
                binding.modeSugar.setBackgroundResource(R.drawable.bg_gray_border_10)
                binding.modeBmi.setBackgroundResource(R.drawable.bg_white_border_10)
                binding.modeWater.setBackgroundResource(R.drawable.bg_gray_border_10)
                binding.modeMed.setBackgroundResource(R.drawable.bg_gray_border_10)
            }
        }
        // Outside dialog mode water and medicine go through their own listener first, then
        // onModeChange, then dismiss.
        binding.modeWater.setOnClickListener {
            AppData.HOME_MODE_VALUE = 4
            // Here dialogMode is tested first, the reverse of the four handlers above; the outcome
            // follows the same split.
            if(dialogMode) {
                selectedIndex = 4
                binding.modePressure.setBackgroundResource(R.drawable.bg_gray_border_10)
                binding.modeHeartRate.setBackgroundResource(R.drawable.bg_gray_border_10)
                binding.modeSugar.setBackgroundResource(R.drawable.bg_gray_border_10)
                binding.modeBmi.setBackgroundResource(R.drawable.bg_gray_border_10)
                binding.modeWater.setBackgroundResource(R.drawable.bg_white_border_10)
                binding.modeMed.setBackgroundResource(R.drawable.bg_gray_border_10)
            } else {
                // The listener receives TabDestination.WATER_HOME; the medicine button sends
                // TabDestination.MEDICINE instead.
                waterListener?.invoke(TabDestination.WATER_HOME)
                onModeChange?.invoke()
                dismiss()
            }
        }
        binding.modeMed.setOnClickListener {
            AppData.HOME_MODE_VALUE = 5
            if(dialogMode) {
                selectedIndex = 5
                binding.modePressure.setBackgroundResource(R.drawable.bg_gray_border_10)
                binding.modeHeartRate.setBackgroundResource(R.drawable.bg_gray_border_10)
                binding.modeSugar.setBackgroundResource(R.drawable.bg_gray_border_10)
                binding.modeWater.setBackgroundResource(R.drawable.bg_gray_border_10)
                // The order differs from the other handlers, but the end state is the same: only
                // medicine is white.
                binding.modeBmi.setBackgroundResource(R.drawable.bg_gray_border_10)
                binding.modeMed.setBackgroundResource(R.drawable.bg_white_border_10)
            } else {
                medListener?.invoke(TabDestination.MEDICINE)
                onModeChange?.invoke()
                dismiss()
            }
        }
    }
}
