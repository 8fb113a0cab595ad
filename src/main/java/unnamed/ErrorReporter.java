package unnamed;

/**
 * Outlined throw helper of the generated view bindings: a binding whose layout lacks a required
 * view fails with this NullPointerException.
 */
public final class ErrorReporter {
    private ErrorReporter() {}

    public static void report(String message) {
        throw new NullPointerException(message);
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
