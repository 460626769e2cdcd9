/*
 * Holds two constants: the ConfigCompanion singleton and one a4.d_2 instance created at interface
 * load.
 */
package net.jalvovia;

public interface Settings2 {
    ConfigCompanion Companion = ConfigCompanion.INSTANCE;
    a4.d_2 DEFAULT = new a4.d_2();
}
