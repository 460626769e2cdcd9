/*
 * Request body that streams a ByteReadChannel; writeTo asks the provider for a new channel on each
 * call and copies all of it into the sink.
 */
package process

import io.ktor.client.engine.okhttp.StreamAdapterIOException
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.IOException
import net.jalvovia.MediaType
import net.jalvovia.RequestBody
import stream.BufferedSink
import stream.source
import stream.use

internal class InputStreamBody(
    private val contentLength: Long?,
    private val channelProvider: () -> ByteReadChannel
) : RequestBody() {

    /**
     * An unknown length is reported as -1.
     */
    override fun contentLength(): Long = contentLength ?: -1L

    override fun contentType(): MediaType? = null

    override fun writeTo(sink: BufferedSink) {
        try {
            channelProvider().toInputStream().source().use { source ->
                sink.writeAll(source)
            }
        } catch (cause: IOException) {
            // IOExceptions pass through unchanged; any other Throwable is wrapped in
            // StreamAdapterIOException, so callers only see IOException.
            throw cause
        } catch (cause: Throwable) {
            throw StreamAdapterIOException(cause)
        }
    }
}
