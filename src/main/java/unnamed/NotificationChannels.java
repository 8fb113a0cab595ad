/*
 * Registers two notification channels for an activity: a default one at importance 3 and a
 * priority one at importance 4. Their ids, names and descriptions depend on whether
 * PreferenceUtils reports standard mode. The other mode appends "_nd" to the names and turns off
 * badges. The display name comes from a stored preference, or else from the app label.
 * hasNotificationChannel reports whether a channel id is already registered.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;

public abstract class NotificationChannels {
    public static void createNotificationChannels(Activity activity) {
        String str;
        String str2;
        if (activity != null) {
            NotificationManager notificationManager = (NotificationManager) activity.getSystemService("notification");
            // Each mode uses its own pair of channel ids, so switching modes registers a second
            // pair and does not change the first.
            if (PreferenceUtils.isStandardMode(activity)) {
                str2 = "xp_default_channel";
                str = "xp_priority_channel";
            } else {
                str2 = "xp_nd_channel";
                str = "xp_nd_priority_channel";
            }
            String stringPref = PreferenceUtils.getStringPref(activity, "SHARED_NOTIFICATION_CHANNEL_NAME", "");
            // An empty preference means no shared name is stored, so the app label is used. A
            // labelRes of 0 means the label is a literal string rather than a string resource.
            if (stringPref.equals("")) {
                stringPref = "default_channel";
                // Any failure here leaves "default_channel" as the name, for example a null
                // nonLocalizedLabel when labelRes is 0.
                try {
                    ApplicationInfo applicationInfo = activity.getApplicationInfo();
                    int i = applicationInfo.labelRes;
                    if (i == 0) {
                        stringPref = applicationInfo.nonLocalizedLabel.toString();
                    } else {
                        stringPref = activity.getString(i);
                    }
                } catch (Exception unused) {
                    // Keep the fallback channel name
                }
            }
            // Example: name "Wallet" gives "priority_Wallet"; outside standard mode the names
            // become "Wallet_nd" and "priority_Wallet_nd".
            String prefixed = "priority_".concat(stringPref);
            if (!PreferenceUtils.isStandardMode(activity)) {
                stringPref = stringPref.concat("_nd");
                prefixed = prefixed.concat("_nd");
            }
            String string;
            String str3;
            if (PreferenceUtils.isStandardMode(activity)) {
                string = "The default notification channel used by this app";
                str3 = "The priority notification channel used by this app";
            } else {
                string = "The default notification channel used by this app, no dots";
                str3 = "The priority notification channel used by this app, no dots";
            }
            // In NotificationManager, 3 is IMPORTANCE_DEFAULT and 4 is IMPORTANCE_HIGH.
            NotificationChannel notificationChannel = new NotificationChannel(str2, stringPref, 3);
            NotificationChannel notificationChannel2 = new NotificationChannel(str, prefixed, 4);
            notificationChannel.setDescription(string);
            notificationChannel2.setDescription(str3);
            notificationChannel.enableLights(true);
            notificationChannel2.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel2.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel2.enableVibration(true);
            // The pattern alternates off and on durations in milliseconds: no delay, then 250 on,
            // 250 off, 250 on. Both channels share the same array.
            long[] jArr = {0, 250, 250, 250};
            notificationChannel.setVibrationPattern(jArr);
            notificationChannel2.setVibrationPattern(jArr);
            if (!PreferenceUtils.isStandardMode(activity)) {
                notificationChannel.setShowBadge(false);
                notificationChannel2.setShowBadge(false);
            }
            // Creating a channel whose id already exists only updates its name and description and
            // keeps the user's settings, so this may run on every launch.
            notificationManager.createNotificationChannel(notificationChannel);
            notificationManager.createNotificationChannel(notificationChannel2);
        }
    }

    /**
     * A null context gives false; otherwise the result is true only when the manager holds a
     * channel with exactly this id.
     */
    public static boolean hasNotificationChannel(Context context, String channelId) {
        return context != null && ((NotificationManager) context.getSystemService("notification")).getNotificationChannel(channelId) != null;
    }
}
