/*
 * Reads the io.ktor.development system property once, at class load, into isDevelopment; a missing
 * or non-"true" value gives false.
 */
package engine.values;

public abstract class DevelopmentFlags {
    public static final boolean isDevelopment;

    static {
        String property = System.getProperty("io.ktor.development");
        boolean enabled = false;
        if (property != null) {
            enabled = Boolean.parseBoolean(property);
        }
        isDevelopment = enabled;
    }
}
