/*
 * Owns the scheduled executor that TaskQueue instances submit to.
 */
package tasks

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/** Runs queued background tasks on its own daemon threads; [INSTANCE] is the shared one. */
class TaskScheduler(internal val executor: ScheduledExecutorService) {

    /** A new queue whose tasks run on this scheduler. */
    fun newQueue(): TaskQueue = TaskQueue(this)

    companion object {
        // A single thread, so tasks from every queue on INSTANCE run one at a time; as a daemon
        // thread it does not keep the JVM alive.
        @JvmField
        val INSTANCE: TaskScheduler = TaskScheduler(
            Executors.newSingleThreadScheduledExecutor { runnable ->
                Thread(runnable, "TaskScheduler").apply { isDaemon = true }
            }
        )
    }
}
