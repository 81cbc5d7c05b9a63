/*
 * A Runnable that slides an image view horizontally with an overshoot. Going forward moves the
 * view by its own width: to the right when the host direction is LTR, and to the left otherwise.
 * Going in reverse animates translationX back to 0.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public final class SlideAnimationRunnable implements Runnable {

    public final AppCompatImageView view;
    public final boolean reverse;
    public final SlideContainer host;
    public final long duration;

    public SlideAnimationRunnable(AppCompatImageView view, boolean reverse, SlideContainer host, long duration) {
        this.view = view;
        this.reverse = reverse;
        this.host = host;
        this.duration = duration;
    }


    @Override
    public final void run() {
        float displacement;
        View target = this.view;

        if (reverse) {
            displacement = 0;
        } else {
            // The width is read when the runnable runs. Before layout it is 0, so the view would
            // not move. For example, a width of 48 in a non-LTR direction gives a translationX of
            // -48.
            displacement = target.getWidth();

            if (host.direction != LayoutDirectionMode.LTR)
                displacement = -displacement;
        }

        // The animation starts from the current translationX, so running the reverse after the
        // forward brings the view back to its rest position.
        ObjectAnimator hamburgerAnimator = ObjectAnimator.ofFloat(target,
                "translationX", displacement);

        hamburgerAnimator.setInterpolator(new OvershootInterpolator());
        hamburgerAnimator.setDuration(duration);
        hamburgerAnimator.start();
    }
}
