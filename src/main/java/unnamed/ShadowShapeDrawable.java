/*
 * Drawable layer that fills a width-by-height rectangle in the layer's color, mapped through the
 * parent matrix, with an optional drop shadow on the paint. draw() combines the layer color's
 * alpha, the opacity animation percentage and the parent alpha into a single paint alpha. Value
 * callbacks registered through addValueCallback can replace the fill color and set a color filter,
 * and getBounds reports the same rectangle mapped by boundsMatrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class ShadowShapeDrawable extends BaseDrawable {

    public ValueCallbackHolder colorAnimation;
    public ValueCallbackHolder colorFilterAnimation;
    public final ShadowLayer layer;
    public final RectF bounds = new RectF();

    public final LayerPaint shadowPaint = new LayerPaint();
    public final float[] shadowPoints = new float[8];
    public final Path shadowPath = new Path();

    public ShadowShapeDrawable(DrawableHolder dd, ShadowLayer layer) {
        super(dd, layer);

        this.layer = layer;
        shadowPaint.setAlpha(0);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(layer.color);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, DropShadow dropShadow) {
        int alpha = Color.alpha(this.layer.color);
        // The check uses the layer's own color, so a fully transparent layer draws nothing even
        // when a color callback would supply an opaque color.
        if (alpha == 0) return;

        ValueCallbackHolder colorHolder = this.colorAnimation;
        Integer color = colorHolder == null ? null : (Integer) colorHolder.getValue();
        if (color != null) {
            // setAlpha below replaces the alpha of whichever color is chosen here.
            shadowPaint.setColor((Integer) color);
        } else {
            shadowPaint.setColor(this.layer.color);
        }

        KeyframeAnimation keyframeAnimation = this.opacity.animation;
        Integer opac =
            keyframeAnimation == null ? 100 : (Integer) keyframeAnimation.getValue();
        // Example: layer alpha 255, opacity 50 and parent alpha 255 give 1.0 * 50 / 100 * 1.0 *
        // 255 = 127.5, truncated by the int cast to 127.
        int finalAlpha = (int) (alpha / 255f * opac / 100.0f *
            (parentAlpha / 255f) * 255f);
        shadowPaint.setAlpha(finalAlpha);

        if (dropShadow != null) {
            if (Color.alpha(dropShadow.color) > 0) {
                // Math.max keeps the radius above zero, since Paint.setShadowLayer removes the
                // shadow layer when the radius is 0.
                this.shadowPaint.setShadowLayer(Math.max(dropShadow.radius, Float.MIN_VALUE),
                    dropShadow.offsetX, dropShadow.offsetY, dropShadow.color
                );
            } else {
                shadowPaint.clearShadowLayer();
            }
        } else {
            this.shadowPaint.clearShadowLayer();
        }

        if (colorFilterAnimation != null) {
            // Once a filter callback exists its value is reapplied on every draw; without one, the
            // paint keeps whatever filter it already had.
            shadowPaint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }

        // Opacity 0 or a zero parent alpha yields 0 here and skips the path, after the paint has
        // already been configured.
        if (finalAlpha <= 0) return;

        // The four corners are mapped into canvas space one by one, so the filled path follows any
        // rotation or skew in parentMatrix instead of staying an axis-aligned rectangle.
        float[] fArr = this.shadowPoints;
        fArr[0] = 0.0F;
        fArr[1] = 0.0F;
        fArr[2] = this.layer.width;
        fArr[3] = 0.0F;
        fArr[4] = this.layer.width;
        fArr[5] = this.layer.height;
        fArr[6] = 0.0F;
        fArr[7] = this.layer.height;
        parentMatrix.mapPoints(fArr);
        this.shadowPath.reset();
        this.shadowPath.moveTo(fArr[0], fArr[1]);
        this.shadowPath.lineTo(fArr[2], fArr[3]);
        this.shadowPath.lineTo(fArr[4], fArr[5]);
        this.shadowPath.lineTo(fArr[6], fArr[7]);
        this.shadowPath.lineTo(fArr[0], fArr[1]);
        this.shadowPath.close();
        canvas.drawPath(this.shadowPath, this.shadowPaint);
    }

    @Override
    public void addValueCallback(Object property, DualSlotHolder callback) {
        super.addValueCallback(property, callback);
        if (property == LayerProperty.COLOR_FILTER) {
            // The filter holder created here is read on every later draw().
            this.colorFilterAnimation = new ValueCallbackHolder(callback, null);
        } else if ((Object) property == (Integer) 1) {
            // Registers the fill-color override that draw() reads before choosing the paint color.
            this.colorAnimation = new ValueCallbackHolder(callback, null);
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean includeParents) {
        super.getBounds(outBounds, parentMatrix, includeParents);
        RectF rectF = this.bounds;
        // Bounds cover only the layer's own width and height; the drop shadow is not included.
        rectF.set(0.0F, 0.0F, this.layer.width, this.layer.height);
        this.boundsMatrix.mapRect(rectF);
        outBounds.set(rectF);
    }
}
