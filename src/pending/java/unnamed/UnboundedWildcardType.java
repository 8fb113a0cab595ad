/*
 * Represents the unbounded reflective wildcard "?" as a shared singleton, with upper bound Object
 * and no lower bounds. equals accepts any WildcardType with exactly those bounds, not only this
 * class.
 */
package unnamed;

import java.util.Arrays;

import kotlin.reflect.WildcardTypeImpl$Companion;

public final class UnboundedWildcardType implements java.lang.reflect.WildcardType, java.lang.reflect.Type {

    public static final UnboundedWildcardType INSTANCE;

    static {
        new WildcardTypeImpl$Companion(null);
        INSTANCE = new UnboundedWildcardType();
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof java.lang.reflect.WildcardType) {
            java.lang.reflect.WildcardType wildcardType = (java.lang.reflect.WildcardType) other;
            return Arrays.equals((Object[]) new java.lang.reflect.Type[]{Object.class}, (Object[]) wildcardType.getUpperBounds())
                    && Arrays.equals((Object[]) new java.lang.reflect.Type[0], (Object[]) wildcardType.getLowerBounds());
        }
        return false;
    }

    @Override
    public java.lang.reflect.Type[] getLowerBounds() {
        // Builds a new array on every call, so a caller that changes it cannot affect later
        // results.
        return new java.lang.reflect.Type[0];
    }

    @Override
    public String getTypeName() {
        return "?";
    }

    @Override
    public java.lang.reflect.Type[] getUpperBounds() {
        return new java.lang.reflect.Type[]{Object.class};
    }

    @Override
    public int hashCode() {
        // XORs the hashes of the lower and upper bound arrays. The empty array hashes to 1, so the
        // result is 1 ^ (31 + Object.class.hashCode()).
        return Arrays.hashCode(new java.lang.reflect.Type[0]) ^ Arrays.hashCode(new java.lang.reflect.Type[]{Object.class});
    }

    @Override
    public String toString() {
        return "?";
    }
}
