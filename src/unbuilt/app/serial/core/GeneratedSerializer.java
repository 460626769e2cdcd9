package app.serial.core;

import serialization.Serializer;

/**
 * Serializer that exposes its child and type parameter serializers.
 */
public interface GeneratedSerializer extends Serializer {
    /**
     * Either method may return null; SerializerSupplier handles null from both.
     */
    Serializer[] childSerializers();

    Serializer[] typeParametersSerializers();
}
