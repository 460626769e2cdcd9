/*
 * No-op log writer kept as one shared instance.
 */
package nolog;

import log.LogWriter;

/** The log writer that writes nothing; one shared instance serves every name. */
public final class SilentLogWriter implements LogWriter {
    public static final SilentLogWriter INSTANCE = new SilentLogWriter();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private SilentLogWriter() {
    }
}
