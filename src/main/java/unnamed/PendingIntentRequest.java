package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Pairs an Intent with a new TaskCompletionSource, whose task can report the outcome of handling
 * that intent.
 */
public final class PendingIntentRequest {
   public final Intent intent;
   public final TaskCompletionSource completionSource = new TaskCompletionSource();

   public PendingIntentRequest(final Intent intent) {
      this.intent = intent;
   }
}
