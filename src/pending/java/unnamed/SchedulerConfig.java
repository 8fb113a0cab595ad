/*
 * Pairs a time source with a per-Priority table of ConfigValue entries and computes a backoff
 * delay from them. equals, hashCode and toString cover both fields.
 */
package unnamed;

import java.util.HashMap;

public final class SchedulerConfig {

    public final TimeSource clock;

    public final HashMap values;

    public SchedulerConfig(TimeSource clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    /**
     * Delay is 3^(i-1)*delta*factor, raised to the time left until targetTime and capped at
     * maxDelay. For example, delta 10000 and i 2 give factor 1 and 30000. For i 1 the log of zero
     * is negative infinity, so the factor falls back to 1 and the raw value is delta. A priority
     * missing from the table throws.
     */
    public final long nextDelay(Priority priority, long targetTime, int i) {
        long untilTarget = targetTime - this.clock.getTime();
        ConfigValue configValue = (ConfigValue) values.get(priority);
        long delta = configValue.delta;
        int attempt = i - 1;
        long base = delta > 1L ? delta : 2L;
        double factor = Math.max(1.0d, Math.log(10000.0d) / Math.log(base * attempt));
        return Math.min(Math.max((long) (Math.pow(3.0d, attempt) * delta * factor), untilTarget), configValue.maxDelay);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof SchedulerConfig) {
                SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
                if (this.clock.equals(schedulerConfig.clock) && this.values.equals(schedulerConfig.values)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + String.valueOf(this.clock) + ", values=" + String.valueOf(this.values) + "}";
    }
}
