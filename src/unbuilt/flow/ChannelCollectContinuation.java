/*
 * Holds the suspended state of collectTo on a ChannelSource and keeps the ChannelReceiver as a
 * field. Resuming stores the result, flags the label and re-enters collectTo with itself.
 */
package flow;

import channels.ChannelReceiver;
import coroutineimpl.ContinuationImpl;

public final class ChannelCollectContinuation extends ContinuationImpl {
    public final ChannelSource flow;
    public ChannelReceiver channel;
    public Object result;
    public int label;

    /**
     * The completion must be a ContinuationImpl here, not any Continuation.
     */
    public ChannelCollectContinuation(ChannelSource channelSource, ContinuationImpl completion) {
        super(completion);
        this.flow = channelSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collectTo(null, this);
    }
}
