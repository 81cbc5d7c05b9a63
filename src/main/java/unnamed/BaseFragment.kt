package unnamed

/** A page fragment with a view binding: [BaseFragment3]. */
typealias BaseFragment<B> = BaseFragment3<B>
