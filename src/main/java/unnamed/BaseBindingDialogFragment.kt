package unnamed

/** A dialog fragment with a view binding: [BaseBindingDialogFragment3]. */
typealias BaseBindingDialogFragment<B> = BaseBindingDialogFragment3<B>
