/*
 * Maps non-overlapping ranges to values in a TreeMap keyed by each range's lower bound, so lookups
 * and splits rely on ordered neighbor queries. put keeps the ranges disjoint. It trims or splits
 * any stored range the new one overlaps, keeping the old value on the parts that fall outside, and
 * then drops entries that start inside the new range. getEntry takes the entry starting at or
 * below a point and then checks that the point lies inside it. Equality and hashing compare asMap
 * views.
 */
package unnamed;

import java.util.Map;
import java.util.TreeMap;

public final class RangeMap {
    /**
     * Each value is a RangeEntry whose range's lower bound equals its key, and both put and
     * putRange keep that pairing.
     */
    public final TreeMap rangesByLowerBound = new TreeMap<>();

    public final void put(Range2 range, Object obj) {
        RangeBound lowerBound = range.lowerBound;
        RangeBound upperBound = range.upperBound;
        // An empty range, whose bounds are equal, is ignored, so a null value is rejected only
        // when the range is not empty.
        if (!lowerBound.equals(upperBound)) {
            obj.getClass();
            TreeMap treeMap = this.rangesByLowerBound;
            if (!lowerBound.equals(upperBound)) {
                // For example, with 0..10 mapped to A, putting 3..5 as B finds the 0 entry here,
                // re-adds 5..10 as A, and overwrites key 0 with 0..3 as A.
                Map.Entry lowerEntry = treeMap.lowerEntry(lowerBound);
                if (lowerEntry != null) {
                    Range2 range2 = ((RangeEntry) lowerEntry.getValue()).range;
                    RangeBound lowerEndpoint = range2.lowerBound;
                    RangeBound upperEndpoint = range2.upperBound;
                    if (upperEndpoint.compareBound(lowerBound) > 0) {
                        if (upperEndpoint.compareBound(upperBound) > 0) {
                            putRange(upperBound, upperEndpoint, ((RangeEntry) lowerEntry.getValue()).value);
                        }
                        putRange(lowerEndpoint, lowerBound, ((RangeEntry) lowerEntry.getValue()).value);
                    }
                }
                // A stored range that starts inside the new one may run past its upper bound; its
                // tail from that bound onward keeps its old value.
                Map.Entry lowerEntry2 = treeMap.lowerEntry(upperBound);
                if (lowerEntry2 != null) {
                    RangeEntry rangeEntry = (RangeEntry) lowerEntry2.getValue();
                    if (rangeEntry.range.upperBound.compareBound(upperBound) > 0) {
                        putRange(upperBound, rangeEntry.range.upperBound, ((RangeEntry) lowerEntry2.getValue()).value);
                    }
                }
                // Clears keys from lower, inclusive, up to upper, exclusive, so a tail re-added at
                // the upper key survives.
                treeMap.subMap(lowerBound, upperBound).clear();
            }
            treeMap.put(lowerBound, new RangeEntry(range, obj));
        }
    }

    public final void putRange(RangeBound lowerEndpoint, RangeBound upperEndpoint, Object value) {
        RangeEntry rangeEntry = new RangeEntry(new Range2(lowerEndpoint, upperEndpoint), value);
        this.rangesByLowerBound.put(lowerEndpoint, rangeEntry);
    }

    public final Map asMap() {
        return new RangeMapView(this, this.rangesByLowerBound.values());
    }

    public final Map.Entry getEntry(Long l) {
        PointBound key = new PointBound(l, 2);
        Map.Entry floorEntry = this.rangesByLowerBound.floorEntry(key);
        // The nearest range starting at or below the point may end before it, so a point in a gap
        // returns null.
        if (floorEntry != null && ((RangeEntry) floorEntry.getValue()).range.contains(l)) {
            // The stored RangeEntry itself is returned as the entry, not the TreeMap's own entry.
            return (Map.Entry) floorEntry.getValue();
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RangeMap) {
            return asMap().equals(((RangeMap) obj).asMap());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return asMap().hashCode();
    }

    @Override
    public final String toString() {
        // Lists entries in order of lower bound.
        return this.rangesByLowerBound.values().toString();
    }
}
