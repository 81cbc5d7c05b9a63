/*
 * Builds a shape that morphs between two anchors by pairing their cubic curves so that each pair
 * covers the same span of outline progress. The constructor turns each anchor into contours,
 * builds an EasingCurve from matched corner progress that maps start progress to end progress, and
 * rotates the end contour to begin at the point matching start progress 0. It then walks both
 * cubic lists in step, splitting whichever cubic ends later. The second constructor takes a
 * finished segments list directly.
 */
package unnamed

class MorphPath : PathShape {
    val segments: ArrayList<Any>

    constructor(start: Anchor, end: Anchor) {
        val contours0 = AdStateStore.buildFeatures(PointDistance(start.x, start.y), start)
        var finalContours = AdStateStore.buildFeatures(PointDistance(end.x, end.y), end)
        val features0 = contours0.features
        val features1 = finalContours.features
        val corners0 = mutableListOf<Any>()
        val size0 = features0.size
        for (i in 0 until size0) {
            if ((features0[i] as ProgressableFeature).feature is Corner) {
                corners0.add(features0[i])
            }
        }
        val corners1 = mutableListOf<Any>()
        val size1 = features1.size
        for (i in 0 until size1) {
            if ((features1[i] as ProgressableFeature).feature is Corner) {
                corners1.add(features1[i])
            }
        }
        // The longer corner list is replaced by ListPadder.pad(shorter, longer) and the shorter
        // one stays as is, so a0 always holds start-side items and a1 end-side items. Equal counts
        // take the else branch.
        val padded = if (corners0.size > corners1.size) {
            Pair(ListPadder.pad(corners1, corners0), corners1)
        } else {
            Pair(corners0, ListPadder.pad(corners0, corners1))
        }
        val a0 = padded.component1()
        val a1 = padded.component2()
        val progressList = mutableListOf<Pair<Float, Float>>()
        val minSize = a0.size
        // Pairs corners by index and stops at the shorter list, giving (start progress, end
        // progress) points for the easing map.
        for (i in 0 until minSize) {
            if (i == a1.size) break
            progressList.add(
                Pair(
                    (a0[i] as ProgressableFeature).progress,
                    (a1[i] as ProgressableFeature).progress
                )
            )
        }
        val easing = EasingCurve(*progressList.toTypedArray<Pair<Float, Float>>())
        // Looks up the end-side progress that lines up with start progress 0. The same argument
        // order is used below to map start values to end values.
        val cuttingPoint = AdStateStore.findProgress(easing.xValues, easing.yValues, 0.0f)
        if (!(0.0f <= cuttingPoint && cuttingPoint <= 1.0f)) {
            throw IllegalArgumentException("Cutting point is expected to be between 0 and 1")
        }
        // Below 1e-4 the end contour is left unrotated.
        if (cuttingPoint >= 1.0E-4f) {
            // Rotate the end contours so that they start at the cutting point
            val cubics0 = finalContours.cubics
            var cubicIndex = 0
            // Index of the cubic whose progress range contains the cutting point, or -1
            var foundIndex = -1
            val iterator = cubics0.iterator()
            var idx = 0
            while (iterator.hasNext()) {
                val c = iterator.next()
                val cubic = c as CubicSegment
                // The first cubic whose range contains the point wins, so a point on a shared
                // boundary picks the earlier cubic.
                if (cuttingPoint <= cubic.endProgress && cubic.startProgress <= cuttingPoint) {
                    foundIndex = idx
                    break
                }
                idx++
            }
            cubicIndex = foundIndex
            // Splitting yields a head k and a tail. The tail opens the new list and k closes it,
            // so the contour is rotated without dropping any curve.
            val splitResult = (cubics0.get(cubicIndex) as CubicSegment).split(cuttingPoint)
            val k = splitResult.component1() as CubicSegment
            val splitResult2 = splitResult.component2() as CubicSegment
            val newCubics = mutableListOf<CubicCurve>(splitResult2.cubic)
            val cubics1 = cubics0.size
            // Appends the remaining cubics in cyclic order; for example, with 4 cubics and
            // cubicIndex 2 the order is 3, 0, 1.
            if (1 < cubics1) {
                var j = 1
                while (true) {
                    val idx2 = (j + cubicIndex) % cubics0.size
                    newCubics.add((cubics0.get(idx2) as CubicSegment).cubic)
                    if (j == cubics1 - 1) break
                    j++
                }
            }
            newCubics.add(k.cubic)
            // The list now has one more cubic than before, so it needs n+2 progress values: 0
            // first, 1 last, and between them each original end progress minus cuttingPoint,
            // passed through MathUtils.clamp with 1.0f.
            val newProgress = FloatArrayBuilder2(cubics0.size + 2)
            val n = cubics0.size
            for (i in 0 until (2 + n)) {
                newProgress.append(
                    if (i == 0) 0.0f
                    else if (i == 1 + n) 1.0f
                    else MathUtils.clamp((cubics0.get((cubicIndex + i - 1) % cubics0.size) as CubicSegment).endProgress - cuttingPoint, 1.0f)
                )
            }
            val newFeatures = mutableListOf<Any>()
            val featuresSize = features1.size
            for (i in 0 until featuresSize) {
                val feature = features1[i] as ProgressableFeature
                newFeatures.add(ProgressableFeature(MathUtils.clamp(feature.progress - cuttingPoint, 1.0f), feature.feature))
            }
            finalContours = PathContours(finalContours.isClosed, newFeatures, newCubics, newProgress)
        }

        val pairs = ArrayList<Any>()

        // Walk both contours, splitting cubics so that each pair covers the same progress range
        var contour0 = contours0.getOrNull(0) as CubicSegment?
        var contour1 = finalContours.getOrNull(0) as CubicSegment?
        var iMax = 1
        var jMax = 1

        while (contour0 != null && contour1 != null) {
            val end0 = if (iMax == contours0.size) 1.0f else contour0.endProgress
            // End-side boundaries are shifted forward by cuttingPoint to undo the rotation, then
            // mapped in reverse through the easing curve, so both sides are compared as start
            // progress.
            val altProgress = if (jMax == finalContours.size) 1.0f else
                AdStateStore.findProgress(
                    easing.yValues,
                    easing.xValues,
                    MathUtils.clamp(contour1.endProgress + cuttingPoint, 1.0f)
                )
            val minEnd = Math.min(end0, altProgress)
            // The 1e-6 tolerance avoids splitting off a near-empty piece. When a cubic already
            // ends at minEnd, the whole cubic is used and its list index advances.
            val limit = 1.0E-6f + minEnd
            val k = if (end0 > limit) {
                contour0.split(minEnd)
            } else {
                val next = Pair(contour0, contours0.getOrNull(iMax))
                iMax++
                next
            }
            val r0 = k.component1() as CubicSegment
            val nextContour0 = k.component2() as CubicSegment?
            val k2 = if (altProgress > limit) {
                contour1.split(
                    MathUtils.clamp(
                        AdStateStore.findProgress(
                            easing.xValues,
                            easing.yValues,
                            minEnd
                        ) - cuttingPoint, 1.0f
                    )
                )
            } else {
                val next = Pair(contour1, finalContours.getOrNull(jMax))
                jMax++
                next
            }
            val r1 = k2.component1() as CubicSegment
            val nextContour1 = k2.component2() as CubicSegment?
            pairs.add(Pair(r0.cubic, r1.cubic))
            contour0 = nextContour0
            contour1 = nextContour1
        }
        // Both walks must run out together.
        if (contour0 != null || contour1 != null) {
            throw IllegalArgumentException("Expected both Polygon's Cubic to be fully matched")
        }
        this.segments = pairs
    }

    constructor(segments: ArrayList<Any>) {
        this.segments = segments
    }

    override fun createShape(): ShapeBuilder {
        val segmentsList = segments as List<*>
        return if ((segmentsList[0] as PathSubpath).isClosed()) {
            PathRenderer(segments, 1)
        } else {
            StaticPathBuilder(segments)
        }
    }

    override fun getCubics(): List<Any> = segments

    override fun isStatic(): Boolean {
        val segmentsList = segments as List<*>
        return segmentsList.size == 1 && (segmentsList[0] as PathSubpath).isClosed()
    }
}
