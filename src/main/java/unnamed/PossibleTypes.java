/*
 * Wraps a set of possible types as a value object whose equality, hash and text all come from that
 * set.
 */
package unnamed;

import java.util.Set;

public final class PossibleTypes {
    public final Set possibleTypes;

    public PossibleTypes(Set possibleTypes) {
        this.possibleTypes = possibleTypes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any object that is not a PossibleTypes, null included, is unequal.
        if (!(o instanceof PossibleTypes)) return false;

        PossibleTypes that = (PossibleTypes) o;
        return possibleTypes.equals(that.possibleTypes);
    }

    @Override
    public int hashCode() {
        return possibleTypes.hashCode();
    }

    @Override
    public String toString() {
        return "BPossibleTypes(possibleTypes=" + possibleTypes + ")";
    }
}
