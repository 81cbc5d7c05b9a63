package unnamed

/** The interpolator the dialog animations name EaseInterpolator(mode): [ModeInterpolator]. */
typealias EaseInterpolator = ModeInterpolator
