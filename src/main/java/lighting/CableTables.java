/*
 * Static reference data only: five arrays of LampItem rows, each row built from a leading value, a
 * decimal and an optional third value. Callers read a row by its array position or by scanning for
 * its leading value. The class is abstract and has no members besides these arrays, so it is used
 * only through its static fields.
 */
package lighting;

/**
 * Fixed lookup tables of LampItem rows. Rows are kept in ascending order of their first value.
 */
public abstract class CableTables {

    /**
     * The first row alone leads with the text "4-13" instead of a number, and two rows both lead
     * with 65 (second values 7 and 9), so a search on the first value can match either row.
     */
    public static final LampItem[] table1 = {
            new LampItem("4-13", 2, null),

            new LampItem(15, 4.5, null),

            new LampItem(16, 2.5, null),

            new LampItem(18, 4.5, null),

            new LampItem(20, 4.5, null),

            new LampItem(22, 5, null),

            new LampItem(25, 3.5, null),

            new LampItem(30, 4.5, null),

            new LampItem(32, 5, null),

            new LampItem(36, 4.5, null),

            new LampItem(40, 4.5, null),

            new LampItem(58, 7, null),

            new LampItem(65, 7, null),

            new LampItem(65, 9, null),

            new LampItem(80, 10, null),

            new LampItem(115, 18, null),

            new LampItem(140, 18, null)
    };

    public static final LampItem[] table2 = {
            new LampItem(50, 7, null),

            new LampItem(80, 8, null),

            new LampItem(125, 10, null),

            new LampItem(250, 18, null),

            new LampItem(400, 25, null),

            new LampItem(700, 40, null),

            new LampItem(1000, 60, null)
    };

    public static final LampItem[] table3 = {
            new LampItem(35, 6, null),

            new LampItem(50, 8, null),

            new LampItem(70, 12, null),

            new LampItem(100, 12, null),

            new LampItem(125, 18, null),

            new LampItem(150, 20, null),

            new LampItem(250, 36, null),

            new LampItem(400, 45, null),

            new LampItem(1000, 100, null)
    };

    public static final LampItem[] table4 = {
            new LampItem(18, 5, null),

            new LampItem(35, 20, null),

            new LampItem(55, 20, null),

            new LampItem(90, 30, null),

            new LampItem(135, 45, null),

            new LampItem(180, 40, null)
    };

    /**
     * Only the last two rows fill the third value (380); every other row in every table passes
     * null there.
     */
    public static final LampItem[] table5 = {
            new LampItem(35, 6, null),

            new LampItem(70, 12, null),

            new LampItem(150, 20, null),

            new LampItem(250, 32, null),

            new LampItem(400, 45, null),

            new LampItem(1000, 85, null),

            new LampItem(2000, 60, 380),

            new LampItem(3500, 100, 380)
    };
}
