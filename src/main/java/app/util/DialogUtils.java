/*
 * Wraps an enum's constants in an EntryList for the choice dialogs. The private constructor keeps
 * this a static-only holder with no instances.
 */
package app.util;

import enums.EntryList;

/**
 * Builds the entry lists that the choice dialogs offer from an enum's constants.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** The given constants (an enum's values(), in ordinal order) as an EntryList. */
    public static <T extends Enum<T>> EntryList<T> entriesOf(T[] values) {
        return new EntryList<>(values);
    }
}
