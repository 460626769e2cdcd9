/*
 * Creates a GeneralActivity built with 0 and an AttributeKey named BodyProgress once, at class
 * initialisation.
 */
package ktor.client.plugins;

import attributes.AttributeKey;

public final class BodyProgressConstants {
    public static final AttributeKey bodyProgressKey;
    public static final GeneralActivity bodyProgressHook;

    static {
        bodyProgressHook = new GeneralActivity(0);
        bodyProgressKey = new AttributeKey("BodyProgress");
    }
}
