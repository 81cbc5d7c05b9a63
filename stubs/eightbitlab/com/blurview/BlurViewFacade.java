// Plain stand-in for BlurView's set-up facade (the library is not served).
package eightbitlab.com.blurview;

public interface BlurViewFacade {
    BlurViewFacade setBlurRadius(float radius);
}
