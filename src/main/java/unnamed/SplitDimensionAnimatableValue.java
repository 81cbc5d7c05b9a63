/*
 * Holds separate x and y animatable dimension values and combines them into one
 * SplitDimensionKeyframeAnimation. It has no keyframes of its own, so getKeyframes always throws,
 * and it counts as static only when both parts are static.
 */
package unnamed;

import java.util.List;

public final class SplitDimensionAnimatableValue implements AnimatableValue {
    public final AnimatableDimensionValue xDimension;
    public final AnimatableDimensionValue yDimension;

    public SplitDimensionAnimatableValue(AnimatableDimensionValue xDimension, AnimatableDimensionValue yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override
    public final KeyframeAnimation createAnimation() {
        // Each dimension builds its own animation, x first and then y.
        return new SplitDimensionKeyframeAnimation(this.xDimension.createAnimation(), this.yDimension.createAnimation());
    }

    @Override
    public final List getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }
}
