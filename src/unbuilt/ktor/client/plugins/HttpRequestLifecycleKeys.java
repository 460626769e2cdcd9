/*
 * Holds one static logger, created at class load, named for HttpRequestLifecycle.
 */
package ktor.client.plugins;

import logging.Logger;
import logging.LoggerFactory;

public abstract class HttpRequestLifecycleKeys {
    public static final Logger lifecycleLogger;

    static {
        lifecycleLogger = LoggerFactory.getLogger("io.ktor.client.plugins.HttpRequestLifecycle");
    }
}
