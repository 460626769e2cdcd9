/*
 * Holds the channel, parser, result and state for a suspended ViewUtils.decode call. invokeSuspend
 * records the resumed value, sets the top bit of state, then calls decode again with null
 * arguments and this object as its continuation.
 */
package app.crypto.flow;

import common.ViewUtils;

import parsing.Parser;

import coroutines2.Continuation;

import io.ktor.utils.io.w;

import continuations.ContinuationImpl;

/**
 * Continuation state of {@link ViewUtils#decode}.
 */
public final class DecodeContinuation extends ContinuationImpl {
    public w channel;
    public Parser parser;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return ViewUtils.decode(null, null, null, null, this);
    }

    public DecodeContinuation(Continuation continuation) {
        super(continuation);
    }
}
