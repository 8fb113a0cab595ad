/*
 * Holds a list of rollout assignments; equals, hashCode and toString are all derived from that
 * list.
 */
package unnamed;

import java.util.List;

public final class RolloutsState extends AbstractRolloutsState {
    public final List rolloutAssignments;

    public RolloutsState(List list) {
        this.rolloutAssignments = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractRolloutsState) {
            return this.rolloutAssignments.equals(((RolloutsState) ((AbstractRolloutsState) obj)).rolloutAssignments);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The list's hash XORed with 1000003, so equal lists give equal hashes, as equals
        // requires.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + String.valueOf(this.rolloutAssignments) + "}";
    }
}
