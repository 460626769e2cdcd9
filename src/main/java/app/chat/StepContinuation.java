/*
 * Holds the suspended state of WelcomeMessage.handle. Resuming stores the incoming result, sets
 * the sign bit of label and re-enters handle with a null first argument and this object.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public WelcomeMessage L$0;
    public Object result;
    public int label;
    public final WelcomeMessage this$0;

    public StepContinuation(WelcomeMessage welcomeMessage, ContinuationImpl wrapper) {
        super(wrapper);
        this.this$0 = welcomeMessage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(null, this);
    }
}
