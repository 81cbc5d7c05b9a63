package unnamed;

/**
 * Single-method interface that returns an int maximum swipe overshoot.
 */
public interface SwipeOvershootProvider {
    int getSwipeMaxOvershoot();
}
