/*
 * Dispatcher base whose inherited state field is zero after construction.
 */
package unnamed;

public abstract class BaseDispatcher extends DispatcherState {
   public BaseDispatcher() {
      super();
      state = 0;
   }
}
