package unnamed;

/**
 * Task that records the thread running it while it runs.
 */
public final class TrackedRunnableTask extends TaskBase implements Runnable{
	private static final long serialVersionUID = 1811839108042568751L;

	public TrackedRunnableTask(Runnable task, boolean restartable) {
		super(task, restartable);
	}

	@Override
	public final void run() {
		runner = Thread.currentThread();
		try {
			task.run();
			runner = null;
		} catch (Throwable th) {
			// Disposed before runner is cleared; the error is reported, then rethrown so callers
			// still see it.
			dispose();
			runner = null;
			Calendar.reportError(th);
			throw th;
		}
	}

}
