/*
 * Each run opens the sugar add screen through openAddNewSugar with no reading.
 */
package unnamed

/**
 * Kind 2 opens the add screen for a new reading once the home-action ad is over.
 */
class SugarFragmentRunnable(val fragment: SugarFragment, val kind: Int) : Runnable {
    override fun run() {
        fragment.openAddNewSugar(null)
    }
}
