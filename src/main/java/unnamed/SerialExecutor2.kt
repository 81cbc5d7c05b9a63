/*
 * Runs submitted commands one after another in submission order on a delegate. Each command is
 * queued wrapped with a reference back to this executor, and runNext hands the queue's head to the
 * delegate. A new command starts the chain only when nothing is active.
 */
package unnamed

import androidx.work.impl.utils.taskexecutor.TaskExecutor
import java.util.ArrayDeque
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

internal class SerialExecutor2 private constructor(private val delegate: Any,
                                                   /**
                                                    * 0 = TaskExecutor, 1 = ExecutorService, 2 = fallback Executor.
                                                    */
                                                   private val kind: Int) : Executor {
  private val tasks: ArrayDeque<Runnable> = ArrayDeque<Runnable>()

  /**
   * Null means no task is running, so the next execute must call runNext.
   */
  private var active: Runnable? = null

  /**
   * Guards tasks and active between execute and runNext.
   */
  internal val lock = Any()

  constructor(executorService: ExecutorService) : this(executorService, 1)

  constructor(taskExecutor: TaskExecutor) : this(taskExecutor, 0)

  constructor(executor: Executor) : this(executor, 2)

  /**
   * Kinds 0 and 2 wrap the command in BloodActionTask, kind 1 in MultiTaskRunnable.
   */
  override fun execute(command: Runnable) {
    when (kind) {
      0 -> synchronized(lock) {
        tasks.add(BloodActionTask(21, command, this@SerialExecutor2))
        if (active == null) {
          runNext()
        }
      }
      1 -> synchronized(lock) {
        tasks.add(MultiTaskRunnable(20, this@SerialExecutor2, command))
        if (active == null) {
          runNext()
        }
      }
      else -> synchronized(lock) {
        tasks.offer(BloodActionTask(21, command, this@SerialExecutor2))
        if (active == null) {
          runNext()
        }
      }
    }
  }

  fun runNext() {
    when (kind) {
      0 -> synchronized(lock) {
        active = tasks.poll()
        val runnable = active
        // An empty queue leaves active null, which lets the next execute restart the chain.
        if (runnable != null) (delegate as TaskExecutor).executeOnTaskThread(runnable)
      }
      1 -> {
        active = tasks.poll()
        val runnable = active
        if (runnable != null) (delegate as ExecutorService).execute(runnable)
      }
      else -> synchronized(lock) {
        active = tasks.poll()
        val runnable = active
        if (runnable != null) (delegate as Executor).execute(runnable)
      }
    }
  }
}
