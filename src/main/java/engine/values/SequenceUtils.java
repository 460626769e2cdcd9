package engine.values;

public abstract class SequenceUtils {
    public static final int[] ONE_TO_TWELVE = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};

    public static int toIndex(int value) {
        if (value == 0) {
            // throw null raises NullPointerException, rejecting 0.
            throw null;
        }
        return value - 1;
    }

    /**
     * Hash of an enum constant kept as its 1-based number (as GMTDate keeps its day and month):
     * the constant's ordinal.
     */
    public static int hashOf(int value) {
        return toIndex(value);
    }

    public static int[] constants(int count) {
        int[] values = new int[count];
        // count must be 0 to 12; e.g. 3 gives {1, 2, 3}.
        System.arraycopy(ONE_TO_TWELVE, 0, values, 0, count);
        return values;
    }
}
