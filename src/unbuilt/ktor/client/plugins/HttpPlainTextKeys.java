/*
 * Holds one static logger, created at class load, named for HttpPlainText.
 */
package ktor.client.plugins;

import logging.Logger;
import logging.LoggerFactory;

public abstract class HttpPlainTextKeys {
    public static final Logger plainTextLogger;

    static {
        plainTextLogger = LoggerFactory.getLogger("io.ktor.client.plugins.HttpPlainText");
    }
}
