/*
 * RequestBody over the first byteCount bytes of a byte array. contentLength reports byteCount, and
 * writeTo passes those bytes to the sink's b field, then calls sink.b().
 */
package net.jalvovia;

import net.jalvovia.d0_2;

public final class ByteArrayRequestBody extends RequestBody {
    public final d0_2 contentType;
    public final int byteCount;
    public final byte[] content;

    public ByteArrayRequestBody(int byteCount, d0_2 contentType, byte[] content) {
        this.contentType = contentType;
        this.byteCount = byteCount;
        // The array is kept by reference, so changes made before writeTo show up in the written
        // bytes.
        this.content = content;
    }

    @Override // net.jalvovia.RequestBody
    public final long contentLength() {
        return this.byteCount;
    }

    @Override // net.jalvovia.RequestBody
    public final d0_2 contentType() {
        return this.contentType;
    }

    @Override // net.jalvovia.RequestBody
    public final void writeTo(k8.t_2 sink) {
        // A sink whose c flag is set fails with IllegalStateException("closed") before any byte is
        // handed over.
        if (sink.c) {
            throw new IllegalStateException("closed");
        }
        byte[] bytes = this.content;
        int count = this.byteCount;
        sink.b.y(bytes, count);
        sink.b();
    }
}
