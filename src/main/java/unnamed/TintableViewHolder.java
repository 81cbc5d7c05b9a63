/*
 * Contract for a view holder that can show, clear and release a drawable, bind an object through a
 * weak reference, toggle visibility and expose its root view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

public interface TintableViewHolder extends BaseViewInterface {
    void release();

    void clearDrawable();

    void setDrawable(Drawable drawable);

    void bindReference(Object obj, WeakReference weakReference, boolean z);

    void setVisible(boolean z);

    View getRootView();
}
