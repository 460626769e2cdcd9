/*
 * Holds continuation state for TextConverter.readBody. It keeps the request, body, charset, a
 * generic value and a second converter reference across suspensions, alongside the resume result
 * and the label.
 */
package net.cytalix;

import java.nio.charset.Charset;

import c4.BodyData;
import m6.ContinuationImpl;
import t3.RequestData;

public final class ReadBodyContinuation extends ContinuationImpl {

    public final TextConverter owner;

    public RequestData request;

    public BodyData body;

    public Charset charset;

    public Object result;

    public int label;

    public TextConverter source;

    public Object value;

    public ReadBodyContinuation(TextConverter owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label flags a resumption. readBody gets null for every argument and this
        // object, and reads its saved state from here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readBody(null, null, null, null, this);
    }
}
