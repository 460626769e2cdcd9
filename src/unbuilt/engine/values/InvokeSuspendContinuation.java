/*
 * Continuation that stores the resumed value in result, sets the top bit of label, and re-enters
 * m8.b_2.J with itself.
 */
package engine.values;

public final class InvokeSuspendContinuation extends m6.c {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return m8.b_2.J(null, this);
    }

    public InvokeSuspendContinuation(k6.c continuation) {
        super(continuation);
    }
}
