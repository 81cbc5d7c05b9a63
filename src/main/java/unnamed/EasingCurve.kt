/*
 * Splits the given (x, y) pairs into parallel x and y float builders, with index i of each taken
 * from pair i. Each builder is then passed to AdStateStore.G0.
 */
package unnamed

class EasingCurve(vararg points: Pair<Float, Float>) {
    public val xValues: FloatArrayBuilder2
    public val yValues: FloatArrayBuilder2

    companion object {
        init {
            EasingCurve(0f to 0f, 0.5f to 0.5f)
        }
    }

    init {
        val xBuilder = FloatArrayBuilder2(points.size)
        val yBuilder = FloatArrayBuilder2(points.size)
        xValues = xBuilder
        yValues = yBuilder
        for (point in points) {
            xBuilder.append(point.first)
            yBuilder.append(point.second)
        }
        AdStateStore.G0(xValues)
        AdStateStore.G0(yValues)
    }
}
