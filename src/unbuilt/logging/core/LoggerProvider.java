/*
 * Supplies a LoggerSource chosen by mode: mode 1 builds a LoggerFactory, any other mode a
 * ConscryptPlatform. getSource casts the stored source back by mode, with 0 taken as
 * ConscryptPlatform and every other mode as LoggerFactory. getLabel returns a fixed string only
 * for mode 0 and throws UnsupportedOperationException for every other mode.
 */
package logging.core;

import java.util.concurrent.ConcurrentHashMap;

import app.date.ConscryptPlatform;
import app.ref.LocalizedItem;

import logging.api.LoggerSource;

public final class LoggerProvider implements LocalizedItem {
    public final int mode;
    public final LoggerSource loggerFactory;

    public LoggerProvider(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.loggerFactory = new LoggerFactory();
                new ConcurrentHashMap();
                new ThreadLocal();
                new InheritableMapLocal();
                return;
            default:
                this.loggerFactory = new ConscryptPlatform();
                new ConcurrentHashMap();
                return;
        }
    }

    @Override
    public final LoggerSource getSource() {
        switch (this.mode) {
            case 0:
                return (ConscryptPlatform) this.loggerFactory;
            default:
                return (LoggerFactory) this.loggerFactory;
        }
    }

    @Override
    public final String getLabel() {
        switch (this.mode) {
            case 0:
                return "2.0.99";
            default:
                throw new UnsupportedOperationException();
        }
    }
}
