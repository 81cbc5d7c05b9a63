/*
 * Creates one of two objects tied to a HostActivity, chosen by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyProvider implements Function0 {
  public final HostActivity owner;
  public final int kind;

  public LazyProvider(HostActivity owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        HostActivity provide = owner;
        // Adds a new BackCallback to the activity's back-dispatcher registry on each invoke and
        // returns it, so repeated calls register separate callbacks.
        BackCallback backInvokeCallback = new BackCallback();
        provide.getOnBackPressedDispatcher().getRegistry().callbacks.add(backInvokeCallback);
        return backInvokeCallback;
      }

      default: {
        HostActivity actuallyProvide = owner;
        // Any kind other than 0 returns a new Executor2 wrapping a TaskRunnable2 built from the
        // owner and the constant 10.
        return new Executor2(new TaskRunnable2(actuallyProvide, 10));
      }
    }
  }
}
