/*
 * Accumulates how long each extraction state lasted and turns the totals into an analytics
 * MetaInfo. buildMetaInfo first closes out the running state, then reports every duration in
 * seconds along with the distance, and finally clears all tracking through reset. Both methods
 * synchronize on the instance, so a report and a reset never interleave.
 */
package ixrerex.liveness;

import com.ixrerex.analytics.MetaInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ExtractionStateTracker {
    public String currentState;
    public Long stateStartTime;
    /**
     * Insertion-ordered, so states appear in the report in the order they were first recorded;
     * values are milliseconds.
     */
    public final LinkedHashMap<String, Long> stateDurations = new LinkedHashMap<>();

    public final synchronized MetaInfo buildMetaInfo(Distance distance) {
        distance.getClass();
        MetaInfo metaInfo = new MetaInfo();
        long currentTime = System.currentTimeMillis();
        String state = this.currentState;
        if (state != null) {
            Long currentStateDuration = (Long) this.stateDurations.get(state);
            long durationUpToNow = currentStateDuration != null ? currentStateDuration.longValue() : 0L;
            Long startTime = this.stateStartTime;
            if (startTime != null) {
                // Example: 1500 ms already stored for the state and a start 2000 ms ago gives 3500
                // ms, which is reported below as 3.5.
                long updatedDuration = currentTime - startTime.longValue() + durationUpToNow;
                this.stateDurations.put(state, updatedDuration);
            }
        }
        this.stateStartTime = currentTime;
        Map states;
        if (!this.stateDurations.isEmpty()) {
            Iterable entries = this.stateDurations.entrySet();
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
            if (capacity < 16) {
                capacity = 16;
            }

            states = new LinkedHashMap(capacity);
            // Durations are reported in seconds
            for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                Pair pair = new Pair(entry.getKey(), ((Number) entry.getValue()).doubleValue() / 1000.0);
                states.put(pair.getFirst(), pair.getSecond());
            }
        } else {
            // With no recorded durations the extractionStates key is left out entirely rather than
            // sent as an empty map.
            states = null;
        }

        if (states != null) {
            metaInfo.put("extractionStates", states);
        }

        metaInfo.put("distance", distance.toString());
        this.reset();
        return metaInfo;
    }

    public final synchronized void reset() {
        this.currentState = null;
        this.stateStartTime = null;
        this.stateDurations.clear();
    }
}
