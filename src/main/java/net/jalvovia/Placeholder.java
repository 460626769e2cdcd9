/*
 * Empty final class with no fields, methods or constructors declared.
 */
package net.jalvovia;

public final class Placeholder {
}
