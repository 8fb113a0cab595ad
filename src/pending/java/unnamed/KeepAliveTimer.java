/*
 * Stores a keep-alive interval in nanoseconds inside an AtomicLong, alongside a fixed description
 * string and a logger shared by the class.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public final class KeepAliveTimer {
    public static final Logger log;
    public final AtomicLong keepAliveNanos;
    public final String description;

    static {
        log = Logger.getLogger(KeepAliveTimer.class.getName());
    }

    public KeepAliveTimer(long keepAliveTimeNanos) {
        this.keepAliveNanos = new AtomicLong();
        // The check runs before set, and it requires the interval to exceed zero; for example, 0L
        // fails the condition.
        MiscUtils.checkArgumentMessage(keepAliveTimeNanos > 0L, "value must be positive");
        this.description = "keepalive time nanos";
        this.keepAliveNanos.set(keepAliveTimeNanos);
    }
}
