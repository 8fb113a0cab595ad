package unnamed;

/**
 * Base runtime exception carrying a message and a cause.
 */
public abstract class ChainedRuntimeException extends RuntimeException {

    public ChainedRuntimeException(String message, Throwable th) {
        super(message, th);
    }
}
