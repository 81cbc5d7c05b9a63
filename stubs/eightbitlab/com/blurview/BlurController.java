// Plain stand-in for BlurView's controller (the library is not served).
package eightbitlab.com.blurview;

public interface BlurController extends BlurViewFacade {
    void destroy();
}
