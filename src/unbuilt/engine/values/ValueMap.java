/*
 * Contract for a name-keyed string map, with HeadersCompanion.INSTANCE as its Companion.
 */
package engine.values;

import java.util.Set;

public interface ValueMap {
    HeadersCompanion Companion = HeadersCompanion.INSTANCE;

    void appendTo(t6.o action);

    String get(String name);

    boolean isEmpty();

    boolean isReadOnly();

    Set names();
}
