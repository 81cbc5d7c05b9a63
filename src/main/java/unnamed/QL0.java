/*
 * Looks up a view by id among the descendants of rootView and returns null when none has that id.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View lookup by id under a root view, as the binding code calls it: ViewBindings.findChildViewById.
 */
public abstract class QL0 {
    public static View h(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
