/*
 * Static helpers only; the private constructor keeps the class from being created.
 */
package app.text;

/** Small string helpers used by the language code handling. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Replaces every occurrence of {@code target} in {@code text} with {@code replacement}. */
    public static String replace(String text, String target, String replacement) {
        // The match is literal, not a regex: replace("a.b", ".", "_") gives "a_b".
        return text.replace(target, replacement);
    }
}
