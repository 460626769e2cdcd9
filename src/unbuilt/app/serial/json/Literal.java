package app.serial.json;

import serialization.SerializeWith;

/**
 * Base class of literal JSON values; the string form is the literal text.
 */
@SerializeWith(with = LiteralSerializer.class)
public abstract class Literal extends SettingsNode {
    public static final LiteralSerializerCompanion Companion = new LiteralSerializerCompanion();

    public abstract boolean isNullable();

    public abstract String typeName();

    @Override
    public String toString() {
        // Prints the type name, so NullLiteral prints as null.
        return this.typeName();
    }
}
