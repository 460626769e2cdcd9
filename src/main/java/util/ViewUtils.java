/*
 * Wraps one item in an immutable one-element list.
 */
package util;

import java.util.Collections;
import java.util.List;

/** List helpers that the Java classes of this package's callers use. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** A read-only list holding just the given item. */
    public static <T> List<T> listOf(T item) {
        // Adding or removing throws UnsupportedOperationException, and a null item is allowed.
        return Collections.singletonList(item);
    }
}
