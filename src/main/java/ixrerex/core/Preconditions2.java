/*
 * Argument check that throws IllegalArgumentException with a String.format message; the message is
 * formatted only when the condition is false.
 */
package ixrerex.core;

import java.util.Arrays;

public abstract class Preconditions2 {
    public static final void checkArgument(boolean condition, String errorMessage, Object... format) {
        errorMessage.getClass();
        format.getClass();
        if (!condition) {
            throw new IllegalArgumentException(String.format(errorMessage, Arrays.copyOf(format, format.length)));
        }
    }
}
