/*
 * Mutable holder for a request's callback and its cancelled and done flags, plus a limit fixed at
 * construction.
 */
package unnamed;

public final class RequestState {
    public Listener callback;
    public boolean isCancelled;
    public boolean isDone;
    public final int limit;

    public RequestState(int limit) {
        this.limit = limit;
    }
}
