/*
 * Builds a SubscriptionTask from its constructor inputs plus a process-wide TopicStore. Lookup and
 * creation of the store happen under the TopicStore class lock. When no live store exists, a new
 * one is built over the app-id shared preferences and the same executor, then published through a
 * fresh weak reference.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class AppIdTokenCallable implements Callable {
   public final Context context;
   public final ScheduledThreadPoolExecutor executor;
   public final FirebaseMessaging messaging;
   public final MessagingMetadata store;
   public final MediaBinding config;

   public AppIdTokenCallable(
      Context context,
      ScheduledThreadPoolExecutor executor,
      FirebaseMessaging messaging,
      MessagingMetadata store,
      MediaBinding config
   ) {
      this.context = context;
      this.executor = executor;
      this.messaging = messaging;
      this.store = store;
      this.config = config;
   }

   @Override
   public final Object call() {
      TopicStore topicStore;
      // The store is shared process-wide through a weak reference.
      synchronized (TopicStore.class) {
         Reference reference = TopicStore.instanceRef;
         if (reference != null) {
            topicStore = (TopicStore)reference.get();
         } else {
            topicStore = null;
         }

         // A null result covers two cases: the first call, and a store the garbage collector has
         // reclaimed because only a weak reference held it.
         if (topicStore == null) {
            // Mode 0 is private mode.
            SharedPreferences preferences = this.context.getSharedPreferences("com.google.android.gms.appid", 0);
            topicStore = new TopicStore();
            // The queue is set while holding the new store's own lock, before the store is
            // published to other callers.
            synchronized (topicStore) {
               topicStore.queue = PreferencesQueue.create(preferences, this.executor);
            }

            TopicStore.instanceRef = new WeakReference<>(topicStore);
         }
      }

      // Each call returns a new task, but tasks share one store for as long as something keeps
      // that store strongly reachable.
      return new SubscriptionTask(this.messaging, this.store, topicStore, this.config, this.context, this.executor);
   }
}
