/*
 * Continuation that records the value it was resumed with, marks its state and calls the
 * suspending routine again.
 */
package app.http;

import app.coroutine.ContinuationBase;
import app.helpers.ViewUtils;
import app.util.Continuation;

public final class ContinuationDataSink extends ContinuationBase {
    public Object value;
    public int state;

    public ContinuationDataSink(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Only the sign bit is set; the lower bits that hold the step number are kept.
        this.state |= Integer.MIN_VALUE;
        return ViewUtils.runSuspending(null, this);
    }
}
