/*
 * Sends session reports through a transport and tracks a level from 0 to 100 that rises while its
 * bounded work queue stays full. Settings fix the queue capacity and the step length. The
 * single-thread executor draws from that same queue, so a full queue means a backlog of queued
 * work. computeRate changes currentLevel and lastUpdateTime in place.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportSender {
    public final double backoffBase;
    public final double backoffMultiplier;
    public final DroppedReportCounter listener;
    public long lastUpdateTime;
    public final int queueCapacity;
    public final long startTimeMillis;
    public final ThreadPoolExecutor executor;
    public final ArrayBlockingQueue queue;
    public final long intervalMillis;
    public final ReportTransport transport;
    public int currentLevel;

    public ReportSender(ReportTransport transport, QueueSettings settings, DroppedReportCounter listener) {
        double rate = settings.ratePerMinute;
        this.backoffBase = rate;
        this.backoffMultiplier = settings.base;
        this.intervalMillis = settings.stepDurationSeconds * 1000L;
        this.transport = transport;
        this.listener = listener;
        this.startTimeMillis = SystemClock.elapsedRealtime();
        // The per-minute rate is truncated to size the queue, so 10.7 gives a capacity of 10. The
        // same rate also becomes backoffBase, and a rate below 1 gives capacity 0, which
        // ArrayBlockingQueue rejects.
        int capacity = (int) rate;
        this.queueCapacity = capacity;
        ArrayBlockingQueue arrayBlockingQueue = new ArrayBlockingQueue(capacity);
        this.queue = arrayBlockingQueue;
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, arrayBlockingQueue);
        this.currentLevel = 0;
        this.lastUpdateTime = 0L;
    }

    public final int computeRate() {
        int level;
        int newLevel;
        // A zero timestamp means no update yet, so the first call starts timing from now and
        // counts no steps.
        if (this.lastUpdateTime == 0) {
            this.lastUpdateTime = System.currentTimeMillis();
        }
        // Counts whole steps since the last change, so a 60000 ms step with 150000 ms elapsed
        // gives 2. IntervalMillis must be positive or the division throws.
        int elapsedSteps = (int) ((System.currentTimeMillis() - this.lastUpdateTime) / this.intervalMillis);
        // A full queue raises the level by the steps, capped at 100, and otherwise the level
        // falls, floored at 0. Level 5 with 2 steps becomes 7 or 3.
        if (this.queue.size() == this.queueCapacity) {
            level = this.currentLevel;
            newLevel = Math.min(100, level + elapsedSteps);
        } else {
            level = this.currentLevel;
            newLevel = Math.max(0, level - elapsedSteps);
        }
        // The timestamp moves only when the level changes, so partial steps keep adding up across
        // calls.
        if (this.currentLevel != newLevel) {
            this.currentLevel = newLevel;
            this.lastUpdateTime = System.currentTimeMillis();
        }
        return newLevel;
    }

    public final void sendReport(SessionReport report, TaskCompletionSource tcs) {
        String message = "Sending report through Google DataTransport: " + report.sessionId;
        // Level 3 is Log.DEBUG, so the line is written only when debug logging is on for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
        // Marks reports sent within 2000 ms of construction. The flag, the completion source and
        // the report all go to SendCallback.
        boolean sentEarly = SystemClock.elapsedRealtime() - this.startTimeMillis < 2000L;
        this.transport.schedule(new TransportEvent(report.payload, Priority2.HIGHEST, null), new SendCallback(this, tcs, report, sentEarly));
    }
}
