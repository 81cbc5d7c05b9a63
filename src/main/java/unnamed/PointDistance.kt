package unnamed

/**
 * Returns the angle swept around (x, y) from the cubic's first point to its end point, in the
 * range 0 up to just below 2π.
 */
class PointDistance(var x: Float, var y: Float) {
    constructor() : this(0f,0f)

    // Angle swept around (x, y) from the cubic's first point to its end point
    fun distanceTo(c: Cubic): Float {
        val rawD = MathUtils.angle(c.endX() - x, c.endY() - y)
        val minD = rawD - MathUtils.angle(c.points[0] - x, c.points[1] - y)
        val maxD = MathUtils.positiveModulo(minD, MathUtils.TWO_PI)
        // A sweep within 0.0001 of a full turn counts as zero, absorbing float rounding.
        if (maxD > MathUtils.TWO_PI - 0.0001f) {
            return 0f
        }
        return maxD
    }
}
