package unnamed

/** A bottom sheet with a view binding: [BaseBindingBottomSheetFragment]. */
typealias BaseBindingFragment2<B> = BaseBindingBottomSheetFragment<B>
