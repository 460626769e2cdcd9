/*
 * Abstract base carrying one static Companion object that has no members.
 */
package settings;

public abstract class Defaults {

    public static final Companion Companion = new Companion();

    /** Empty companion holder. */
    public static final class Companion {
    }
}
