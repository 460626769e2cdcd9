/*
 * A mutable set of JSON settings: a name, seven flags and a serializers module, all starting false
 * or null.
 */
package app.serial.json;

import modules.SerializersModule;

/**
 * Mutable JSON configuration options.
 */
public final class Options {
    public String name;
    public boolean hasDefault;
    public boolean isOptional;
    public boolean isStrict;
    public boolean isTransient;
    public boolean isLenient;
    public boolean isFlat;
    public SerializersModule module;
}
