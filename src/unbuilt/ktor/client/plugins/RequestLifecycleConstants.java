/*
 * Creates a GeneralActivity built with 3 and the RequestLifecycle attribute key once, at class
 * initialisation.
 */
package ktor.client.plugins;

import attributes.AttributeKey;

public final class RequestLifecycleConstants {
    public static final AttributeKey lifecycleKey;
    public static final GeneralActivity lifecycleHook;

    static {
        lifecycleHook = new GeneralActivity(3);
        lifecycleKey = new AttributeKey("RequestLifecycle");
    }
}
