/*
 * Recognises TLS sockets whose class lives under the com.google.android.gms.org.conscrypt package
 * and builds a reflection-based provider from their OpenSSLSocketImpl ancestor. The same object
 * also serves as a log writer factory that returns the silent writer for every name, and as a
 * transformer over zzlk values.
 */
package app.date

import codec.CodecHook
import com.google.android.datatransport.Transformer
import com.google.android.gms.internal.play_billing.zzlk
import javax.net.ssl.SSLSocket
import log.LogWriter
import log.LogWriterFactory
import net.jalvovia.NetHook
import net.jalvovia.NetPolicy
import net.jalvovia.Settings2
import nolog.SilentLogWriter
import ssl.ProviderMatcher
import ssl.ReflectionProviderBase
import ssl.TlsProvider

class ConscryptPlatform : CodecHook, ProviderMatcher, LogWriterFactory, NetHook, Settings2, NetPolicy, Transformer<Any?, Any?> {

    override fun matches(socket: SSLSocket): Boolean =
        socket::class.java.name.startsWith("com.google.android.gms.org.conscrypt" + ".", false)

    override fun apply(input: Any?): Any? {
        return (input as zzlk).zzh()
    }

    override fun create(name: String): LogWriter = SilentLogWriter.INSTANCE

    @Throws(NoSuchMethodException::class)
    override fun createProvider(socket: SSLSocket): TlsProvider {
        val socketClass: Class<*> = socket::class.java
        var cls: Class<*> = socketClass
        // Walks up from the socket's own class, matching by simple name only; running out of
        // superclasses without a match throws AssertionError.
        while (cls.simpleName != "OpenSSLSocketImpl") {
            cls = cls.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass)
        }
        return ReflectionProviderBase(cls)
    }
}
