/*
 * Closeable body whose close passes the result of a fresh source() call to y7.b_2.c; subclasses
 * supply length and source.
 */
package net.jalvovia;

import java.io.Closeable;

public abstract class ResponseBody implements Closeable {
    public static final ResponseBodyCompanion Companion = new ResponseBodyCompanion();

    public abstract long contentLength();

    public abstract k8.k source();

    @Override
    public final void close() {
        y7.b_2.c(source());
    }
}
