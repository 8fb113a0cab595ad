/*
 * Two string helpers: buildMessage puts the prefix before the value's text, and appendTail appends
 * a boolean and then a char to the builder and returns the builder's whole text.
 */
package unnamed;

/** StringBuilder steps that R8 moved out of their callers. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String buildMessage(Object value, String prefix) {
        return prefix + value;
    }

    public static String appendTail(StringBuilder sb, boolean value, char tail) {
        return sb.append(value).append(tail).toString();
    }
}
