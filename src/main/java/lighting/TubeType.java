/*
 * Each constant's name encodes the diameter: T5 is 5/8 inch, and 5/8 × 25.4 = 15.875 mm, stored
 * rounded as "16". Both values are text for display, not for arithmetic.
 */
package lighting;

/**
 * Fluorescent tube classes. The number after T is the tube diameter in eighths of an inch; each
 * constant keeps that diameter as display text, in inches and in millimetres.
 */
public enum TubeType {
    T2("1/4", "7"),
    T4("1/2", "13"),
    T5("5/8", "16"),
    T6("3/4", "19"),
    T8("1", "26"),
    T9("1 1/8", "29"),
    T10("1 1/4", "32"),
    T12("1 1/2", "38");

    /** Diameter in inches, as text. */
    public final String inches;

    /** Diameter in millimetres, as text. */
    public final String millimeters;

    TubeType(String inches, String millimeters) {
        this.inches = inches;
        this.millimeters = millimeters;
    }
}
