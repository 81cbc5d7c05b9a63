/*
 * A CornerShapeBase whose corner path is a quarter arc from 180 to 270 degrees, with radius equal
 * to radius times bounds.
 */
package unnamed;

public final class RoundedTabShape extends CornerShapeBase {
    @Override
    public final void buildPath(PathBuilder pathBuilder, float _radius, float _bounds) {
        // Example: radius 0.5 and bounds 40 give 20, so reset gets y 20 and the arc's oval spans
        // 40 by 40 from the origin.
        float _aa = _radius * _bounds;
        pathBuilder.reset(0.0f, _aa, 180.0f, 90.0f);
        pathBuilder.addArc(0.0f, 0.0f, _aa * 2.0f, _aa * 2.0f, 180.0f, 90.0f);
    }

    public RoundedTabShape() {
        super(0);
    }
}
