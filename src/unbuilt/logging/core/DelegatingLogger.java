/*
 * A named logger that forwards every call to whatever getDelegate returns at call time. Until a
 * delegate is set, it falls back to NoOpLogger when eventsEnabled is true, or otherwise to an
 * EventRecordingLogger that holds this logger, its name and the shared event queue. Equality and
 * hash code depend only on the name, so two loggers with one name compare equal whatever their
 * delegates.
 */
package logging.core;

import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import logging.api.Logger;
import logging.config.EventRecordingLogger;
import logging.config.LoggerEntry;

public final class DelegatingLogger implements Logger {
    /**
     * Volatile so a delegate assigned by another thread is seen by the next getDelegate call.
     */
    public volatile Logger delegate;
    public final Queue eventQueue;
    public final boolean eventsEnabled;
    public Method logMethod;
    /**
     * Caches whether the delegate has a public log(LoggerEntry) method; null means the lookup has
     * not run yet.
     */
    public Boolean logMethodAvailable;
    public EventRecordingLogger eventRecordingLogger;
    public final String name;

    public DelegatingLogger(String name, LinkedBlockingQueue eventQueue, boolean eventsEnabled) {
        this.name = name;
        this.eventQueue = eventQueue;
        this.eventsEnabled = eventsEnabled;
    }

    @Override
    public final boolean isTraceEnabled() {
        return getDelegate().isTraceEnabled();
    }

    @Override
    public final boolean isDebugEnabled() {
        return getDelegate().isDebugEnabled();
    }

    @Override
    public final void flush() {
        getDelegate().flush();
    }

    @Override
    public final boolean isInfoEnabled() {
        return getDelegate().isInfoEnabled();
    }

    @Override
    public final boolean isWarnEnabled() {
        return getDelegate().isWarnEnabled();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Object other;
        // For null, other becomes Boolean false, which never equals a class object, so null
        // compares unequal.
        if (obj != null) {
            other = obj.getClass();
        } else {
            other = false;
        }
        if (DelegatingLogger.class != other) {
            return false;
        }
        return this.name.equals(((DelegatingLogger) obj).name);
    }

    @Override
    public final boolean isErrorEnabled() {
        return getDelegate().isErrorEnabled();
    }

    @Override
    public final void logMessage(String str) {
        getDelegate().logMessage(str);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean isEnabledForLevel(int level) {
        return getDelegate().isEnabledForLevel(level);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    public final Logger getDelegate() {
        if (this.delegate != null) {
            return this.delegate;
        }
        if (this.eventsEnabled) {
            return NoOpLogger.INSTANCE;
        }
        // The recorder is built on first need and kept, so repeated calls before a delegate
        // arrives reuse one instance and one queue.
        if (this.eventRecordingLogger == null) {
            Queue queue = this.eventQueue;
            EventRecordingLogger recorder = new EventRecordingLogger();
            recorder.logger = this;
            recorder.name = this.name;
            recorder.eventQueue = queue;
            this.eventRecordingLogger = recorder;
        }
        return this.eventRecordingLogger;
    }

    public final boolean isLogMethodAvailable() {
        Boolean bool = this.logMethodAvailable;
        if (bool != null) {
            return bool.booleanValue();
        }
        try {
            // Looks the method up on the current delegate, which must be non-null here or getClass
            // throws NullPointerException; the outcome is cached, so a delegate assigned later is
            // not rechecked.
            this.logMethod = this.delegate.getClass().getMethod("log", LoggerEntry.class);
            this.logMethodAvailable = Boolean.valueOf(true);
        } catch (NoSuchMethodException e) {
            this.logMethodAvailable = Boolean.valueOf(false);
        }
        return this.logMethodAvailable.booleanValue();
    }
}
