/*
 * Declares no members; TypeSupport.Companion holds an instance of it.
 */
package app.reflect;

public final class TypeSupportCompanion {
}
