// Stand-in for the push SDK's beacon monitoring: queued additions (0) and removals (1) are applied
// to the set of beacon UUIDs watched; an empty UUID removes them all. Scanning itself is the
// device's and isn't done.
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class BeaconUpdateQueue {
    private static final BeaconUpdateQueue instance = new BeaconUpdateQueue();
    public final ArrayList<Pair<Integer, BeaconIdentity>> pending = new ArrayList<>();
    public final LinkedHashSet<String> monitored = new LinkedHashSet<>();

    public static BeaconUpdateQueue getInstance() {
        return instance;
    }

    public void flush() {
        for (Pair<Integer, BeaconIdentity> update : pending) {
            if (update.first == 0) monitored.add(update.second.uuid);
            else if (update.second.uuid.isEmpty()) monitored.clear();
            else monitored.remove(update.second.uuid);
        }
        pending.clear();
    }
}
