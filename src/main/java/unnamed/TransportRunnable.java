/*
 * Runs one of two static TransportManager methods on the given manager, chosen by the action code
 * set in the constructor.
 */
package unnamed;

import com.google.firebase.perf.transport.TransportManager;

public final class TransportRunnable implements Runnable {
    public final int action;
    public final TransportManager transportManager;

    public TransportRunnable(TransportManager transportManager, int action) {
        this.action = action;
        this.transportManager = transportManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            // Action 0 runs e; any other value, including negative ones, runs a.
            case 0:
                TransportManager.e(this.transportManager);
                return;
            default:
                TransportManager.a(this.transportManager);
                return;
        }
    }
}
