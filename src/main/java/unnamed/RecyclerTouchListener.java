package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch hooks for a RecyclerView. Only the intercept step returns a decision.
 */
public abstract interface RecyclerTouchListener extends RecyclerView.OnItemTouchListener {
    void onTouchEvent(RecyclerView recyclerView, MotionEvent event);

    boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event);

    /** The charts that use it never keep their parent from intercepting. */
    @Override
    default void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
