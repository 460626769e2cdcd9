/*
 * Function0 that runs one of two FirebaseSessionsComponent.MainModule.Companion calls on the
 * stored Context when invoked.
 */
package app.firebase2;

import android.content.Context;

import com.google.firebase.sessions.FirebaseSessionsComponent;

import kotlin.jvm.functions.Function0;

public final class SessionsComponentSupplier implements Function0 {
    public final int kind;
    public final Context context;

    public SessionsComponentSupplier(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls a; any other value of kind, including negatives, calls b.
        switch (kind) {
            case 0:
                return FirebaseSessionsComponent.MainModule.Companion.a(context);
            default:
                return FirebaseSessionsComponent.MainModule.Companion.b(context);
        }
    }
}
