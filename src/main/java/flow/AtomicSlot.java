/*
 * Wraps one AtomicReference, initially null, as a shared holder.
 */
package flow;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicSlot {
    public final AtomicReference value = new AtomicReference(null);
}
