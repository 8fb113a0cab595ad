/*
 * Timer that schedules a ping task and tracks a shutdown task for a transport. Activity and idle
 * notifications move an integer state from 1 to 5 and schedule the ping on the executor after a
 * configured delay. Both methods are synchronized on this object, which guards the state and the
 * two futures. The tasks receive this scheduler through PingSchedulerTask.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PingScheduler {
   public final ServiceAdapter transport;

   public final ScheduledExecutorService scheduler;

   public ScheduledFuture shutdownFuture;

   public ScheduledFuture pingFuture;

   public final long pingDelayNanos;

   public final long shutdownTimeoutNanos;

   public final Stopwatch stopwatch;

   /**
    * Starts at 1. The transitions shown here: idle moves 1 to 2 and 5 to 4; activity moves 2 to 3,
    * 4 to 2 and 5 to 1.
    */
   public int state = 1;

   public final LogExceptionRunnable shutdownTask = new LogExceptionRunnable(new PingSchedulerTask(this, 0));

   public final LogExceptionRunnable pingTask = new LogExceptionRunnable(new PingSchedulerTask(this, 1));

   public PingScheduler(ServiceAdapter transport, ScheduledExecutorService scheduler, long pingDelayNanos, long shutdownTimeoutNanos) {
      Stopwatch stopwatch = new Stopwatch();
      this.transport = transport;
      MiscUtils.requireNonNullWithValue(scheduler, "scheduler");
      this.scheduler = scheduler;
      this.stopwatch = stopwatch;
      this.pingDelayNanos = pingDelayNanos;
      this.shutdownTimeoutNanos = shutdownTimeoutNanos;
      stopwatch.running = false;
      stopwatch.start();
   }

   public final synchronized void onTransportActivity() {
      Stopwatch stopwatch = this.stopwatch;
      // Activity restarts the stopwatch, so a later idle call measures elapsed time from this
      // point.
      stopwatch.running = false;
      stopwatch.start();
      int current = this.state;
      if (current == 2) {
         this.state = 3;
      } else if (current == 4 || current == 5) {
         ScheduledFuture shutdown = this.shutdownFuture;
         if (shutdown != null) {
            // cancel(false) lets a shutdown task that has already started finish instead of
            // interrupting it.
            shutdown.cancel(false);
         }

         if (this.state == 5) {
            this.state = 1;
         } else {
            this.state = 2;
            boolean noPingPending;
            if (this.pingFuture == null) {
               noPingPending = true;
            } else {
               noPingPending = false;
            }

            // Leaving state 4 must find no pending ping, or the check fails; the new ping then
            // waits the full delay.
            MiscUtils.checkState(noPingPending, "There should be no outstanding pingFuture");
            this.pingFuture = this.scheduler.schedule(this.pingTask, this.pingDelayNanos, TimeUnit.NANOSECONDS);
         }
      }

   }

   public final synchronized void onTransportIdle() {
      int current = this.state;
      if (current == 1) {
         this.state = 2;
         if (this.pingFuture == null) {
            // The delay is the configured delay minus the time since the last activity: with 10 s
            // configured and 3 s elapsed, the ping fires in 7 s. A non-positive result makes the
            // executor run it immediately, and a ping that is already pending is kept.
            this.pingFuture = this.scheduler.schedule(this.pingTask, this.pingDelayNanos - this.stopwatch.elapsedNanos(), TimeUnit.NANOSECONDS);
         }
      } else if (current == 5) {
         this.state = 4;
      }

   }
}
