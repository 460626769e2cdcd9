/*
 * A two-argument suspend lambda that reports whether its given value is non-null. create makes a
 * new instance bound to a completion and stores the value. invoke casts its arguments, builds that
 * instance and runs invokeSuspend at once with CoroutineScope.INSTANCE as the result.
 */
package net.cytalix;

import f6.CoroutineScope;
import k6.Continuation;
import k6.DialogUtils;
import coroutines.CoroutineSingletons;
import m6.SuspendLambda;
import t6.Function2;
import u3.Candidate;

public final class ResponseFilter extends SuspendLambda implements Function2 {
    public Object value;

    public ResponseFilter(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ResponseFilter filter = new ResponseFilter(2, completion);
        filter.value = value;
        return filter;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // value must be a Candidate or null, and completion a Continuation, or the casts throw
        // ClassCastException.
        return ((ResponseFilter) this.create((Candidate) value, (Continuation) completion)).invokeSuspend(CoroutineScope.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The result is passed to DialogUtils.throwOnFailure before the check runs.
        DialogUtils.throwOnFailure(result);
        Candidate candidate = (Candidate) this.value;
        // Returns a boxed Boolean: true for any stored Candidate, false for null.
        return candidate != null;
    }
}
