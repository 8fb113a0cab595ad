/*
 * Keeps a use count, a flag and a lazily created queue of unconfined tasks for an event loop
 * subclass that supplies nextTime and shutdown. Incrementing and decrementing the count decide
 * when shutdown runs, and processUnconfinedQueue drains the queue one task per call.
 */
package unnamed;

public abstract class EventLoopBase extends PlaceResultSuccess {
    public long useCount;
    public boolean shutdownRequested;
    public TaskQueue unconfinedQueue;
    public abstract long nextTime();

    public abstract void shutdown();

    // Unconfined uses are counted in the upper 32 bits.
    public final void decrementUseCount(boolean unconfined) {
        // Unconfined uses weigh 1L<<32 and other uses weigh 1, so one of each gives 4294967297.
        // Shutdown runs once the total drops to zero or below, and only if the flag was set by a
        // non-unconfined use.
        useCount -= unconfined ? (1L << 32) : 1;
        if (useCount <= 0) {
            if (shutdownRequested) {
                shutdown();
            }
        }
    }

    public final void enqueueUnconfined(QueuedTask task) {
        TaskQueue queue = unconfinedQueue;
        if (queue == null) {
            queue = new TaskQueue();
            unconfinedQueue = queue;
        }
        queue.addLast(task);
    }

    public final void incrementUseCount(boolean unconfined) {
        useCount += unconfined ? (1L << 32) : 1;
        if (!unconfined) {
            // Only non-unconfined uses set this flag, and nothing here clears it.
            shutdownRequested = true;
        }
    }

    @Override
    public final PlaceResultSuccess limitedParallelism(int parallelism, String from) {
        MiscUtilsKt.requirePositiveParallelism(parallelism);
        // A non-null name wraps this loop in a NamedDispatcher; a null name returns the loop
        // itself.
        return from != null ? new NamedDispatcher(this, from) : this;
    }

    public final boolean processUnconfinedQueue() {
        TaskQueue queue = unconfinedQueue;
        if (queue != null) {
            // Takes at most one task per call. It returns false when the queue is absent or empty,
            // so callers can loop until it returns false.
            QueuedTask task = queue.isEmpty() ? null : (QueuedTask) queue.removeFirst();
            if (task != null) {
                task.run();
                return true;
            }
        }
        return false;
    }
    public static final int initialCount = 0;
}
