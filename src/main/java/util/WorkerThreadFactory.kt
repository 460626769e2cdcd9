/*
 * A thread factory that gives every thread the same fixed name and daemon flag; nothing numbers
 * the threads.
 */
package util

import java.util.concurrent.ThreadFactory

/** Makes threads named [name] that are daemons when [daemon] is set. */
class WorkerThreadFactory(private val name: String, private val daemon: Boolean) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, name).apply { isDaemon = daemon }
}
