/*
 * A static shim that forwards to ViewBindings.findChildViewById with the argument order swapped:
 * id first here, root view second.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View lookup by id under a root view, as the binding code calls it: ViewBindings.findChildViewById.
 */
public abstract class PL0 {
    public static <T extends View> T p(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
