package app.serial.json;

import encoding.CompositeEncoder;
import encoding.Encoder;

/**
 * Encoding-side adapter that mirrors {@link app.serial.json.Codec} for JSON transcoding.
 */
public interface Transcoder extends Encoder, CompositeEncoder {
}
