/*
 * Click listener that dismisses a ReminderDialogFragment2; only type 0 first sets the dialog's
 * confirmed flag, so the flag is already true when dismiss runs.
 */
package unnamed;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener
{
    public final int type;
    public final ReminderDialogFragment2 dialog;

    public DialogDismissListener(final ReminderDialogFragment2 dialog, final int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            // Every type other than 0, including 1, only dismisses and leaves confirmed as it was.
            default: {
                this.dialog.dismiss();
                return;
            }
            case 1: {
                this.dialog.dismiss();
                return;
            }
            case 0: {
                final ReminderDialogFragment2 dialog = this.dialog;
                dialog.confirmed = true;
                dialog.dismiss();
                return;
            }
        }
    }
}
