package unnamed

/** A dialog fragment with a view binding: [BaseBindingDialogFragment3]. */
typealias BaseDialogFragment2<B> = BaseBindingDialogFragment3<B>
