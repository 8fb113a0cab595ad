/*
 * Holds a player state and a position for SimpleBasePlayer's static helpers and serves as both a
 * value supplier and a listener event. get chooses among three helpers by eventType, and invoke
 * passes the state, position and listener to SimpleBasePlayer.O.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

public final class PlayerStateEvent2 implements ValueSupplier, ListenerSet.Event {
   public final int eventType;
   public final SimpleBasePlayer.State state;
   public final int position;


   public PlayerStateEvent2(SimpleBasePlayer.State state, int position, int eventType) {
      this.eventType = eventType;
      this.state = state;
      this.position = position;
   }

   @Override
   public Object get() {
      // Types 0 and 1 each pick their own helper; any other value falls through to
      // SimpleBasePlayer.A.
      switch(this.eventType) {
      case 0:
         return SimpleBasePlayer.Q(this.state, this.position);
      case 1:
         return SimpleBasePlayer.K(this.state, this.position);
      default:
         return SimpleBasePlayer.A(this.state, this.position);
      }
   }

   @Override
   public void invoke(Object listener) {
      // The listener is cast to Player.Listener; any other type throws ClassCastException.
      SimpleBasePlayer.O(this.state, this.position, (Player.Listener)listener);
   }
}
