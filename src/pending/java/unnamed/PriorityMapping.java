/*
 * Maps three Priority2 constants to ints and back: DEFAULT to 0, VERY_LOW to 1 and HIGHEST to 2.
 * The static block fills the HashMap first and then mirrors it into a SparseArray keyed by the
 * int.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping {
    public static final SparseArray priorityByValue = new SparseArray();
    public static final HashMap valueByPriority = new HashMap();

    static {
        Integer zero = Integer.valueOf(0);
        Priority2 defaultPriority = Priority2.DEFAULT;
        valueByPriority.put(defaultPriority, zero);

        Integer one = Integer.valueOf(1);
        Priority2 veryLowPriority = Priority2.VERY_LOW;
        valueByPriority.put(veryLowPriority, one);

        Integer two = Integer.valueOf(2);
        Priority2 highestPriority = Priority2.HIGHEST;
        valueByPriority.put(highestPriority, two);

        Set priorities = valueByPriority.keySet();
        // HashMap iteration order is unspecified, but SparseArray.append still keeps its keys
        // sorted when they arrive out of order.
        for (Object key : priorities) {
            Priority2 priority = (Priority2) key;
            Object mapped = valueByPriority.get(priority);

            Integer mappedValue = (Integer) mapped;
            priorityByValue.append(mappedValue, priority);
        }
    }

    public static int toValue(Priority2 priority) {
        Integer value = (Integer) PriorityMapping.valueByPriority.get(priority);

        // Any priority without an entry, including null, goes to the failure call; the 0 is
        // returned only if that call returns.
        if (value == null) {
            DispatchingCallback.throwIllegalStateWith(priority, "PriorityMapping is missing known Priority value ");
            return 0;
        }

        int intValue = value.intValue();
        return intValue;
    }

    public static Priority2 fromValue(int value) {
        Priority2 priority = (Priority2) PriorityMapping.priorityByValue.get(value);

        // Values other than 0, 1 and 2 are absent, for example fromValue(3); null is returned if
        // Check.fail returns.
        if (priority == null) {
            Check.fail(ComposerSlotHelper.withValue(value, "Unknown Priority for value "));
        }

        return priority;
    }
}
