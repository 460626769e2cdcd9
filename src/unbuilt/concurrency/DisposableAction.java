/*
 * Disposable whose dispose() runs one of two cleanups chosen by kind. Kind 0 removes a scheduled
 * runnable from a HandlerDispatcher's handler; any other kind passes subject as a String and
 * callback as a BooleanCallback to MulticastFileObserver.Companion.a.
 */
package concurrency;

import androidx.datastore.core.MulticastFileObserver;

import coroutines.Disposable;
import coroutines.ScheduledRunnable;

import app.fn.BooleanCallback;

public final class DisposableAction implements Disposable {

    /**
     * Subject and callback must have the types the chosen branch casts to, or dispose throws
     * ClassCastException.
     */
    public final int kind;
    public final Object subject;
    public final Object callback;
    public DisposableAction(int kind, Object subject, Object callback) {
        this.kind = kind;
        this.subject = subject;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                HandlerDispatcher subject = (HandlerDispatcher) this.subject;
                ScheduledRunnable callback = (ScheduledRunnable) this.callback;
                subject.handler.removeCallbacks(callback);
                break;
            }
            default: {
                MulticastFileObserver.Companion.a((String) this.subject, (BooleanCallback) this.callback);
                break;
            }
        }
    }
}
