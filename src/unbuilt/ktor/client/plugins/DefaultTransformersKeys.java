/*
 * Holds a single static logger, created at class load, named for the default transformers.
 */
package ktor.client.plugins;

import logging.Logger;
import logging.LoggerFactory;

public abstract class DefaultTransformersKeys {
    public static final Logger defaultTransformersLogger;

    static {
        defaultTransformersLogger = LoggerFactory.getLogger("io.ktor.client.plugins.defaultTransformers");
    }
}
