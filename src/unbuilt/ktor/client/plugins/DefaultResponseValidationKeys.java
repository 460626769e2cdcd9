/*
 * Creates, once at class load, the ValidateMark attribute key and a logger named for default
 * response validation, shared through static fields.
 */
package ktor.client.plugins;

import attributes.AttributeKey;
import logging.Logger;
import logging.LoggerFactory;

public abstract class DefaultResponseValidationKeys {
    public static final AttributeKey validateMarkKey;
    public static final Logger validationLogger;

    static {
        validateMarkKey = new AttributeKey("ValidateMark");
        validationLogger = LoggerFactory.getLogger("io.ktor.client.plugins.DefaultResponseValidation");
    }
}
