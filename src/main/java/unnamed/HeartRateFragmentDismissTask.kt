/*
 * Runs one fixed action on a HeartRateFragment, chosen by kind. It can turn loading on or off,
 * align the three header titles, open the add screen with no argument, or hide the maker column.
 */
package unnamed


class HeartRateFragmentDismissTask(val owner: HeartRateFragment, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                owner.setLoading(loading = true)
            }
            1 -> {
                FormatUtils.alignTitles(
                    owner.binding.homeHeaderMaxTitle,
                    owner.binding.homeHeaderMinTitle,
                    owner.binding.homeHeaderAvgTitle
                )
            }
            2 -> {
                owner.openAddScreen(null)
            }
            3 -> {
                owner.setLoading(loading = false)
            }
            else -> {
                // Any kind other than 0 to 3 falls through to hiding the maker column.
                AdViewUtils.hideView(
                    owner.binding.makerColumn.root
                )
            }
        }
    }
}
