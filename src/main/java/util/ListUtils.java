/*
 * Copies an array into a new list that keeps the same order.
 */
package util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** List helpers for the Java classes. */
public final class ListUtils {
    private ListUtils() {
    }

    /** A list holding the given items in order. */
    public static <T> List<T> listOf(T[] items) {
        // The copy can grow, unlike the fixed-size view that Arrays.asList returns.
        return new ArrayList<>(Arrays.asList(items));
    }
}
