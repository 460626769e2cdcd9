/*
 * Continuation for the owner's receive step, with three result slots: on resume the value goes
 * into third, the state is flagged and receiveStep is called again.
 */
package app.http;

import app.coroutine.ContinuationBase;

public final class ReceiveContinuation extends ContinuationBase {
    public final ResponseHandler owner;
    public Object second;
    public int state;
    public Object third;
    public Object first;

    public ReceiveContinuation(ResponseHandler owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.third = obj;
        // Only the sign bit is set, so the step number held in the lower bits is kept.
        this.state |= Integer.MIN_VALUE;
        return owner.receiveStep(null, this);
    }
}
