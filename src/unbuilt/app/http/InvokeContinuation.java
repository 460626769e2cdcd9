/*
 * Continuation for the owner's invoke step: it stores the resumed value and re-enters invokeStep
 * with itself.
 */
package app.http;

import app.coroutine.ContinuationBase;

public final class InvokeContinuation extends ContinuationBase {
    public final ResponseHandler owner;
    public Object value;
    public int state;

    public InvokeContinuation(ResponseHandler owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and leaves the lower state bits as they
        // were.
        this.state |= Integer.MIN_VALUE;
        return owner.invokeStep(null, this);
    }
}
