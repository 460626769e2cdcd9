/*
 * Groups the pool's live connections with the task queue for cleanup work.
 */
package pool

import java.util.concurrent.ConcurrentLinkedQueue
import tasks.TaskQueue
import tasks.TaskScheduler

/**
 * The pooled connections, and the queue, taken from [scheduler], that runs the pool's cleanup.
 */
class ConnectionRegistry(scheduler: TaskScheduler) {
    /**
     * A concurrent queue, so threads can add and remove connections without locking.
     */
    @JvmField
    val connections: ConcurrentLinkedQueue<PooledConnection> = ConcurrentLinkedQueue()

    @JvmField
    val cleanupQueue: TaskQueue = scheduler.newQueue()
}
