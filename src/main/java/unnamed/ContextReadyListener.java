/*
 * Hands implementers the context already cast to ComponentActivity; registered on any other
 * context, onContextAvailable throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/** A context listener of the Hilt_ screens: it fills the screen's fields once its context is ready. */
public interface ContextReadyListener extends OnContextAvailableListener {
    void onContextReady(ComponentActivity activity);

    @Override
    default void onContextAvailable(Context context) {
        onContextReady((ComponentActivity) context);
    }
}
