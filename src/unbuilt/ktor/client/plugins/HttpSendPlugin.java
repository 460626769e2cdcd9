/*
 * Pairs a per-instance list of interceptors, empty at construction, with a static GeneralActivity
 * built with 4 and the HttpSend key.
 */
package ktor.client.plugins;

import java.util.ArrayList;

import attributes.AttributeKey;

public final class HttpSendPlugin {
    public final ArrayList interceptors = new ArrayList<>();
    public static final AttributeKey httpSendKey;
    public static final GeneralActivity httpSendHook;

    static {
        httpSendHook = new GeneralActivity(4);
        httpSendKey = new AttributeKey("HttpSend");
    }
}
