/*
 * A thread-local whose child threads each get their own HashMap copy of the parent's map, or null
 * when the parent has none.
 */
package logging.core;

import java.util.HashMap;
import java.util.Map;

public final class InheritableMapLocal extends InheritableThreadLocal {
    @Override
    public final Object childValue(Object obj) {
        Map map = (Map) obj;
        if (map == null) {
            return null;
        }
        return new HashMap(map);
    }
}
