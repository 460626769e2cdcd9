/*
 * Provider that hands out one RegistrySource, created with the provider, and reports a fixed label
 * string.
 */
package app.core;

import app.ref.LocalizedItem;
import app.source.Source;
import app.support.RegistrySource;

import java.util.concurrent.ConcurrentHashMap;

public final class CoreProvider implements LocalizedItem {
    /**
     * Created once per provider, so getSource returns the same object on every call.
     */
    public final RegistrySource registry = new RegistrySource();

    public CoreProvider() {
        new ConcurrentHashMap();
    }

    @Override
    public final Source getSource() {
        return this.registry;
    }

    @Override
    public final String getLabel() {
        return "2.0.99";
    }
}
