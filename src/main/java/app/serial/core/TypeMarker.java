package app.serial.core;

/**
 * Marker base class.
 */
public abstract class TypeMarker {
}
