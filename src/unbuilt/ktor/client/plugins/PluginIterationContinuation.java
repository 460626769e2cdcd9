/*
 * Resume point for Chatbot.processResponse: it stores the resumed value, sets the state's top bit
 * and calls processResponse again with itself. The public iterator and currentItem fields hold an
 * Iterator and an HttpResponseBase between calls.
 */
package ktor.client.plugins;

import java.util.Iterator;

import coroutines.ContinuationBase;
import app.http.HttpResponseBase;

public final class PluginIterationContinuation extends ContinuationBase {
    public HttpResponseBase currentItem;
    public Object result;
    public int state;
    public final Chatbot owner;
    public Iterator iterator;

    public PluginIterationContinuation(final Chatbot owner, final ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return Chatbot.processResponse(this.owner, null, this);
    }
}
