/*
 * Declares an empty final class that holds no fields, methods or state.
 */
package app.ui.support;

public final class UpdateMarker {
}
