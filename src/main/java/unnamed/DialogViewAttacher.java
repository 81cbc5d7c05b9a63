/*
 * Given a non-null owner while the fragment shows as a dialog, sets the fragment's view as the
 * dialog's content view. It fails if the view already has a parent.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public final class DialogViewAttacher implements Consumer2 {
    public final DialogFragment fragment;
    public DialogViewAttacher(DialogFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void accept(Object o) {
        if ((ViewOwner) o != null && fragment.mShowsDialog) {
            View view = fragment.requireView();
            // A view already held by a container cannot also become the dialog's content, so this
            // fails fast.
            if (view.getParent() != null) {
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
            if (fragment.mDialog != null) {
                // Logs only when FragmentManager logging is enabled at level 3.
                if (FragmentManager.isLoggingEnabled(3)) {
                    Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + fragment.mDialog);
                }
                fragment.mDialog.setContentView(view);
            }
        }
    }
}
