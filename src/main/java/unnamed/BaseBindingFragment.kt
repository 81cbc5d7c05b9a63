package unnamed

/** A page fragment with a view binding: [BaseFragment3]. */
typealias BaseBindingFragment<B> = BaseFragment3<B>
