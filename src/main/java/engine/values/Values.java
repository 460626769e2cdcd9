/*
 * Takes a snapshot of a map of names to value lists when it is built and exposes only the names.
 */
package engine.values;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A read-only set of named values, each name with its list of values, names in their first order.
 */
public final class Values {
    private final Map<String, List<String>> values;

    public Values(Map<String, List<String>> values) {
        // The map is copied, so later changes to the caller's map don't show here; the inner lists
        // are the caller's own objects.
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public Set<String> keys() {
        return values.keySet();
    }
}
