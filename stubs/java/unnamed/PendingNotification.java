// Stand-in for the push SDK's notification waiting for its images: its builder, message and
// whether it is to be silent.
package unnamed;

import androidx.core.app.NotificationCompat;

import ie.nordavex.extremepush.api.model.Message;

public class PendingNotification {
    public NotificationCompat.Builder builder;
    public Message message;
    public boolean silent;
}
