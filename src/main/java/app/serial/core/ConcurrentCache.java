/*
 * Exposes one public ConcurrentHashMap that callers read and fill directly.
 */
package app.serial.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Concurrent hash-map cache.
 */
public final class ConcurrentCache {
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
