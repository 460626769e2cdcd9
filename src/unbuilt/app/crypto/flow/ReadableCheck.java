/*
 * A two-argument suspend lambda that answers whether reading can go on. It is true when it was
 * given a value, and otherwise it asks the channel. Kinds 0 and 1 behave the same in every method.
 */
package app.crypto.flow;

import app.fn.Function2;

import coroutines2.Continuation;
import coroutines2.DialogUtils;

import stdlib.Unit;

import io.ktor.utils.io.s;
import io.ktor.utils.io.w;

import continuations.SuspendLambda;

/**
 * Suspend predicate that is true when a value was received or the channel check passes.
 */
public final class ReadableCheck extends SuspendLambda implements Function2 {
    public Object value;
    public final int kind;
    public final w channel;

    public ReadableCheck(w channel, Continuation continuation, int value2) {
        super(2, continuation);
        this.kind = value2;
        this.channel = channel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                ReadableCheck readableCheck = new ReadableCheck(this.channel, continuation, 0);
                readableCheck.value = object;
                return readableCheck;
            }
            default: {
                ReadableCheck readableCheck = new ReadableCheck(this.channel, continuation, 1);
                readableCheck.value = object;
                return readableCheck;
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The second argument must be a Continuation, or the cast throws.
        Continuation continuation = (Continuation) object2;
        switch (this.kind) {
            case 0:
                // Each call runs on a new instance, so the value from one call does not carry over
                // to the next.
                return ((ReadableCheck) this.create(object, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ReadableCheck) this.create(object, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int n = this.kind;
        boolean bl = true;
        switch (n) {
            case 0: {
                // The incoming result is passed to throwOnFailure before the check.
                DialogUtils.throwOnFailure(object);
                // A non-null value gives true without touching the channel; a null value gives the
                // result of the channel's n(). The channel must be an s, or the cast throws.
                bl = this.value != null ? bl : ((s)this.channel).n();
                return bl;
            }
            default: {
                DialogUtils.throwOnFailure(object);
                bl = this.value != null ? bl : ((s)this.channel).n();
                return bl;
            }
        }
    }
}
