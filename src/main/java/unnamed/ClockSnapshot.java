/*
 * Constructing it, including once at class load, reads the elapsed-realtime and uptime clocks and
 * keeps neither value.
 */
package unnamed;

import android.os.SystemClock;

import java.time.Duration;

public final class ClockSnapshot {
   public ClockSnapshot() {
      SystemClock.elapsedRealtime();
      Duration.ofMillis(SystemClock.uptimeMillis()).toMillis();
   }

   static {
      new ClockSnapshot();
   }
}
