/*
 * Static forwarder that passes a view and its mode, in swapped argument order, to ViewCompatUtil.
 */
package unnamed;

import android.view.View;

public abstract class ViewStyleHelper {
    public static void applyViewMode(View view, int viewMode) {
        ViewCompatUtil.setViewMode(viewMode, view);
    }
}
