/*
 * Creates once, at class load, a GeneralActivity built with 2, the HttpRedirect attribute key and
 * a RedirectSettings from its no-argument constructor, all shared statically.
 */
package ktor.client.plugins;

import attributes.AttributeKey;
import settings.RedirectSettings;

public final class HttpRedirectConfig {
    public static final AttributeKey redirectKey;
    public static final GeneralActivity redirectHook;
    public static final RedirectSettings redirectConfig;

    static {
        redirectHook = new GeneralActivity(2);
        redirectKey = new AttributeKey("HttpRedirect");
        redirectConfig = new RedirectSettings();
    }
}
