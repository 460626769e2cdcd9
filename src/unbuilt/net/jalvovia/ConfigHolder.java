/*
 * Holds two constants: o.a as Companion and one a4.d_2 instance created at interface load.
 */
package net.jalvovia;

import net.jalvovia.o;

public interface ConfigHolder {
    o Companion = o.a;
    a4.d_2 DEFAULT = new a4.d_2();
}
