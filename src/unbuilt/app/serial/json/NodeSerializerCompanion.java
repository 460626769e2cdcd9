package app.serial.json;

import serialization.Serializer;

/**
 * Companion exposing the serializer of {@link SettingsNode}.
 */
public final class NodeSerializerCompanion {
    public final Serializer serializer() {
        // Always returns the shared instance and never creates one.
        return NodeSerializer.INSTANCE;
    }
}
