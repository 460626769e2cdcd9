/*
 * Holds the suspended state of FlowUtils.emitAll, keeping the collector, channel sender, sink and
 * started flag across suspension. Resuming stores the result and calls emitAll with only this
 * continuation filled in.
 */
package flow;

import channels.ChannelSender;
import channels.ChannelSink;
import continuation.Continuation;
import coroutineimpl.ContinuationImpl;

public final class MergeContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public ChannelSender channel;
    public ChannelSink sink;
    public boolean started;
    public Object result;
    public int label;

    public MergeContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowUtils.emitAll(null, null, false, this);
    }
}
