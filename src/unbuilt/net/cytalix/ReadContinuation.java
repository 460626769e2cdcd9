/*
 * Holds continuation state for TextConverter.read. It keeps the reader, content, charset and a
 * second converter reference across suspensions, alongside the resume result and the label.
 */
package net.cytalix;

import io.ktor.utils.io.w;

import java.nio.charset.Charset;

import m6.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {

    public final TextConverter owner;
    public w reader;
    public Object content;
    public Charset charset;
    public Object result;
    public int label;

    public TextConverter source;

    public ReadContinuation(TextConverter owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label flags a resumption. read gets null arguments and this object, and
        // reads its saved state from here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.read(null, null, null, this);
    }
}
