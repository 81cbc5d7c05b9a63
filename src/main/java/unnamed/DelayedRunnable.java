/*
 * Runs a task once a millisecond deadline is reached, by sleeping the current thread until then.
 * The task is skipped if the scheduler is disposed before or after the wait.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedRunnable implements Runnable {
    public final Runnable task;
    public final QueueWorker scheduler;
    public final long deadline;

    public DelayedRunnable(Runnable task, QueueWorker scheduler, long deadline) {
        this.task = task;
        this.scheduler = scheduler;
        this.deadline = deadline;
    }

    @Override
    public void run() {
        if (!scheduler.disposed) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            long now = MainScheduler.now(timeUnit);
            long delay = deadline;
            // With a deadline of 1000 and now at 400, the thread sleeps 600 ms; a deadline already
            // passed runs the task at once.
            if (delay > now) {
                try {
                    Thread.sleep(delay - now);
                } catch (InterruptedException ex) {
                    // The interrupt flag is restored and the error reported, and the task is
                    // dropped.
                    Thread.currentThread().interrupt();
                    CalendarUtils.reportError(ex);
                    return;
                }
            }
            // Checked again because the scheduler may be disposed during the sleep.
            if (!scheduler.disposed) {
                task.run();
            }
        }
    }
}
