/*
 * A component factory that chooses its builder by kind. Kind 0 uses DefaultHeartBeatController.c,
 * and every other kind uses FirebaseMessagingRegistrar.a. Both receive the stored qualifier and
 * the container passed to create.
 */
package app.firebase;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

/**
 * Component factory delegating to the heartbeat controller or the messaging registrar.
 */
public final class RegistrarFactory implements ComponentFactory {
    public final int kind;
    public final Qualified qualifier;

    public RegistrarFactory(Qualified qualified, int value2) {
        this.kind = value2;
        this.qualifier = qualified;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                return DefaultHeartBeatController.c(this.qualifier, componentContainer);
        }
        return FirebaseMessagingRegistrar.a(this.qualifier, componentContainer);
    }
}
