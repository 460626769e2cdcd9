/*
 * Callback that routes one argument to one of two JavaDataStorage helpers, choosing by the kind
 * fixed at construction.
 */
package app.datastore;

import android.content.Context;

import androidx.datastore.core.CorruptionException;

import com.google.firebase.datastorage.JavaDataStorage;

import app.callbacks.BooleanCallback;

public final class StorageInvoker implements BooleanCallback {
    public final JavaDataStorage storage;
    public final int kind;

    public StorageInvoker(JavaDataStorage storage, int kind) {
        this.kind = kind;
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 treats the argument as a CorruptionException and every other kind treats it as a
        // Context; an argument of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                return JavaDataStorage.b(storage, (CorruptionException) obj);
            default:
                return JavaDataStorage.a(storage, (Context) obj);
        }
    }
}
