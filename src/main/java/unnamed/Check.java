/*
 * Always throws IllegalArgumentException carrying the message, so a call never returns normally.
 */
package unnamed;

/** The throw that R8 moved out of its callers' argument checks. */
public final class Check {
    private Check() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
