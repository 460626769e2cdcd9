/*
 * Per-owner task list over a shared scheduler, kept so that its tasks can be cancelled together.
 */
package tasks

import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/** Tasks scheduled on one [TaskScheduler]; [cancelAll] drops those that have not run yet. */
class TaskQueue(private val scheduler: TaskScheduler) {
    private val pending = ArrayList<Future<*>>()

    /** Runs [task] after [delayNanos] nanoseconds. */
    @Synchronized
    fun schedule(task: Runnable, delayNanos: Long) {
        // Drops finished futures first, so the list holds only pending or running tasks.
        pending.removeAll { it.isDone }
        pending.add(scheduler.executor.schedule(task, delayNanos, TimeUnit.NANOSECONDS))
    }

    /** Cancels every task of this queue that has not started; running ones finish. */
    @Synchronized
    fun cancelAll() {
        for (future in pending) future.cancel(false)
        // Cleared, so the queue stays usable for later schedules.
        pending.clear()
    }
}
