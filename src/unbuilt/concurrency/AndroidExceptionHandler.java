/*
 * Coroutine exception handler that, on API levels 26 and 27 only, passes an exception to the
 * handler returned by a reflected static Thread method. The reflective lookup runs at most once
 * per instance except under concurrent first calls; its result, a Method or null, is cached in
 * _preHandler.
 */
package concurrency;

import android.os.Build;

import coroutines.ExceptionHandler;
import coroutines.JobKey;

import coroutines2.AbstractContextElement;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class AndroidExceptionHandler extends AbstractContextElement implements ExceptionHandler {
    // Holds "this" until the reflective lookup has run, then the found method or null.
    private volatile Object _preHandler;

    public AndroidExceptionHandler() {
        super(JobKey.Key);
        this._preHandler = this;
    }

    @Override
    public final void handleException(Throwable exception) throws IllegalAccessException, InvocationTargetException {
        // On any other API level it returns at once, before the lookup, so nothing is cached
        // there.
        if (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT >= 28)
            return;

        Object preHandler = this._preHandler;
        Method callee;
        // Any value other than this means the lookup already ran; a cached null is a miss that is
        // not retried.
        if (preHandler != this) {
            callee = (Method) preHandler;
        } else {
            Method method;
            try {
                method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                // The method is kept only if public and static, because it is invoked below with a
                // null receiver.
                if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                    method = null;
                }
            } catch (Throwable th) {
                method = null;
            }

            // Concurrent first calls may both run the lookup; each stores its own result in the
            // volatile field.
            this._preHandler = method;
            callee = method;
        }

        Object handlerObject = callee != null ? callee.invoke((Object) null) : null;
        // A null or non-handler return is ignored; otherwise the exception is passed on with the
        // current thread.
        Thread.UncaughtExceptionHandler exceptionHandler = handlerObject instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) handlerObject : null;
        if (exceptionHandler != null)
            exceptionHandler.uncaughtException(Thread.currentThread(), exception);
    }
}
