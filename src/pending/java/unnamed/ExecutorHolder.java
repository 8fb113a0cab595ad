/*
 * Immutable holder pairing an analytics client with an executor; neither argument is null-checked.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public final AnalyticsClient scheduler;
    public final Executor executor;

    public ExecutorHolder(AnalyticsClient scheduler, Executor executor) {
        this.scheduler = scheduler;
        this.executor = executor;
    }
}
