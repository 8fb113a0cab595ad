// Stand-in for the push SDK's inbox badge listener: the app's screen that shows the inbox count
// (the wallet's header) is told each new count.
package unnamed;

import java.lang.ref.WeakReference;

public interface BadgeTarget {
    void updateInboxCount(int count, WeakReference activityRef);
}
