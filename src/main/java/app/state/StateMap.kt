package app.state

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Holds the current map of values; readers take the current reference
 * and read it without locking.
 */
class StateMap {
    /**
     * Readers see the latest map without a lock because the field is volatile; the value is always
     * treated as a Map.
     */
    @Volatile
    private var current: Any = emptyMap<Any?, Any?>()

    operator fun get(key: Any?): Any? = (current as Map<*, *>)[key]

    companion object {
        init {
            // Updater bound to the "current" field, created when the class loads
            AtomicReferenceFieldUpdater.newUpdater(StateMap::class.java, Any::class.java, "current")
        }
    }
}
