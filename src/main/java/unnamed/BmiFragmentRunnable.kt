/*
 * Whatever the kind, running it calls openAddNewBmi with null.
 */
package unnamed

/**
 * Kind 2 opens the add screen for a new record once the home-action ad is over.
 */
class BmiFragmentRunnable(val fragment: BmiFragment, val kind: Int) : Runnable {
    override fun run() {
        fragment.openAddNewBmi(null)
    }
}
