/*
 * Routes each string either through the inherited delegate handling or directly to the wrapped
 * Callback, chosen by a flag fixed at construction; a null string raises NullPointerException
 * through throw null before either path runs.
 */
package unnamed;

public final class FlaggedCallbackWrapper extends CallbackDelegate {
    public final boolean forwardCalls;

    public FlaggedCallbackWrapper(Callback callback, boolean forwardCalls) {
        super(callback);
        this.forwardCalls = forwardCalls;
    }

    @Override
    public final void handle(String str) {
        if (str == null) {
            throw null;
        }
        if (this.forwardCalls) {
            super.handle(str);
        } else {
            ((Callback) this.delegate).handle(str);
        }
    }
}
