package unnamed

/** The page fragments' factory handle, one kind a page class (4: the second onboarding's page). */
class CompanionFactory(val kind: Int)
