/*
 * Stateless singleton whose INSTANCE serves as ValueMap's Companion field.
 */
package engine.values;

import java.util.LinkedHashMap;

public final class HeadersCompanion {
    public static final HeadersCompanion INSTANCE = new HeadersCompanion();

    static {
        new LinkedHashMap();
    }
}
