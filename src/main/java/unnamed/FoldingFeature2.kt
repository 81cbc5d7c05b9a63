package unnamed

/**
 * A folding feature described by its [bounds], [type] and [state].
 */
class FoldingFeature2(
    bounds: Bounds,
    type: FeatureType,
    state: SentinelValue
) {

    val bounds = bounds
        get() = field
    val type = type
        get() = field
    val state = state
        get() = field

    /** Whether this feature separates the window: always for a hinge, for a fold only when half opened. */
    fun isSeparating(): Boolean {
        // && binds tighter than ||, so a hinge always separates and a fold separates only when
        // HALF_OPENED.
        return type == FeatureType.HINGE ||
                type == FeatureType.FOLD && state == SentinelValue.HALF_OPENED
    }

    /**
     * Violating either rule throws IllegalArgumentException: a 0x0 rectangle fails, left=0 with
     * top=200 passes, and left=10 with top=10 fails.
     */
    init {
        // Make sure bounds of feature are nonzero.
        require(!(bounds.height() == 0 && bounds.width() == 0)) { "Bounds must be non zero" }
        // Make sure the bounds start at the left or top window edge.
        require(!(bounds.left != 0 && bounds.top != 0)) {
            "Bounding rectangle must start at the top or left window edge for folding features"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Exact class comparison means a subclass instance is never equal to this one.
        if (other?.javaClass != javaClass) {
            return false
        }

        val that = other as FoldingFeature2

        if (bounds != that.bounds) {
            return false
        }
        if (type != that.type) {
            return false
        }
        if (state != that.state) {
            return false
        }

        return true
    }

    /**
     * Combines the same three fields that equals compares, so equal features hash alike.
     */
    override fun hashCode(): Int {
        var result = bounds.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "${javaClass.simpleName} { $bounds, type=$type, state=$state }"
    }
}
