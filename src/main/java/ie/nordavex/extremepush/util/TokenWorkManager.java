/*
 * A background worker that asks Firebase Messaging for the device's registration token and passes
 * the result to a PushTaskListener. doWork reports success at once, before the token request
 * finishes, so a failed fetch never makes WorkManager retry this work.
 */
package ie.nordavex.extremepush.util;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.messaging.FirebaseMessaging;

import unnamed.PushTaskListener;

public class TokenWorkManager extends Worker {
    public TokenWorkManager(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new PushTaskListener(this, 27));
        return ListenableWorker.Result.success();
    }
}
