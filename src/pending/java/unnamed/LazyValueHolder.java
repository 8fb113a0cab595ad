/*
 * Holds an AuthSession that get reads under a ReentrantLock; the field is public and volatile, so
 * writers can also assign it directly.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LazyValueHolder {

    public volatile AuthSession value;

    public final ReentrantLock lock;

    public LazyValueHolder() {
        this.lock = new ReentrantLock();
    }

    /**
     * Returns null until some writer sets value.
     */
    public final AuthSession get() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            return value;
        } finally {
            lock.unlock();
        }
    }
}
