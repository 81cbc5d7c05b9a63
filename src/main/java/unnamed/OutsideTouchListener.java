/*
 * Forwards touches that land outside a dialog's content area to the dialog as outside-touch
 * events. The content bounds are rebuilt on each touch from the content view's current position
 * and size, shifted by the left and top offsets captured from the rect at construction.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View contentView = view.findViewById(android.R.id.content);
        // Example: content at left 10 and top 20, sized 300x200, with offsets 5 and 8, gives the
        // box 15,28 to 315,228.
        int rectLeft = contentView.getLeft() + this.left;
        int rectRight = contentView.getWidth() + rectLeft;
        int rectTop = contentView.getTop() + this.top;
        int rectBottom = contentView.getHeight() + rectTop;
        RectF rectF = new RectF(rectLeft, rectTop, rectRight, rectBottom);
        if (!rectF.contains(motionEvent.getX(), motionEvent.getY())) {
            // Touches outside the dialog content are passed on to the dialog as outside events.
            MotionEvent outsideEvent = MotionEvent.obtain(motionEvent);
            // In MotionEvent, action 1 is ACTION_UP and 4 is ACTION_OUTSIDE, so a release outside
            // the box becomes an outside event.
            if (motionEvent.getAction() == 1) {
                outsideEvent.setAction(4);
            }
            // Below API 28 the event is instead sent as ACTION_DOWN (0), placed one pixel beyond
            // the window touch slop above and left of the origin; this overrides the outside
            // action set just before.
            if (Build.VERSION.SDK_INT < 28) {
                outsideEvent.setAction(0);
                int slop = this.touchSlop;
                outsideEvent.setLocation((-slop) - 1, (-slop) - 1);
            }
            view.performClick();
            return this.dialog.onTouchEvent(outsideEvent);
        }
        // Returning false for touches inside the box leaves them unconsumed by this listener.
        return false;
    }
}
