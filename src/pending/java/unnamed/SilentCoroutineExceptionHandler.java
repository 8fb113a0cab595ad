/*
 * Supplies a coroutine exception handler, registered under the given context key, that discards
 * each exception without logging or rethrowing it.
 */
package unnamed;

public final class SilentCoroutineExceptionHandler extends CoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
    }

    public SilentCoroutineExceptionHandler(Key key) {
        super(key);
    }
}
