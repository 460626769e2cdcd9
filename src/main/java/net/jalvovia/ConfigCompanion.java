/*
 * Stateless singleton; Settings2.Companion refers to its INSTANCE.
 */
package net.jalvovia;

public final class ConfigCompanion {
    public static final ConfigCompanion INSTANCE = new ConfigCompanion();
}
