/*
 * Bundles a ScheduledExecutorService and an ExecutorClient, both fixed at construction, with
 * typingBinding and pendingTask. Those two start null and can be reassigned by any code, since
 * they are public and not final.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Logger;

public final class ScheduledExecutorHolder {

    public static final Logger LOGGER = Logger.getLogger(ScheduledExecutorHolder.class.getName());

    public final ScheduledExecutorService executor;
    public final ExecutorClient client;
    public TypingBinding typingBinding;
    public PendingTask pendingTask;

    public ScheduledExecutorHolder(ScheduledExecutorService executor,
                                   ExecutorClient client) {
        this.executor = executor;
        this.client = client;
    }
}
