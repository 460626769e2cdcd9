/*
 * Mutable pairing of a DelegatingLogger and an int count, with no behaviour of its own.
 */
package logging.config;

import logging.core.DelegatingLogger;

public final class LoggerEntry {
    public DelegatingLogger logger;
    public int count;
}
