package lighting;

/**
 * Fixed lookup tables of CableEntry rows. Rows are kept in ascending order of their first value.
 */
public abstract class CableTables {

    /**
     * The first row holds a range as text ("4-13") where the others hold a number. The value 65
     * appears twice, with different second values.
     */
    public static final CableEntry[] table1 = {
            new CableEntry("4-13", 2, null),

            new CableEntry(15, 4.5, null),

            new CableEntry(16, 2.5, null),

            new CableEntry(18, 4.5, null),

            new CableEntry(20, 4.5, null),

            new CableEntry(22, 5, null),

            new CableEntry(25, 3.5, null),

            new CableEntry(30, 4.5, null),

            new CableEntry(32, 5, null),

            new CableEntry(36, 4.5, null),

            new CableEntry(40, 4.5, null),

            new CableEntry(58, 7, null),

            new CableEntry(65, 7, null),

            new CableEntry(65, 9, null),

            new CableEntry(80, 10, null),

            new CableEntry(115, 18, null),

            new CableEntry(140, 18, null)
    };

    public static final CableEntry[] table2 = {
            new CableEntry(50, 7, null),

            new CableEntry(80, 8, null),

            new CableEntry(125, 10, null),

            new CableEntry(250, 18, null),

            new CableEntry(400, 25, null),

            new CableEntry(700, 40, null),

            new CableEntry(1000, 60, null)
    };

    public static final CableEntry[] table3 = {
            new CableEntry(35, 6, null),

            new CableEntry(50, 8, null),

            new CableEntry(70, 12, null),

            new CableEntry(100, 12, null),

            new CableEntry(125, 18, null),

            new CableEntry(150, 20, null),

            new CableEntry(250, 36, null),

            new CableEntry(400, 45, null),

            new CableEntry(1000, 100, null)
    };

    public static final CableEntry[] table4 = {
            new CableEntry(18, 5, null),

            new CableEntry(35, 20, null),

            new CableEntry(55, 20, null),

            new CableEntry(90, 30, null),

            new CableEntry(135, 45, null),

            new CableEntry(180, 40, null)
    };

    /**
     * Only the last two rows pass a third argument (380); every other row in every table passes
     * null.
     */
    public static final CableEntry[] table5 = {
            new CableEntry(35, 6, null),

            new CableEntry(70, 12, null),

            new CableEntry(150, 20, null),

            new CableEntry(250, 32, null),

            new CableEntry(400, 45, null),

            new CableEntry(1000, 85, null),

            new CableEntry(2000, 60, 380),

            new CableEntry(3500, 100, 380)
    };
}
