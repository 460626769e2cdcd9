/*
 * Declares no members; UnboundedWildcard.Companion holds an instance of it.
 */
package app.reflect;

public final class WildcardCompanion {
}
