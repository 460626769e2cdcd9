package app.serial.json;

import serialization.SerializeWith;

/**
 * Base class of JSON elements.
 */
@SerializeWith(with = NodeSerializer.class)
public abstract class SettingsNode {
    /**
     * Gives the same serializer that the SerializeWith annotation names.
     */
    public static final NodeSerializerCompanion Companion = new NodeSerializerCompanion();
}
