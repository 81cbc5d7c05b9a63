/*
 * Click listener for dialog buttons that closes the dialog and reports the choice to a Kotlin
 * callback: mode 0 reports true, and any other mode reports false.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DialogButtonListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    public final Function1 callback;

    public DialogButtonListener(Dialog dialog, Function1 callback, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.callback = callback;
    }

    /**
     * Shortcut for mode 0, the listener that reports true.
     */
    public DialogButtonListener(Function1 function1, Dialog dialog) {
        this.mode = 0;
        this.callback = function1;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int mode = this.mode;
        Function1 callback = this.callback;
        Dialog dialog = this.dialog;
        switch (mode) {
            case 0:
                // Mode 0 invokes the callback before dismissing, so the callback runs while the
                // dialog is still showing.
                callback.invoke(true);
                dialog.dismiss();
                return;
            case 1:
                // cancel() runs before dismiss() and before false is reported; the default branch
                // reports false after dismiss() without calling cancel().
                dialog.cancel();
                dialog.dismiss();
                callback.invoke(false);
                return;

            default:
                dialog.dismiss();
                callback.invoke(false);
                return;
        }
    }
}
