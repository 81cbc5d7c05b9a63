package unnamed

/** The second name of [BaseViewModel]. */
typealias BaseViewModel2 = BaseViewModel
