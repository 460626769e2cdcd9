/*
 * A Runnable that, when run, passes the stored target, an int code and a payload to one of four
 * static handlers chosen by index. Cases 0 and 1 need an activity result registry as target, with
 * a synchronous result or a SendIntentException as payload. Case 2 needs a DeviceProfileWriter,
 * and every other index a DiagnosticsCallback.
 */
package app.ui.callbacks;

import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.profileinstaller.DeviceProfileWriter;
import androidx.profileinstaller.ProfileInstaller;

public final class DispatchRunnable implements Runnable {

    public final int index;
    public final Object target;
    public final int code;
    public final Object payload;

    /**
     * The parameter order is target, code, index, payload, which differs from the field order, so
     * callers must pass index third.
     */
    public DispatchRunnable(Object target, int code, int index, Object payload) {
        this.index = index;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Each cast must match what was stored for that index, or run throws ClassCastException
        // when the runnable executes.
        switch (index) {
            case 0:
                ComponentActivity$activityResultRegistry$1.c(
                        (ComponentActivity$activityResultRegistry$1) target,
                        code,
                        (ActivityResultContract.SynchronousResult) payload);
                return;
            case 1:
                ComponentActivity$activityResultRegistry$1.b(
                        (ComponentActivity$activityResultRegistry$1) target,
                        code,
                        (IntentSender.SendIntentException) payload);
                return;
            case 2:
                DeviceProfileWriter.a(
                        (DeviceProfileWriter) target,
                        code,
                        payload);
                return;
            default:
                ProfileInstaller.a(
                        (ProfileInstaller.DiagnosticsCallback) target,
                        code,
                        payload);
                return;
        }
    }
}
