/*
 * Waits until a frame has been given a parent during layout, then unregisters itself and asks the
 * adapter to place the pending target.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public final class LayoutAttachListener implements View.OnLayoutChangeListener {
    public final FragmentStateAdapterBase owner;
    public final FrameLayout frame;
    public final PendingView target;

    public LayoutAttachListener(FragmentStateAdapterBase owner, FrameLayout frame, PendingView target) {
        this.owner = owner;
        this.frame = frame;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (this.frame.getParent() != null) {
            // Removing the listener before placing means later layout passes cannot place the same
            // target again.
            this.frame.removeOnLayoutChangeListener(this);
            this.owner.placeFragment(this.target);
        }
    }
}
