/*
 * Abstract body that reports a length, a d0_2 content type, and writes itself into a k8.t_2 sink.
 */
package net.jalvovia;

import net.jalvovia.d0_2;

public abstract class RequestBody {
    public static final BodyFactory Companion = new BodyFactory();

    public abstract long contentLength();

    public abstract d0_2 contentType();

    public abstract void writeTo(k8.t_2 sink);
}
