/*
 * Holds a matched string and its IndexRange in final fields. Equality compares both fields, the
 * hash combines them with a multiplier of 31, and the text form is MatchGroup(value=...,
 * range=...).
 */
package unnamed;

public final class MatchGroup {
    public final String value;
    public final IndexRange range;

    public MatchGroup(String str, IndexRange indexRange) {
        this.value = str;
        this.range = indexRange;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MatchGroup) {
                MatchGroup matchGroup = (MatchGroup) obj;
                // Both fields are dereferenced here, so a null value or null range throws
                // NullPointerException, both here and in hashCode.
                if (!this.value.equals(matchGroup.value) || !this.range.equals(matchGroup.range)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.value.hashCode() * 31) + this.range.hashCode();
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
    }
}
