/*
 * Holds the suspended state of ChatController.sendMessage. Resuming stores the incoming result,
 * sets the sign bit of label and calls sendMessage again, passing this same object.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public ChatController L$0;
    public Object result;
    public int label;
    public final ChatController this$0;

    public ContinuationWrapper(ChatController chatController, ContinuationImpl wrapper) {
        super(wrapper);
        this.this$0 = chatController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendMessage(this);
    }
}
