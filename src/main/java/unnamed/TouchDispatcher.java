/*
 * A single touch listener whose kind selects the behaviour. Kind 0 tracks tap timing on an
 * AnimatorHolder, kind 1 forwards to a static handler on MRAIDAdWidget, and any other kind works
 * on a SearchView. Kind 0 and the default branch return false, so the event still reaches the
 * view's own handling.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;
import com.vungle.ads.internal.ui.view.MRAIDAdWidget;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 0: {
                AnimatorHolder holder = (AnimatorHolder) target;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    long elapsed = SystemClock.uptimeMillis() - holder.lastTouchUpTime;
                    // Only a touch-up within 300 ms of the previous one counts as a repeated tap
                    if (!(elapsed >= 0L && elapsed <= 300L)) {
                        holder.recentTap = false;
                    }
                    // recentTap is false here when the gap is over 300 ms or negative, so
                    // touch-ups 200 ms apart see true and ones 500 ms apart see false.
                    holder.handleTouchUp();
                    holder.recentTap = true;
                    // The time is recorded after handling, so the next gap is measured from the
                    // end of this touch-up.
                    holder.lastTouchUpTime = SystemClock.uptimeMillis();
                }
                return false;
            }
            case 1:
                return MRAIDAdWidget.a((MRAIDAdWidget) target, v, event);
            default:
                int i = SearchView.G;
                SearchView searchView = (SearchView) target;
                if (searchView.g()) {
                    searchView.k.clearFocus();
                }
                return false;
        }
    }
}
