// Plain stand-in for BlurView (the library is not served; blurring is rendering): a frame that
// draws its overlay colour over what lies behind it, so the screens that dim with it run.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import unnamed.BlurAlgorithm;

public class BlurView extends FrameLayout {
    BlurController blurController = new PreDrawBlurController(this, null, 0, null);
    int overlayColor;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        // Reads no attributes, where BlurView takes blurOverlayColor from XML.
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurController getBlurController() {
        return blurController;
    }

    public void setBlurController(BlurController controller) {
        blurController = controller;
        invalidate();
    }

    public int getOverlayColor() {
        return overlayColor;
    }

    public void setOverlayColor(int color) {
        overlayColor = color;
        invalidate();
    }

    public BlurViewFacade setupWith(ViewGroup root, BlurAlgorithm algorithm) {
        blurController.destroy();
        PreDrawBlurController controller = new PreDrawBlurController(this, root, overlayColor, algorithm);
        setBlurController(controller);
        return controller;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Paints only the overlay colour; BlurView itself draws the blurred backdrop under it.
        if (overlayColor != 0) canvas.drawColor(overlayColor);
        super.onDraw(canvas);
    }
}
