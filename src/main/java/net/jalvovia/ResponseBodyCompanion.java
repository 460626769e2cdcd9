/*
 * Empty class, instantiated once as ResponseBody's static Companion field.
 */
package net.jalvovia;

public final class ResponseBodyCompanion {
}
