/*
 * Samples JVM heap usage at a fixed rate and turns each sample into a timestamped MemoryMetric.
 * start records the interval, schedules a CollectorTask on the single-thread executor and keeps
 * its future; buildMemoryMetric combines a time sample with the runtime's used memory.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class MemoryMetricsCollector {
    public static final SharedFactory LOG = SharedFactory.getInstance();
    public final ScheduledExecutorService executor;
    public final ConcurrentLinkedQueue queue;
    public final Runtime runtime;
    public ScheduledFuture future;
    public long intervalMillis;

    public MemoryMetricsCollector() {
        ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
        Runtime runtime = Runtime.getRuntime();
        future = null;
        // -1 means start has not yet set an interval.
        intervalMillis = -1L;
        this.executor = service;
        this.queue = new ConcurrentLinkedQueue<>();
        this.runtime = runtime;
    }

    public final synchronized void start(long intervalMillis, TimeSample sample) {
        this.intervalMillis = intervalMillis;
        try {
            // A zero initial delay takes the first sample at once; if the executor rejects the
            // task, the failure is logged and future keeps its old value.
            future = executor.scheduleAtFixedRate(new CollectorTask(this, sample, 0), 0L, intervalMillis, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException ex) {
            LOG.log("Unable to start collecting Memory Metrics: " + ex.getMessage());
        }
    }

    public final MemoryMetric buildMemoryMetric(TimeSample sample) {
        // Callers get null when no time sample is given.
        if (sample == null) {
            return null;
        }
        long sampleValue = sample.base;
        long timestamp = sample.elapsed() + sampleValue;
        MessageBuilder builder = MemoryMetric.newBuilder();
        builder.prepare();
        MemoryMetric.setTimestamp((MemoryMetric) builder.instance, timestamp);
        Runtime runtime = this.runtime;
        // Used memory is total minus free heap bytes; it is then multiplied by unitFactor(5),
        // divided by 1024 and narrowed to int.
        long usedMemory = runtime.totalMemory() - runtime.freeMemory();
        int rounded = NumberUtils.toInt(StringBuilderHelper.unitFactor(5) * usedMemory / 1024L);
        builder.prepare();
        MemoryMetric.setUsedMemory((MemoryMetric) builder.instance, rounded);
        return (MemoryMetric) builder.build();
    }
}
