/*
 * Continuation that resumes charset decoding: it records the result it was resumed with and calls
 * back into the decoding routine.
 */
package app.http;

import java.nio.charset.CharsetDecoder;

import app.coroutine.ContinuationBase;
import app.helpers.ViewUtils;
import app.util.Continuation;

public final class CharsetContinuation extends ContinuationBase {
    public CharsetDecoder decoder;
    public Object value;
    public int state;

    public CharsetContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit and keeps the low bits, so a state of 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return ViewUtils.decodeWithCharset(null, null, this);
    }
}
