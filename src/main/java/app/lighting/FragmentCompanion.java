/*
 * Declares no fields or methods, so instances carry no state.
 */
package app.lighting;

public final class FragmentCompanion {}
