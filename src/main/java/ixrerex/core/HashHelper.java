/*
 * Adds seed to Long.hashCode(value) and multiplies by factor; int overflow wraps.
 */
package ixrerex.core;

public abstract class HashHelper {
    public static int computeHash(long value, int seed, int factor) {
        return (Long.hashCode(value) + seed) * factor;
    }
}
