/*
 * Base holding a counter that starts at zero and an ElementQueue created for each instance.
 */
package io.writer;

public abstract class WriterBase {

    public int count = 0;
    public final g6.ElementQueue entries = new g6.ElementQueue();
}
