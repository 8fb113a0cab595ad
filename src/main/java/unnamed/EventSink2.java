/*
 * A contract for a sink that can be reset, hands out a token and records timestamped events.
 */
package unnamed;

public interface EventSink2 {
   void reset();

   String getToken();

   void recordEvent(long time, String event);
}
