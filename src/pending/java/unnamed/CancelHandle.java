/*
 * Marks its target cancelled while holding the target's monitor, then calls onCancelled after
 * releasing it.
 */
package unnamed;

public final class CancelHandle {
    public final CancelTarget target;

    public CancelHandle(CancelTarget helper) {
        this.target = helper;
    }

    public final void cancel() {
        CancelTarget helper = this.target;
        synchronized(helper) {
            helper.cancelled = true;
        }

        this.target.onCancelled();
    }
}
