/*
 * Adds the string's hash, then multiplies: hash 1, "a" (97) and multiplier 31 give (1 + 97) * 31 =
 * 3038. A null value throws.
 */
package unnamed;

/**
 * Hash-mixing helpers: one step of the usual "31 * hash + field" fold.
 */
public final class ComposerSlotHelper {
    public static int combineStringHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
