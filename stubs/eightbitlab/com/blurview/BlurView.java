// Plain stand-in for BlurView (the library is not served; blurring is rendering): a frame that
// draws its overlay colour over what lies behind it, so the screens that dim with it run. Callers
// use the short names a (blurController) and b (overlayColor) too.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import unnamed.BlurAlgorithm;

public class BlurView extends FrameLayout {
    public BlurController a = new PreDrawBlurController(this, null, 0, null);
    public int b;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurController getBlurController() {
        return a;
    }

    public void setBlurController(BlurController controller) {
        a = controller;
        invalidate();
    }

    public int getOverlayColor() {
        return b;
    }

    public void setOverlayColor(int color) {
        b = color;
        invalidate();
    }

    public BlurViewFacade setupWith(ViewGroup root, BlurAlgorithm algorithm) {
        a.destroy();
        PreDrawBlurController controller = new PreDrawBlurController(this, root, b, algorithm);
        setBlurController(controller);
        return controller;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (b != 0) canvas.drawColor(b);
        super.onDraw(canvas);
    }
}
