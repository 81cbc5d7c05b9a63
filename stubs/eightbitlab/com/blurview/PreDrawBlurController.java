// Plain stand-in for BlurView's controller (the library is not served): keeps the root, the
// overlay colour and the radius it is given, and blurs nothing.
package eightbitlab.com.blurview;

import android.view.ViewGroup;
import unnamed.BlurAlgorithm;

public class PreDrawBlurController implements BlurController {
    private final BlurView blurView;
    private ViewGroup root;
    private float radius = 16f;

    public PreDrawBlurController(BlurView blurView, ViewGroup root, int overlayColor, BlurAlgorithm algorithm) {
        this.blurView = blurView;
        this.root = root;
        blurView.overlayColor = overlayColor;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.radius = radius;
        return this;
    }

    @Override
    public void destroy() {
        root = null;
    }
}
