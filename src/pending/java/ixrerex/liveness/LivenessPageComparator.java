package ixrerex.liveness;

import java.util.Comparator;

import kotlin.Pair;

import unnamed.dd5;
import unnamed.z54;

// Orders pairs by the number that follows "liveness_" in their first element.
public final class LivenessPageComparator implements Comparator {

    /**
     * Parsing to int keeps the order numeric: as plain strings, "liveness_10" would sort before
     * "liveness_2". A suffix that is not a decimal int makes parseInt throw NumberFormatException.
     */
    @Override
    public final int compare(Object firstEntry, Object secondEntry) {
        String firstName = (String) ((Pair) firstEntry).getFirst();
        Integer first = Integer.parseInt(z54.r0(firstName, "liveness_", firstName));
        String secondName = (String) ((Pair) secondEntry).getFirst();
        return dd5.g(first, Integer.parseInt(z54.r0(secondName, "liveness_", secondName)));
    }
}
