/*
 * Continuation whose invokeSuspend passes its input to f_2.A and then returns it unchanged.
 */
package coroutines;

import k6.c;
import k6.f_2;

import m6.g;

public final class SuspendContinuation extends g {
    public SuspendContinuation(c cVar) {
        super(cVar);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f_2.A(obj);
        return obj;
    }
}
