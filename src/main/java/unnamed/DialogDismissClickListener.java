/*
 * Dismisses a ReminderDialogFragment on click; both branches of the switch on kind call dismiss,
 * so kind 0 and any other value behave alike.
 */
package unnamed;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
  public final ReminderDialogFragment dialog;
  public final int kind;

  public DialogDismissClickListener(ReminderDialogFragment dialog, int kind) {
    this.kind = kind;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0: {
        this.dialog.dismiss();
        break;
      }

      default: {
        this.dialog.dismiss();
        break;
      }
    }
  }
}
