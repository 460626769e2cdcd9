/*
 * Declares three operations: prepare from a BooleanCallback, process an Object with a
 * RequestScope, and getKey.
 */
package ktor.client.plugins;

import attributes.AttributeKey;
import callbacks.BooleanCallback;
import client.RequestScope;

public interface PluginContract {
    Object prepare(final BooleanCallback block);

    void process(final Object plugin, final RequestScope scope);

    AttributeKey getKey();
}
