/*
 * Suspend lambda whose invokeSuspend passes its input to f_2.A and returns it unchanged.
 */
package coroutines;

import k6.f_2;
import k6.i;

public final class SuspendLambda extends m6.c {
    public SuspendLambda(k6.c cVar, i iVar) {
        super(cVar, iVar);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f_2.A(obj);
        return obj;
    }
}
