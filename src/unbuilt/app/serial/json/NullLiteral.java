/*
 * The single null literal: typeName returns "null", which Literal.toString passes through, and
 * isNullable returns false.
 */
package app.serial.json;

import serialization.SerializeWith;
import serialization.Serializer;

/**
 * The JSON {@code null} literal.
 */
@SerializeWith(with = NullLiteralSerializer.class)
public final class NullLiteral extends Literal {
    public static final NullLiteral INSTANCE = new NullLiteral();

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final String typeName() {
        return "null";
    }

    /**
     * Returns the dedicated NullLiteralSerializer, which also backs the class annotation.
     */
    public final Serializer serializer() {
        return NullLiteralSerializer.INSTANCE;
    }
}
