/*
 * A Runnable that carries a target and up to three arguments and, when run, forwards them to one
 * of two static methods chosen by kind. Kind 0 calls DefaultScheduler.b with a transport context,
 * a schedule callback and an event; any other kind calls UserMetadata.c with a string, a map and a
 * list. Arguments are cast only at run time, so they must match the kind or run throws
 * ClassCastException.
 */
package app.transport.dispatch;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.util.List;
import java.util.Map;

public final class DeferredDispatch implements Runnable {
    public final int kind;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * The kind comes last here but is the field that decides how the other four are cast.
     */
    public DeferredDispatch(Object target, Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DefaultScheduler.b((DefaultScheduler) this.target, (TransportContext) this.firstArg, (TransportScheduleCallback) this.secondArg, (EventInternal) this.thirdArg);
                return;
            default:
                UserMetadata.c((UserMetadata) this.target, (String) this.firstArg, (Map) this.secondArg, (List) this.thirdArg);
                return;
        }
    }
}
