/*
 * Single shared WriterBase subclass with no members of its own, reached through INSTANCE.
 */
package io.writer;

public final class DefaultSink extends WriterBase {
    public static final DefaultSink INSTANCE = new DefaultSink();
}
