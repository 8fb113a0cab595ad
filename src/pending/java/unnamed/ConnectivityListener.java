/*
 * Lifecycle hook that adds a NetworkStateListener to the shared ConnectivityReceiver while started
 * and removes it when stopped. Both paths hold the receiver's lock, so its listener set and
 * isRegistered flag are read and changed together. onDestroy does nothing.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.HashSet;

public final class ConnectivityListener implements RequestContextMarker {
   public final Context appContext;
   public final NetworkStateListener listener;

   public ConnectivityListener(Context context, NetworkStateListener listener) {
      // The application context is stored so that onStart and onStop pass the same object to
      // ConnectivityReceiver.get.
      this.appContext = context.getApplicationContext();
      this.listener = listener;
   }

   @Override
   public final void onDestroy() {
   }

   @Override
   public final void onStart() {
      ConnectivityReceiver receiver = ConnectivityReceiver.get(this.appContext);
      NetworkStateListener listener = this.listener;
      // The set ignores a duplicate add, so repeated onStart calls leave one entry for this
      // listener.
      synchronized(receiver) {
         ((HashSet)receiver.listeners).add(listener);
         receiver.register();
      }
   }

   @Override
   public final void onStop() {
      ConnectivityReceiver receiver = ConnectivityReceiver.get(this.appContext);
      NetworkStateListener listener = this.listener;
      synchronized(receiver) {
         ((HashSet)receiver.listeners).remove(listener);
         // unregister the network callback once the last listener is gone
         if(receiver.isRegistered && ((HashSet)receiver.listeners).isEmpty()) {
            ToStringHelper monitor = (ToStringHelper)receiver.monitor;
            ((ConnectivityManager)((Serializer)monitor.supplier).get()).unregisterNetworkCallback((NetworkCallbackImpl)monitor.callback);
            receiver.isRegistered = false;
         }

      }
   }
}
