/*
 * Supplies one of two objects on demand, chosen by an integer id fixed at construction.
 */
package firebase.providers;

import android.content.Context;

import com.google.firebase.appcheck.internal.StorageHelper;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class StorageOrHeartbeatProvider implements Provider {
    public final int id;
    public final Context context;
    public final String name;

    public StorageOrHeartbeatProvider(final Context context, final String name, final int id) {
        this.id = id;
        this.context = context;
        this.name = name;
    }

    @Override
    public final Object get() {
        int id = this.id;
        // An id of 0 calls StorageHelper.a. Any other value, such as 1 or -1, falls to the default
        // branch and calls DefaultHeartBeatController.b. Both calls use the stored context and
        // name.
        switch (id) {
            default:
                return DefaultHeartBeatController.b(this.context, this.name);
            case 0:
                return StorageHelper.a(this.context, this.name);
        }
    }
}
