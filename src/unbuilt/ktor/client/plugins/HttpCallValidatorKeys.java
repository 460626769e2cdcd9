/*
 * Creates a static logger for call validation and an AttributeKey whose name comes from a constant
 * in another class, both once at class load.
 */
package ktor.client.plugins;

import attributes.AttributeKey;
import kotlin.jvm.functions.zo.ApmDyFz;
import logging.Logger;
import logging.LoggerFactory;

public abstract class HttpCallValidatorKeys {
    public static final Logger validatorLogger;
    public static final AttributeKey validatorKey;

    static {
        validatorLogger = LoggerFactory.getLogger("io.ktor.client.plugins.HttpCallValidator");
        validatorKey = new AttributeKey(ApmDyFz.ICpHWrTwxFFerxl);
    }
}
