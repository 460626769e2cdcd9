package app.serial.json;

import encoding.CompositeDecoder;
import encoding.Decoder;

/**
 * Decoder over a JSON tree that exposes the node being read and its root element.
 */
public interface Codec extends Decoder, CompositeDecoder {
    /**
     * body gives the node being read; root gives its element.
     */
    JsonNode body();

    SettingsNode root();
}
