/*
 * Reconciles a JSON list of beacon UUIDs with the set kept in preferences and turns the difference
 * into BeaconUpdateQueue entries, calling flush right after each one is added. A parse failure
 * only logs and leaves the queue and the stored set untouched. Equal sets, or two empty ones, do
 * nothing. An empty incoming list clears everything, an empty stored set takes every incoming
 * UUID, and otherwise additions and removals are worked out one UUID at a time.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import java.text.Collator;
import java.util.TreeSet;

import org.altbeacon.beacon.Identifier;
import org.json.JSONArray;
import org.json.JSONObject;

public abstract class IBeaconUuidSyncer {

    /**
     * Compares the "ibeacon_uuids" list in the given JSON with the stored UUID set, queues an
     * addition (0) for each new valid UUID and a removal (1) for each UUID no longer listed,
     * and stores the new list without the malformed entries.
     */
    public static void syncUuids(Context context, String str) {
        Integer addCode = 0;
        Integer removeCode = 1;
        TreeSet<String> riverUuids = null;
        try {
            JSONArray jsonArray = new JSONObject(str).getJSONArray("ibeacon_uuids");
            int nmb = jsonArray.length();
            // Each entry is uppercased on insert, so entries that differ only in case collapse
            // into one and later lookups use the same form that saveBeaconUuids writes back.
            riverUuids = new TreeSet<>(Collator.getInstance());
            for (int i = 0; i < nmb; i++) {
                riverUuids.add(jsonArray.getString(i).toUpperCase());
            }
        } catch (Exception e) {
            Log2.d("nc5", e.toString());
            // Null marks a failed parse, such as a missing key or a non-array value, and the
            // riverUuids null check below then skips every branch.
            riverUuids = null;
        }

        TreeSet<String> localUuids = PreferenceUtils.getBeaconUuids(context);
        TreeSet<String> malformedUuidSet = new TreeSet<>();
        if (riverUuids != null) {
            if (!localUuids.isEmpty()) {
                if (riverUuids.isEmpty()) {
                    PreferenceUtils.saveBeaconUuids(new TreeSet<>(Collator.getInstance()), context);
                    // an empty UUID removes all stored beacons at once
                    BeaconUpdateQueue queue = BeaconUpdateQueue.getInstance();
                    queue.pending.add(Pair.create(removeCode, new BeaconIdentity("", null, null)));
                    queue.flush();
                } else if (!riverUuids.equals(localUuids)) {
                    // Example: stored {A, B}, new {B, C}: B is taken out of localUuids, C passes
                    // Identifier.parse and is queued for addition, then A, still in localUuids, is
                    // queued for removal and {B, C} is saved.
                    for (String uuid : riverUuids) {
                        if (localUuids.contains(uuid.toUpperCase())) {
                            // still listed, so it is not removed below
                            localUuids.remove(uuid.toUpperCase());
                            continue;
                        }
                        // If Identifier.parse throws, the UUID goes to malformedUuidSet instead of
                        // the queue, so nothing is queued for it.
                        try {
                            // validate the UUID syntax
                            Identifier.parse(uuid.toUpperCase());
                            BeaconUpdateQueue queue = BeaconUpdateQueue.getInstance();
                            BeaconIdentity identity = new BeaconIdentity(uuid.toUpperCase(), null, null);
                            queue.pending.add(Pair.create(addCode, identity));
                            queue.flush();
                        } catch (Exception e2) {
                            Log2.w(IBeaconUuidSyncer.class.getSimpleName(), "Malformed beacon UUID ignored: " + uuid.toUpperCase());
                            malformedUuidSet.add(uuid.toUpperCase());
                        }
                    }

                    // malformed UUIDs are not stored
                    if (!malformedUuidSet.isEmpty()) {
                        // Malformed entries are dropped after the loop rather than inside it,
                        // because removing from riverUuids while iterating it would throw
                        // ConcurrentModificationException.
                        for (String uuidStr : malformedUuidSet) {
                            if (riverUuids.contains(uuidStr.toUpperCase())) {
                                riverUuids.remove(uuidStr.toUpperCase());
                            }
                        }
                    }

                    // the stored UUIDs left over are no longer listed
                    for (String uuid : localUuids) {
                        BeaconUpdateQueue queue = BeaconUpdateQueue.getInstance();
                        BeaconIdentity identity = new BeaconIdentity(uuid.toUpperCase(), null, null);
                        queue.pending.add(Pair.create(removeCode, identity));
                        queue.flush();
                    }
                    PreferenceUtils.saveBeaconUuids(riverUuids, context);
                }
            } else if (!riverUuids.isEmpty()) {
                // Nothing is stored yet, so every new UUID is queued for addition and then the
                // full set is saved.
                for (String uuid : riverUuids) {
                    BeaconUpdateQueue queue = BeaconUpdateQueue.getInstance();
                    BeaconIdentity identity = new BeaconIdentity(uuid.toUpperCase(), null, null);
                    queue.pending.add(Pair.create(addCode, identity));
                    queue.flush();
                }
                PreferenceUtils.saveBeaconUuids(riverUuids, context);
            }
        }
    }
}
