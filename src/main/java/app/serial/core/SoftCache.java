package app.serial.core;

import java.lang.ref.SoftReference;

/**
 * Softly-referenced value cache backed by a volatile reference.
 */
public final class SoftCache {
    /**
     * Volatile, so a reference written by one thread is seen by others.
     */
    public volatile SoftReference softRef;
}
