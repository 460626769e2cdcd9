package app.serial.json;

import modules.SerializersModule;

/**
 * JSON node bound to a {@link Json} instance and a serializers module.
 */
public final class JsonObjectNode extends JsonNode {
    public JsonObjectNode(Json json, SerializersModule serializersModule) {
        // Only passes both arguments to the JsonNode constructor.
        super(json, serializersModule);
    }
}
