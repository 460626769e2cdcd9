package app.serial.json;

import serialization.Serializer;

/**
 * Companion exposing the serializer of {@link Literal}.
 */
public final class LiteralSerializerCompanion {
    public final Serializer serializer() {
        // Always returns the shared instance and never creates one.
        return LiteralSerializer.INSTANCE;
    }
}
