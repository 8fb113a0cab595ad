/*
 * Derives a list of distinct integers from a bounded range, steered by the sums of the input
 * values.
 */
package ixrerex.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntRange;

public abstract class Interleaver {
    // Sums the values into i buckets (index modulo i), then picks values from [min, max]
    // at the running bucket sum modulo the remaining count.
    public static final List interleave(int i, Bounds bounds, List list) {
        if (i == 0) {
            return EmptyList.INSTANCE;
        }
        List arrayList = new ArrayList(i);
        for (int i2 = 0; i2 < i; i2++) {
            arrayList.add(0);
        }
        int i3 = 0;
        for (Object obj : list) {
            int i4 = i3 + 1;
            // The index could only go negative after passing Integer.MAX_VALUE elements, which is
            // reported as an index overflow.
            if (i3 >= 0) {
                int intValue = ((Number) obj).intValue();
                int i5 = i3 % i;
                arrayList.set(i5, Integer.valueOf(((Number) arrayList.get(i5)).intValue() + intValue));
                i3 = i4;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        List mutableList = CollectionsKt.toMutableList(new IntRange(bounds.min, bounds.max));
        List arrayList2 = new ArrayList();
        int i6 = 0;
        for (Object obj2 : arrayList) {
            int intValue2 = ((Number) obj2).intValue();
            i6 += intValue2;
            // Removing each pick keeps results distinct, so the range must hold at least i values
            // and the sums must stay non-negative, or an exception is thrown. Example: i=2, range
            // 1..5, values [3,4,5] give sums [8,4]; 8 % 5 = 3 picks 4, then 12 % 4 = 0 picks 1,
            // returning [4,1].
            arrayList2.add(mutableList.remove(i6 % mutableList.size()));
        }
        return arrayList2;
    }
}
