package unnamed

/** A page fragment with a view binding: [BaseFragment3]. */
typealias BaseViewBindingFragment<B> = BaseFragment3<B>
