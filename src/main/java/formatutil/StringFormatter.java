/*
 * Holds one static string helper and cannot be instantiated.
 */
package formatutil;

/** String building helpers. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** The text of {@code builder} with {@code text} and then {@code end} appended. */
    public static String appendAndBuild(StringBuilder builder, String text, String end) {
        // The builder itself is changed: text and end stay in it after the call.
        builder.append(text);
        builder.append(end);
        return builder.toString();
    }
}
