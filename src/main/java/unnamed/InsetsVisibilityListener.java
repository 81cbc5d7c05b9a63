/*
 * Records in a shared AtomicBoolean whether the input-method (IME) inset type is among the
 * controllable insets reported to the listener.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
  public final AtomicBoolean imeVisible;

  public InsetsVisibilityListener(AtomicBoolean imeVisible) {
    this.imeVisible = imeVisible;
  }

  @Override
  public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
    // Example: a mask containing the ime() bit stores true; a mask without it, including 0, stores
    // false.
    boolean visible = (typeMask & WindowInsets.Type.ime()) != 0;
    this.imeVisible.set(visible);
  }
}
