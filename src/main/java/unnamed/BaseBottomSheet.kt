package unnamed

/** A bottom sheet with a view binding: [BaseBindingBottomSheetFragment]. */
typealias BaseBottomSheet<B> = BaseBindingBottomSheetFragment<B>
