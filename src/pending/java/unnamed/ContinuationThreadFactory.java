/*
 * Creates threads in one of two ways chosen by kind, and the delegate's type must match the kind:
 * an AtomicLong naming counter for kind 0, otherwise a ThreadFactory. A mismatch fails with
 * ClassCastException.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ContinuationThreadFactory implements ThreadFactory {

    public final int kind;
    public final Object delegate;

    public ContinuationThreadFactory(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread;
        switch (this.kind) {
            // getAndIncrement returns the old counter value, so the first thread's name ends in
            // "executor0" and the next in "executor1", with no separator between text and number.
            case 0:
                ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
                ContinuationRunnable continuationRunnable = new ContinuationRunnable(runnable, 0);
                thread = defaultThreadFactory.newThread(continuationRunnable);
                StringBuilder nameBuilder = new StringBuilder("awaitEvenIfOnMainThread task continuation executor");
                long count = ((AtomicLong) this.delegate).getAndIncrement();
                nameBuilder.append(count);
                thread.setName(nameBuilder.toString());
                break;
            // Any other kind wraps the task in RunnableWrapper and leaves thread naming to the
            // delegate factory.
            default:
                RunnableWrapper runnableWrapper = new RunnableWrapper(runnable, 5);
                thread = ((ThreadFactory) this.delegate).newThread(runnableWrapper);
        }
        return thread;
    }
}
