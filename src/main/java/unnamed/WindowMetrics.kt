/*
 * Value holder for window bounds, wrapped in Xe, and density, compared by both fields; the
 * secondary constructor wraps a plain Rect.
 */
package unnamed

import android.graphics.Rect

class WindowMetrics(
    val _bounds: Xe,
    val density: Float
) {
    constructor(
        bounds: Rect,
        density: Float
    ) : this(
        Xe(bounds),
        density
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WindowMetrics
        if (_bounds != other._bounds) return false
        return density == other.density
    }

    override fun hashCode(): Int {
        var result = _bounds.hashCode()
        // Combines the same two fields as equals, so equal instances share a hash.
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String = "WindowMetrics(_bounds=$_bounds, density=$density)"
}
