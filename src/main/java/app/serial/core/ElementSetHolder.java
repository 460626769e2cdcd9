package app.serial.core;

import java.util.Set;

/**
 * Holder of a set of element names.
 */
public interface ElementSetHolder {
    /**
     * Raw Set, so the element type is not checked at compile time.
     */
    Set elements();
}
