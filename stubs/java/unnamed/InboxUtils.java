// Stand-in for the push SDK's inbox helper: the number of inbox messages not yet read, as the SDK
// keeps it.
package unnamed;

import android.content.Context;

public class InboxUtils {
    public static int getUnreadCount(Context context) {
        return PreferenceUtils.getBadgeCount(context);
    }
}
