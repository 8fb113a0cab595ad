/*
 * Single-method callback that is handed a ValueFuture through onEvent.
 */
package unnamed;

public interface EventListener2 {
   void onEvent(ValueFuture future);
}
