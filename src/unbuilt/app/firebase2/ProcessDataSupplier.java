/*
 * Function0 that runs one of two ProcessDataManagerImpl static calls on the stored manager when
 * invoked.
 */
package app.firebase2;

import com.google.firebase.sessions.ProcessDataManagerImpl;

import kotlin.jvm.functions.Function0;

public final class ProcessDataSupplier implements Function0 {
    public final int kind;
    public final ProcessDataManagerImpl manager;

    public ProcessDataSupplier(ProcessDataManagerImpl manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls b; every other kind, not only 1, falls through to a.
        switch (kind) {
            case 0:
                return ProcessDataManagerImpl.b(manager);
            default:
                return ProcessDataManagerImpl.a(manager);
        }
    }
}
