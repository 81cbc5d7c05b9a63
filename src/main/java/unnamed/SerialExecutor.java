/*
 * Hands one command to a stored executor, using a trampoline so the same thread does not nest
 * runs. A CANCELLED value in this AtomicReference drops both references instead. When execute is
 * called on the thread already draining the TaskSequencer's taskQueue node, the command and its
 * executor are parked on that node, and run drains them after its own task. The executor, future
 * and task references are each consumed once and nulled, so a second use fails the requireNonNull
 * checks.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class SerialExecutor extends AtomicReference implements Executor, Runnable {
    public Executor executor;
    public TaskSequencer future;
    public Runnable task;
    public Thread runner;

    @Override
    public void execute(Runnable command) {
        if (get() == Status.CANCELLED) {
            executor = null;
            future = null;
            return;
        }
        // Recording the caller's thread lets run tell whether the executor ran it synchronously
        // inside this call.
        runner = Thread.currentThread();
        try {
            TaskSequencer future = Objects.requireNonNull(this.future);
            // This thread is already draining the node, so the command is parked there instead of
            // starting a nested run.
            if (future.taskQueue.thread == runner) {
                this.future = null;
                TransportRequest node = future.taskQueue;
                // The node holds one parked command at a time, so a second command before draining
                // throws.
                if (node.runnable != null) {
                    throw new IllegalStateException();
                }
                node.runnable = command;
                node.executor = (Executor) Objects.requireNonNull(executor);
                executor = null;
            } else {
                Executor executor = (Executor) Objects.requireNonNull(this.executor);
                this.executor = null;
                task = command;
                executor.execute(this);
            }
        } finally {
            runner = null;
        }
    }

    @Override
    public void run() {
        Thread currentThread = Thread.currentThread();
        // When running on another thread, the task just runs with no trampoline.
        if (currentThread != runner) {
            Runnable runnable = (Runnable) Objects.requireNonNull(task);
            task = null;
            runnable.run();
            return;
        }
        TransportRequest node = new TransportRequest(11, false);
        node.thread = currentThread;
        TaskSequencer future = Objects.requireNonNull(this.future);
        future.taskQueue = node;
        this.future = null;
        try {
            Runnable runnable = (Runnable) Objects.requireNonNull(task);
            task = null;
            runnable.run();
            // Each parked command runs through its executor, and any command it parks is picked up
            // on the next pass, so stack depth stays flat.
            while (true) {
                runnable = (Runnable) node.runnable;
                if (runnable == null) {
                    break;
                }
                Executor executor = (Executor) node.executor;
                if (executor == null) {
                    break;
                }
                node.runnable = null;
                node.executor = null;
                executor.execute(runnable);
            }
        } finally {
            // Clearing the thread ends parking on this node, so later calls go straight to their
            // executors.
            node.thread = null;
        }
    }

    public SerialExecutor(Object initialFutureState) {
        super(initialFutureState);
    }

    public static final int IDLE = 0;
}
