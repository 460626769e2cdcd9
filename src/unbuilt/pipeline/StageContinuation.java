/*
 * Resumption state for owner's b call. On resume it stores the result, sets the label's top bit
 * and re-enters b, passing itself as the final argument.
 */
package pipeline;

import m6.c;

import t3.o0;

public final class StageContinuation extends c {
    public final g owner;
    public o0 L$0;
    public int label;
    public Object result;

    public StageContinuation(g gVar, c cVar) {
        super(cVar);
        this.owner = gVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the suspended call as resumed
        this.label |= 0x80000000;
        return this.owner.b(null, null, null, null, null, this);
    }
}
