/*
 * Abstract base for coroutine engines. The context is built by contextLazy on the first
 * getCoroutineContext call, and capabilities default to t_2.a. On close, the context element under
 * key w.b is looked up, and if it is an f7.o it gets a0 and then y with a g3.h callback.
 */
package engine;

import app.reflect.p_2;

import f6.o;

import f7.c1_2;
import f7.i1;
import f7.w;

import g6.t_2;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

/**
 * Base engine with a lazily created coroutine context that can be closed only once.
 */
public abstract class BaseCoroutineEngine implements CoroutineEngine {

    /**
     * Bound to the volatile int field closed in the static block; newUpdater needs that field to
     * be a volatile int with that exact name.
     */
    public static final AtomicIntegerFieldUpdater closedUpdater$FU;

    public final o contextLazy = p_2.D(new b8.n(this, 1));

    @Override
    public Set getSupportedCapabilities() {
        return t_2.a;
    }

    /**
     * 0 while open and 1 once closed; it changes only through compareAndSet, so it never goes back
     * to 0.
     */
    private volatile int closed = 0;

    @Override
    public void close() {
        // only the first call gets past the guard
        if (closedUpdater$FU.compareAndSet(this, 0, 1)) {
            // Reading the context here creates it lazily if it was not created before close.
            CoroutineContext.Element contextElement = this.getCoroutineContext().get(w.b);
            Object _default = null;
            if ((contextElement instanceof f7.o) && contextElement != null) {
                _default = contextElement;
            }
            f7.o cancellableJob = (f7.o) _default;
            if (cancellableJob != null) {
                ((c1_2) cancellableJob).a0();
                ((i1) cancellableJob).y(new g3.h(this, 3));
            }
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return (CoroutineContext) this.contextLazy.getValue();
    }

    static {
        closedUpdater$FU = AtomicIntegerFieldUpdater.newUpdater(BaseCoroutineEngine.class, "closed");
    }
}
