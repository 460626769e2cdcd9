/*
 * A continuation step that stores the resumed value in result and hands itself back to its owning
 * FlowProcessor's process method.
 */
package app.flow;

public final class SuspendContinuation extends runtime.SuspendStep {
    public FlowProcessor pending;
    public Object result;
    public int state;
    public final FlowProcessor owner;

    public SuspendContinuation(FlowProcessor flowProcessor, core.Resumable completion) {
        super(completion);
        this.owner = flowProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the top bit and keeps the lower bits, so a state
        // of 1 becomes 0x80000001.
        this.state = Integer.MIN_VALUE | this.state;
        return this.owner.process(this);
    }
}
