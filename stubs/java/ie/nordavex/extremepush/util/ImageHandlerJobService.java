// Stand-in for the push SDK's image job: when the network is there, loads the images of the
// notification kept under the job's id and finishes it (NotificationImageTask).
package ie.nordavex.extremepush.util;

import android.app.job.JobParameters;
import android.app.job.JobService;

import java.lang.ref.WeakReference;

import unnamed.NotificationHelper2;
import unnamed.NotificationImageTask;
import unnamed.PendingNotification;

public class ImageHandlerJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        PendingNotification pending = NotificationHelper2.jobMessages == null ? null
                : (PendingNotification) NotificationHelper2.jobMessages.remove(params.getJobId());
        if (pending == null) return false;
        NotificationImageTask task = new NotificationImageTask();
        task.builder = pending.builder;
        task.message = pending.message;
        task.compact = pending.silent;
        task.contextRef = new WeakReference(getApplicationContext());
        task.execute();
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
