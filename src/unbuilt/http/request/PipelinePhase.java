/*
 * A five-phase Pipeline whose phase list is chosen by mode: the receive chain Before, State,
 * Monitoring, Engine, Receive, or the send chain Before, State, Transform, Render, Send. The
 * markers are static, so every instance built with the same mode shares the same marker objects.
 */
package http.request;

import app.flow.PhaseMarker;
import app.flow.Pipeline;

public final class PipelinePhase extends Pipeline {
    public static final PhaseMarker RECEIVE;
    public static final PhaseMarker RECEIVE_BEFORE;
    public static final PhaseMarker RECEIVE_ENGINE;
    public static final PhaseMarker RECEIVE_MONITORING;
    public static final PhaseMarker RECEIVE_STATE;
    public static final PhaseMarker SEND;
    public static final PhaseMarker SEND_BEFORE;
    public static final PhaseMarker SEND_RENDER;
    public static final PhaseMarker SEND_STATE;
    public static final PhaseMarker SEND_TRANSFORM;
    public final boolean enabled;
    public final int mode;

    static {
        SEND_BEFORE = new PhaseMarker("Before", 0);
        SEND_STATE = new PhaseMarker("State", 0);
        SEND_TRANSFORM = new PhaseMarker("Transform", 0);
        SEND_RENDER = new PhaseMarker("Render", 0);
        SEND = new PhaseMarker("Send", 0);
        // Receive markers are separate objects from the send ones even where the names match, as
        // with "Before" and "State".
        RECEIVE_BEFORE = new PhaseMarker("Before", 0);
        RECEIVE_STATE = new PhaseMarker("State", 0);
        RECEIVE_MONITORING = new PhaseMarker("Monitoring", 0);
        RECEIVE_ENGINE = new PhaseMarker("Engine", 0);
        RECEIVE = new PhaseMarker("Receive", 0);
    }

    // mode 1 uses the receive phases, any other mode the send phases
    public PipelinePhase(boolean enabled, int mode) {
        super(mode == 1 ? RECEIVE_BEFORE : SEND_BEFORE, mode == 1 ? RECEIVE_STATE : SEND_STATE, mode == 1 ? RECEIVE_MONITORING : SEND_TRANSFORM, mode == 1 ? RECEIVE_ENGINE : SEND_RENDER, mode == 1 ? RECEIVE : SEND);
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        // Both branches return enabled, so the result never depends on mode.
        switch (this.mode) {
            case 0:
                return this.enabled;
            default:
                return this.enabled;
        }
    }
}
