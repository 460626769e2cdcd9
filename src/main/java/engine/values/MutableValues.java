/*
 * Declares appending a list of string values under a name and listing the stored names.
 */
package engine.values;

import java.util.List;
import java.util.Set;

public interface MutableValues {
    void append(String name, List<String> values);

    Set<String> keys();
}
