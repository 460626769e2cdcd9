package app.serial.json;

import serialization.Serializer;

/**
 * Companion exposing the value serializer.
 */
public final class ValueSerializerHolder {
    public final Serializer serializer() {
        // Always returns the shared instance and never creates one.
        return ValueSerializer.INSTANCE;
    }
}
