/*
 * Copies data out of a source channel in a loop inside the block given to g.k0, and reports the
 * running byte count and the total to a progress listener after each read. The total is maxBytes,
 * or -1 when that is null. A buffer taken from b_2.a at the start is handed back to it in finally,
 * both after a normal end and when the copy or the listener throws. The function returns the b
 * property of the object that g.k0 returns.
 */
package app.content

import a4.d_2
import f7.w0
import h4.b_2
import io.ktor.utils.io.s
import io.ktor.utils.io.t_2
import io.ktor.utils.io.w
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import p8.g

object CopyUtils {

    val copyLock = d_2()
    val readLock = d_2()
    val writeLock = d_2()
    val flushLock = d_2()
    val closeLock = d_2()

    fun copyChannel(
        sourceChannel: w,
        context: CoroutineContext,
        maxBytes: Long?,
        progressListener: suspend (Long, Long) -> Unit
    ): t_2 {
        return g.k0(w0.a, context, true) {
            val buffer = b_2.a.f()
            try {
                val totalBytes = maxBytes ?: -1
                var bytesCopied = 0L
                // copy until the source is closed for reading
                while (!(sourceChannel as s).n()) {
                    val copied = sourceChannel.t(buffer, 0, buffer.size)
                    a.R(buffer, copied)
                    bytesCopied += copied
                    progressListener(bytesCopied, totalBytes)
                }
                val closedCause = sourceChannel.m()
                a.i(closedCause)
                // If the source closed without error and nothing was copied, the listener is still
                // called once, e.g. with (0, -1) when maxBytes is null.
                if (closedCause == null && bytesCopied == 0L) progressListener(bytesCopied, totalBytes)
            } finally {
                b_2.a.t(buffer)
            }
        }.b
    }
}

// Returns the first cause that is not a CancellationException, or the exception itself.
fun Throwable.unwrapCancellation(): Throwable {
    var exception: Throwable? = this
    while (exception is CancellationException) {
        // A cause that is the exception itself would make the loop run forever, so the original
        // receiver is returned.
        if (exception == exception.cause) return this
        exception = exception.cause
    }
    // A chain made only of cancellations ends in null, and the receiver is returned.
    return exception ?: this
}
