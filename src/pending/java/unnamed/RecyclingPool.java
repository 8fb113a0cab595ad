/*
 * A size-bounded cache that returns evicted entries to a shared static pool instead of dropping
 * them.
 */
package unnamed;

import java.util.ArrayDeque;

public final class RecyclingPool extends BoundedCache {
    public RecyclingPool(long j) {
        super(j);
    }

    // Returns the evicted item to the shared pool.
    @Override
    public final void onEvicted(Object obj, Object obj2) {
        PooledItem item = (PooledItem) obj;
        item.getClass();
        ArrayDeque arrayDeque = PooledItem.pool;
        // The pool is static and shared, so offers lock the deque itself; any other code touching
        // the pool must hold the same lock.
        synchronized (arrayDeque) {
            arrayDeque.offer(item);
        }
    }
}
