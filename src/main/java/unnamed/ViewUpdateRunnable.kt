package unnamed

import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentBmiBinding

/** Deferred UI update on the BMI screen; [action] selects which update runs. */
class ViewUpdateRunnable(private val fragment: BmiFragment, private val action: Int) : Runnable {

    /**
     * Codes 1 and 3 switch the toggle on and off, and 4 hides the first popup. Any other unlisted
     * code, negative ones included, hides the second popup.
     */
    override fun run() {
        when (action) {
            0 -> {
                // The weight and height label rows are aligned in the same pass. Each row is an
                // average, minimum and maximum triple.
                alignLabels(
                    (fragment.binding as FragmentBmiBinding).weightAvgTop,
                    (fragment.binding as FragmentBmiBinding).weightMinTop,
                    (fragment.binding as FragmentBmiBinding).weightMaxTop
                )
                alignLabels(
                    (fragment.binding as FragmentBmiBinding).heightAvgTop,
                    (fragment.binding as FragmentBmiBinding).heightMinTop,
                    (fragment.binding as FragmentBmiBinding).heightMaxTop
                )
            }
            1 -> fragment.setToggled(true)
            2 -> fragment.update(null)
            3 -> fragment.setToggled(false)
            4 -> (fragment.binding as FragmentBmiBinding).makerColumn.root.hideView()
            else -> (fragment.binding as FragmentBmiBinding).makerColumnBmi.root.hideView()
        }
    }

    /** Gives the three labels of a row (average, minimum, maximum) the width of the widest. */
    private fun alignLabels(vararg labels: android.widget.TextView) {
        val width = labels.maxOf { it.width }
        labels.forEach { it.minWidth = width }
    }
}
