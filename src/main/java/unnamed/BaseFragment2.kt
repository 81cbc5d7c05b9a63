package unnamed

/** A dialog fragment with a view binding: [BaseBindingDialogFragment3]. */
typealias BaseFragment2<B> = BaseBindingDialogFragment3<B>
