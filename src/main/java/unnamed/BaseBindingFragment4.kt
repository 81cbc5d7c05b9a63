package unnamed

/** A dialog fragment with a view binding: [BaseBindingDialogFragment3]. */
typealias BaseBindingFragment4<B> = BaseBindingDialogFragment3<B>
