/*
 * Runs one of a RequireNetworkBottomSheet's two optional callbacks and then dismisses that sheet,
 * returning Unit. kind 0 picks the reconnect callback; every other value picks the cancel
 * callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogCallbackAction implements Function0 {
  public final RequireNetworkBottomSheet dialog;
  public final int kind;

  public DialogCallbackAction(RequireNetworkBottomSheet dialog, int kind) {
    this.kind = kind;
    this.dialog = dialog;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        RequireNetworkBottomSheet dialog = this.dialog;
        Function0<Unit> reconnect = dialog.onReconnectCallback;
        // A null callback is skipped, yet the sheet is still dismissed; the callback runs before
        // dismiss is called.
        if (reconnect != null) {
          reconnect.invoke();
        }
        this.dialog.dismiss();
        return Unit.INSTANCE;
      }

      default: {
        RequireNetworkBottomSheet dialog = this.dialog;
        Function0<Unit> cancel = dialog.onCancelCallback;
        if (cancel != null) {
          cancel.invoke();
        }
        this.dialog.dismiss();
        return Unit.INSTANCE;
      }
    }
  }
}
