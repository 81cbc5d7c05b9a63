package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch hooks for a RecyclerView. Only the intercept step returns a decision.
 */
public abstract interface RecyclerTouchListener {
    void onTouchEvent(RecyclerView recyclerView, MotionEvent event);

    boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event);
}
