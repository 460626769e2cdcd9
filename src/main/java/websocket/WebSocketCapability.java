/*
 * A single shared EngineCapability, INSTANCE, whose toString returns the name
 * "WebSocketCapability".
 */
package websocket;

import engine.EngineCapability;

public final class WebSocketCapability implements EngineCapability {
    public static final WebSocketCapability INSTANCE = new WebSocketCapability();

    @Override
    public final String toString() {
        return "WebSocketCapability";
    }
}
