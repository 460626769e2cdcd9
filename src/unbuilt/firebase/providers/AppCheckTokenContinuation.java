/*
 * Adapts a Task continuation into a static call on DefaultFirebaseAppCheck, carrying an app-check
 * instance and a boolean flag fixed at construction.
 */
package firebase.providers;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;

/**
 * Continuation that hands the finished task over to DefaultFirebaseAppCheck.
 */
public final class AppCheckTokenContinuation implements Continuation {
    public final DefaultFirebaseAppCheck appCheck;
    public final boolean forceRefresh;

    public AppCheckTokenContinuation(final DefaultFirebaseAppCheck appCheck, final boolean forceRefresh) {
        this.appCheck = appCheck;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Object then(final Task task) {
        return DefaultFirebaseAppCheck.d(this.appCheck, this.forceRefresh, task);
    }
}
