/*
 * A Task continuation that runs when the previous Task finishes. It passes the stored context,
 * intent and flag, together with that finished task, to FcmBroadcastProcessor.a, and returns
 * whatever that call gives back.
 */
package app.compat;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;

public final class BroadcastTaskContinuation implements Continuation {
    public final Context context;

    public final Intent intent;

    public final boolean flag;

    public BroadcastTaskContinuation(
       Context context, Intent intent, boolean flag
    ) {
        this.context = context;
        this.intent = intent;
        this.flag = flag;
    }

    @Override
    public final Object then(Task task) {
        Intent intent = this.intent;
        boolean flag = this.flag;
        return FcmBroadcastProcessor.a(this.context, intent, flag, task);

    }
}
