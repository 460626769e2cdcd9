package io.writer;

/**
 * Names one entry in a per-type cache; keys are compared by identity, so each key object stands
 * for its own entry (see app.support.ColumnWidths kind 20).
 */
public final class CacheKey {
}
