// Stand-in for the push SDK's channel helper: whether a channel exists, and making the SDK's
// channels (NotificationChannels).
package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

public class NotificationChannelHelper {
    public static boolean channelExists(Context context, String channelId) {
        return !TextUtils.isEmpty(channelId)
                && context.getSystemService(NotificationManager.class).getNotificationChannel(channelId) != null;
    }

    public static boolean exists(Context context, String channelId) {
        return channelExists(context, channelId);
    }

    public static void create(Activity activity) {
        NotificationChannels.createNotificationChannels(activity);
    }
}
