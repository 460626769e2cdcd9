/*
 * Extends Deserializer with writing: serialize puts an object onto an Encoder.
 */
package serialization;

import codec.Encoder;

public interface Serializer extends Deserializer {
    void serialize(Encoder encoder, Object obj);
}
