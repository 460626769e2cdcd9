/*
 * Resume point for a suspended call to Chatbot.install: it records the resumed value, marks the
 * state and re-enters install with itself.
 */
package ktor.client.plugins;

import coroutines.ContinuationBase;
import runtime.CoroutineScope;

public final class PluginInstallContinuation extends ContinuationBase {
    public Object result;
    public int state;
    public final Chatbot owner;

    public PluginInstallContinuation(final Chatbot owner, final ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the top bit, so a state of 2 becomes -2147483646 and
        // the low bits survive.
        this.state |= Integer.MIN_VALUE;
        // Returns whatever install returned, including a suspension marker.
        return Chatbot.install(this.owner, null, null, this);
    }
}
