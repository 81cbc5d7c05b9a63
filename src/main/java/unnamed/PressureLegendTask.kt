/*
 * Scrolls the legend article to the header that matches a reading's level, picking it by the
 * level's ordinal.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo2

/**
 * Kind 18: the legend article was opened for a reading's level, so it scrolls to that level's
 * section (info2Header2 to info2Header7 hold levels 1 to 6, in PressureValue order).
 */
class PressureLegendTask(val kind: Int, val value: BloodModel.PressureValue, val activity: DetailInfo2) : Runnable {
    override fun run() {
        val binding = activity.binding
        // The list has six entries, so a level whose ordinal is above 5 throws; header.top is the
        // header's offset within its parent.
        val header = listOf(
            binding.info2Header2, binding.info2Header3, binding.info2Header4,
            binding.info2Header5, binding.info2Header6, binding.info2Header7
        )[value.ordinal]
        binding.nestedScrollView.smoothScrollTo(0, header.top)
    }
}
