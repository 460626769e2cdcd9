package app.serial.json;

import serialization.Serializer;

/**
 * Companion exposing the object serializer.
 */
public final class ObjectSerializerHolder {
    public final Serializer serializer() {
        // Always returns the shared instance and never creates one.
        return ObjectSerializer.INSTANCE;
    }
}
