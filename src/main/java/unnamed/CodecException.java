package unnamed;

/**
 * Checked exception carrying a message.
 */
public final class CodecException extends Exception {

    /**
     * Constructor.
     */
    public CodecException(String message) {
        super(message);
    }
}
