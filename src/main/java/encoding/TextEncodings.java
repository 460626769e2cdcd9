/*
 * Holds a single shared charset constant; the private constructor keeps the class from being
 * instantiated.
 */
package encoding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The text encodings of the translator tool's network replies. */
public final class TextEncodings {
    private TextEncodings() {
    }

    /** UTF-8, the encoding of the translation server's replies. */
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
