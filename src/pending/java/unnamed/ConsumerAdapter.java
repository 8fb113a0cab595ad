/*
 * Adapts three different two-argument actions to a BiConsumer, chosen by kind. Kind 0 checks that
 * a Range2 is non-empty and appends it to a ListHolder. Kind 1 adds to an ItemBuilder, and any
 * other kind collects into an ItemCollector.
 */
package unnamed;

import java.util.function.BiConsumer;

public final class ConsumerAdapter implements BiConsumer {
    public final int kind;

    public ConsumerAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                ListHolder holder = (ListHolder) first;
                Range2 range = (Range2) second;
                holder.getClass();
                // A range whose lower bound equals its upper bound is rejected before it is
                // stored. The range itself is passed as the format argument of the message.
                Checks.require("range must not be empty, but was %s", !range.lower.equals(range.upper), range);
                holder.ranges.add(range);
                return;
            }
            case 1:
                ((ItemBuilder) first).add(second);
                return;
            default:
                ((ItemCollector) first).collect(second);
                return;
        }
    }
}
