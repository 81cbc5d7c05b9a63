package unnamed

/** A page fragment with a view binding and a screen transition: [BaseFragment3]. */
typealias BaseBindingFragmentGeneric<B> = BaseFragment3<B>
