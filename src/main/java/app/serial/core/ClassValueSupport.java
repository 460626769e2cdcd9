package app.serial.core;

/**
 * Availability probe for the platform ClassValue cache support.
 */
public abstract class ClassValueSupport {
    public static final boolean classValueAvailable;

    static {
        boolean bl = false;
        // Any Throwable leaves the flag false instead of failing class initialization.
        try {
            Class.forName("java.lang.ClassValue");
            bl = true;
        } catch (Throwable e) {
            // ClassValue is not available on this platform
        }
        classValueAvailable = bl;
    }
}
