/*
 * Continuation for the owner's parse step: on resume it stores the result, flags its state and
 * calls parseStep again.
 */
package app.http;

import app.coroutine.ContinuationBase;

public final class ParseContinuation extends ContinuationBase {
    public final ResponseHandler owner;
    public Object value;
    public int state;

    public ParseContinuation(ResponseHandler owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Only the sign bit changes; for example, a state of 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return owner.parseStep(this);
    }
}
