/*
 * SessionTimer that updates a CounterState's seen set and remaining count while holding the
 * holder's monitor.
 */
package unnamed;

import java.util.Set;

public final class SetCounterUpdater extends SessionTimer {
    @Override
    public final void compareAndSetSet(CounterState holder, Set set) {
        synchronized (holder) {
            // The set is stored only if none is present, so later calls keep the first one.
            if (holder.seen == null) {
                holder.seen = set;
            }
        }
    }

    @Override
    public final int decrementAndGetCount(CounterState holder) {
        int i;
        synchronized (holder) {
            i = holder.remaining - 1;
            holder.remaining = i;
        }
        return i;
    }
}
