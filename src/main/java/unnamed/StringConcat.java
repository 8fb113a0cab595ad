/*
 * Static helpers that build strings by appending parts in argument order. Every varargs path goes
 * through concatStart, which appends each part to a fresh StringBuilder. concat and join turn that
 * builder straight into text, while start hands the builder back so finish or append can add more
 * before toString. addLongHash folds one long into a running int hash.
 */
package unnamed;

/** String building that R8 moved out of its callers: each helper appends its parts in order. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object... parts) {
        return concatStart(parts).toString();
    }

    // "<prefix><index><middle><size>", the order of the call that builds an index message
    public static String concat(int index, int size, String prefix, String middle) {
        return prefix + index + middle + size;
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    /**
     * append(Object) goes through String.valueOf, so a null part appears as the text null instead
     * of throwing.
     */
    public static StringBuilder concatStart(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    public static StringBuilder start(Object... parts) {
        return concatStart(parts);
    }

    public static String finish(StringBuilder sb, Object value, String tail) {
        return sb.append(value).append(tail).toString();
    }

    public static String append(StringBuilder sb, String text, Object value) {
        return sb.append(text).append(value).toString();
    }

    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }

    public static StringBuilder wrapped(Object value, String prefix, String suffix) {
        // Returns the builder rather than a String, so callers can keep appending after the
        // suffix.
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    // one step of a data class's hashCode: (hash + the long's hash) * multiplier
    public static int addLongHash(int hash, int multiplier, long value) {
        // Example: hash 1, multiplier 31 and value 2 give (1 + 2) * 31 = 93, since
        // Long.hashCode(2) is 2; the int multiplication wraps silently on overflow.
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
