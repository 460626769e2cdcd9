/*
 * Empty class, instantiated once as ConnectionSpec's static Companion field.
 */
package net.jalvovia;

public final class ConnectionSpecCompanion {
}
