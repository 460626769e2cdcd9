/*
 * Resume point for PluginHost.execute: it stores the resumed value and sets the state's top bit.
 * It then calls execute on the owning host with null and itself, returning that result.
 */
package ktor.client.plugins;

import coroutines.ContinuationBase;

public final class PluginSuspendContinuation extends ContinuationBase {
    public Object result;
    public int state;
    public final PluginHost owner;
    public PluginHost plugin;

    public PluginSuspendContinuation(final PluginHost owner, final ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
