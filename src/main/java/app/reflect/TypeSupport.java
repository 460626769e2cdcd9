/*
 * Abstract class exposing one TypeSupportCompanion instance, created when the class loads.
 */
package app.reflect;

public abstract class TypeSupport {
    public static final TypeSupportCompanion Companion = new TypeSupportCompanion();
}
