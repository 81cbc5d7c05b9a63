package unnamed;

/**
 * Runs the task unless disposed; if the task throws, disposes itself,
 * hands the error to vr.F and rethrows it.
 */
public final class DisposableRunnable implements yv, Runnable
{
    public volatile boolean disposed;

    public final Runnable task;

    public final Zn0 parent;

    public DisposableRunnable(Runnable task, Zn0 parent) {
        this.task = task;
        this.parent = parent;
    }

    @Override
    public void dispose() {
        disposed = true;
        parent.dispose();
    }

    @Override
    public void run() {
        // Checked only before starting, so disposing while the task runs does not stop it.
        if (!disposed) {
            try {
                task.run();
            }
            catch (Throwable t) {
                // Disposal comes first, so the parent is torn down before the error is reported
                // and rethrown.
                dispose();
                vr.F(t);
                throw t;
            }
        }
    }
}
