/*
 * Compares two Pairs by the integer parsed from the text after "liveness_" in each first element.
 * For example, "liveness_2" sorts before "liveness_10" because 2 < 10, where plain string order
 * would put it after.
 */
package ixrerex.liveness;

import java.util.Comparator;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Orders pairs by the number that follows "liveness_" in their first element.
public final class LivenessPageComparator implements Comparator {

    @Override
    public final int compare(Object firstEntry, Object secondEntry) {
        String firstName = (String) ((Pair) firstEntry).getFirst();
        // A name without the prefix is parsed whole; a non-numeric remainder makes compare throw
        // NumberFormatException.
        Integer first = Integer.parseInt(StringsKt.substringAfter(firstName, "liveness_", firstName));
        String secondName = (String) ((Pair) secondEntry).getFirst();
        return Intrinsics.compare(first, Integer.parseInt(StringsKt.substringAfter(secondName, "liveness_", secondName)));
    }
}
