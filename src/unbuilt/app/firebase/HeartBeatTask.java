/*
 * A Callable that runs one of two static tasks on the stored heartbeat controller. Kind 0 selects
 * a, and any other kind selects d. IOException and JSONException propagate to whoever invokes
 * call.
 */
package app.firebase;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;

/**
 * Callable that runs one of the heartbeat controller's tasks.
 */
public final class HeartBeatTask implements Callable {
    public final int kind;
    public final DefaultHeartBeatController controller;

    public HeartBeatTask(DefaultHeartBeatController defaultHeartBeatController, int value2) {
        this.kind = value2;
        this.controller = defaultHeartBeatController;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.kind) {
            case 0:
                return DefaultHeartBeatController.a(this.controller);
        }
        return DefaultHeartBeatController.d(this.controller);
    }
}
