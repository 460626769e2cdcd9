/*
 * Hands out one DelegatingLogger per name, creating it on first request with the shared event
 * queue and the current eventsEnabled value. A later change to eventsEnabled reaches only loggers
 * created after it. getLogger is synchronized so two threads asking for the same new name cannot
 * create two loggers.
 */
package logging.core;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import logging.api.Logger;
import logging.api.LoggerSource;

public final class LoggerFactory implements LoggerSource {
    public volatile boolean eventsEnabled = false;
    public final LinkedBlockingQueue eventQueue = new LinkedBlockingQueue();
    public final ConcurrentHashMap loggers = new ConcurrentHashMap();

    @Override
    public final synchronized Logger getLogger(String str) {
        DelegatingLogger logger = (DelegatingLogger) this.loggers.get(str);
        if (logger == null) {
            logger = new DelegatingLogger(str, this.eventQueue, this.eventsEnabled);
            this.loggers.put(str, logger);
        }
        return logger;
    }
}
