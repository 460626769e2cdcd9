/*
 * Saves the locals L$0 to L$5, label and result across a suspension of owner's a call. Resuming
 * stores the result, sets the label's top bit and calls a again with itself.
 */
package pipeline;

import m6.c;

import p3.e;

import t3.f_2;

import java.util.Iterator;
import java.util.List;

public final class StepContinuation extends c {
    public final g owner;
    public f_2 L$2;
    public a_2 L$5;
    public Iterator L$4;
    public List L$3;
    public e L$0;
    public int label;
    public Object L$1;
    public Object result;

    public StepContinuation(g gVar, c cVar) {
        super(cVar);
        this.owner = gVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the suspended call as resumed
        this.label |= 0x80000000;
        return this.owner.a(null, null, this);
    }
}
