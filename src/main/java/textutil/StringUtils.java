/*
 * Two string joining helpers.
 */
package textutil;

/** String helpers of the translation export. */
public final class StringUtils {
    private StringUtils() {
    }

    /** {@code first} followed by {@code second}. */
    public static String concat(String first, String second) {
        // Java's + turns null into "null", e.g. concat("a", null) gives "anull".
        return first + second;
    }

    /** The text of {@code builder} with {@code text} and then {@code end} appended. */
    public static String appendAndBuild(StringBuilder builder, String text, char end) {
        builder.append(text);
        builder.append(end);
        // The builder keeps the appended text; e.g. "ab" with "c" and ';' is left holding and
        // returns "abc;".
        return builder.toString();
    }
}
