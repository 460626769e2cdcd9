/*
 * Empty final class held in BaseActivity's static Companion field.
 */
package ui;

public final class ThemedActivityCompanion {
}
