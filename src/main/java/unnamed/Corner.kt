package unnamed

// Represents a corner by an ordered series of Beziers.
class Corner(
    cubics: List<Cubic>,
    // Vertex of the corner
    val vertex: Point,
    val center: Point,
    val convex: Boolean
) : CubicPath(cubics) {

    /**
     * Every cubic, the vertex and the center go through the same transformer, and the convex flag
     * is kept as is.
     */
    override fun transform(f: PointTransformer): CubicPath {
        return Corner(
            cubics.map { it.transformed(f) },
            vertex.transformedWith(f),
            center.transformedWith(f),
            convex
        )
    }

    override fun toString(): String {
        return "Corner: vertex=${vertex.toDisplayString()}, center=${center.toDisplayString()}, convex=$convex"
    }
}
