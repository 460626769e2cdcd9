/*
 * Holds continuation state for the suspending RangeValidator.process. It keeps the owner, the
 * resume result, a state label and saved locals (stream, key, cache and background context) across
 * suspensions.
 */
package io.writer;

import java.util.LinkedHashMap;

import f6.BackgroundContext;
import m6.BaseContinuationImpl;
import m6.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl
{

    public final RangeValidator owner;
    public Object result;

    public int label;

    public RangeValidator stream;

    public String key;

    public LinkedHashMap cache;

    public BackgroundContext backgroundContext;

    public OwnerContinuation( RangeValidator owner, BaseContinuationImpl completion )
    {
        super( completion );
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend( Object result )
    {
        this.result = result;
        // Setting the top bit of label marks this object as being resumed. process is then
        // re-entered with null and this object, and reads its state from here.
        this.label |= Integer.MIN_VALUE;
        return RangeValidator.process( this.owner, null, this );
    }

}
