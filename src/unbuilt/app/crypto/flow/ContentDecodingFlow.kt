/*
 * Turns each value arriving in a flow into a decoded result and passes it to the next collector.
 * The mode fixed at construction picks the branch. Modes 0 and 1 decode the value with the stored
 * charset, type descriptor and input, and differ only in the type the value is cast to. Any other
 * mode forwards null. The public constructors only reorder their arguments into the private one.
 */
package app.crypto.flow

import app.decoding.ContentDecoder
import app.input.InputSource
import app.reflect.TypeSupport
import app.typeinfo.TypeDescriptor
import io.ktor.utils.io.w
import java.nio.charset.Charset
import java.util.Collections
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.cytalix.AttachmentCompanion

class ContentDecodingFlow private constructor(
    val mode: Int,
    val next: FlowCollector<Any?>,
    val charset: Charset,
    val transformer: TypeDescriptor,
    val input: Any?
) : FlowCollector<Any?> {

    constructor(
        next: FlowCollector<Any?>,
        charset: Charset,
        transformer: TypeDescriptor,
        input: w,
        mode: Int
    ) : this(mode, next, charset, transformer, input)

    // The source is accepted but not used; this form always runs as mode 2
    constructor(
        next: FlowCollector<Any?>,
        source: InputSource,
        charset: Charset,
        transformer: TypeDescriptor,
        input: Any?
    ) : this(2, next, charset, transformer, input)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val g1 = value as AttachmentCompanion
                // Casting input to w throws ClassCastException if this instance was built with
                // some other input, as the five-argument constructor allows.
                val e1 = input as w
                next.emit(g1.decode(charset, transformer, e1))
            }
            1 -> {
                val decoder = value as ContentDecoder
                val e1 = input as w
                next.emit(decoder.decode(charset, transformer, e1))
            }
            else -> {
                // This cast still rejects a value that is not a ContentDecoder, even though the
                // branch never decodes it.
                val decoder = value as ContentDecoder
                // Decoding into a Flow is not handled here and always fails
                if (charset == Charsets.UTF_8 && transformer.type == Flow::class) {
                    val typeSupport = Collections.EMPTY_LIST.get(0) as TypeSupport
                    throw NullPointerException()
                }
                // Whatever value arrived, the downstream collector receives null here.
                next.emit(null)
            }
        }
    }
}
