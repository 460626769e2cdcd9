package app.serial.core;

/**
 * Index-based cursor used by array and collection decoders.
 */
public abstract class IndexCursor {
    public abstract int position();

    /**
     * Moves one position forward through seek, for example from 3 to 4.
     */
    public static void advance(IndexCursor cursor) {
        cursor.seek(cursor.position() + 1);
    }

    public abstract void seek(int value1);

    public abstract Object peek();
}
