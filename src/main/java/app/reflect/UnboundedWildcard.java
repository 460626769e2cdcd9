/*
 * Represents the unbounded wildcard "?" as a reflection WildcardType, with Object as its upper
 * bound and no lower bounds. STAR is a shared instance, and equality goes by bounds, so it also
 * matches other WildcardType implementations with the same bounds.
 */
package app.reflect;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

public final class UnboundedWildcard implements WildcardType, Type {
    public static final WildcardCompanion Companion = new WildcardCompanion();
    public static final UnboundedWildcard STAR = new UnboundedWildcard();

    @Override // java.lang.reflect.WildcardType
    public final Type[] getLowerBounds() {
        // Returns a fresh array on each call, so a caller changing it cannot alter the wildcard.
        return new Type[0];
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getUpperBounds() {
        return new Type[]{Object.class};
    }

    @Override // java.lang.reflect.Type
    public final String getTypeName() {
        return "?";
    }

    public final boolean equals(Object obj) {
        // Compares bounds rather than classes, so any WildcardType whose upper bounds are just
        // Object and whose lower bounds are empty counts as equal.
        if ((obj instanceof WildcardType) && Arrays.equals(getUpperBounds(), ((WildcardType) obj).getUpperBounds()) && Arrays.equals(getLowerBounds(), ((WildcardType) obj).getLowerBounds())) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Built only from the bounds, matching the bounds-based equals, so equal bounds always
        // give equal hashes.
        return Arrays.hashCode(getLowerBounds()) ^ Arrays.hashCode(getUpperBounds());
    }

    public final String toString() {
        return "?";
    }
}
