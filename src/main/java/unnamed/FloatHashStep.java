/*
 * Adds Float.hashCode, which is the float's bit pattern, then multiplies. As a result 0f and -0f
 * give different hashes, while NaNs all give the same one.
 */
package unnamed;

/**
 * Hash-mixing helpers: one step of the usual "31 * hash + field" fold.
 */
public final class FloatHashStep {
    public static int combineFloatHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
