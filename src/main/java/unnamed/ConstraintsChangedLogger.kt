package unnamed

// Logs every constraint update received for the given work spec
class ConstraintsChangedLogger(val workSpec: WorkSpec) : suspend (ConstraintsUpdate) -> Unit {
    /**
     * The update itself is ignored; only the work spec is logged.
     */
    override suspend fun invoke(update: ConstraintsUpdate) {
        Logger2.f().a(ConstraintTrackingHelper.TAG, "Constraints changed for $workSpec")
    }
}
