/*
 * Lists six network policies and pairs each with a number in a static block: 0 to 4 in declaration
 * order, and -1 for UNRECOGNIZED.
 */
package unnamed;

import android.util.SparseArray;

public enum NetworkPolicy {
    DEFAULT,
    UNMETERED_ONLY,
    UNMETERED_OR_DAILY,
    FAST_IF_RADIO_AWAKE,
    NEVER,
    /**
     * UNRECOGNIZED is paired with -1, not the next ordinal 5.
     */
    UNRECOGNIZED;

    static {
        // Number-to-value mapping; the array is built but not kept.
        SparseArray byNumber = new SparseArray<>();
        byNumber.put(0, DEFAULT);
        byNumber.put(1, UNMETERED_ONLY);
        byNumber.put(2, UNMETERED_OR_DAILY);
        byNumber.put(3, FAST_IF_RADIO_AWAKE);
        byNumber.put(4, NEVER);
        byNumber.put(-1, UNRECOGNIZED);
    }

    NetworkPolicy() {}
}
