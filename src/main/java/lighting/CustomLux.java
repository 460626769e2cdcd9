/*
 * Carries one lux/UGR/Ra triple, identified either by its list position or by a stored id and
 * name.
 */
package lighting;

import java.util.Locale;

public final class CustomLux {

    public long id;

    public String name;

    public final int lux;

    public final int ugr;

    public final int ra;

    public int listIndex;

    public CustomLux(int listIndex, int lux, int ugr, int ra) {
        this.listIndex = listIndex;
        this.lux = lux;
        this.ugr = ugr;
        this.ra = ra;
    }

    public CustomLux(long id, String name, int lux, int ugr, int ra) {
        this.id = id;
        this.name = name;
        this.lux = lux;
        // Only this constructor clamps: a UGR outside 10–30 or an Ra outside 0–100 becomes 0, so
        // ugr 35 is stored as 0.
        if (ugr < 10 || ugr > 30) {
            this.ugr = 0;
        } else {
            this.ugr = ugr;
        }

        if (ra < 0 || ra > 100) {
            this.ra = 0;
        } else {
            this.ra = ra;
        }
    }

    /**
     * 0 marks a clamped or missing value and prints as "-"; any other value, negatives included,
     * prints as its decimal digits.
     */
    public static String formatOrDash(int value) {
        if (value == 0) {
            return "-";
        }
        Locale locale = Locale.ENGLISH;
        return "" + value;
    }
}
