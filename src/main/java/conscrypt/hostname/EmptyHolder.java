/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package conscrypt.hostname;

public final class EmptyHolder {
}
