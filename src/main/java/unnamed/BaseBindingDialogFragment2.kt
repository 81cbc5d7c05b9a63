package unnamed

/** A popup dialog with a view binding and ads: [BaseBindingFragment3]. */
typealias BaseBindingDialogFragment2<B> = BaseBindingFragment3<B>
