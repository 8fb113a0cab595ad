/*
 * Abstract read-only list base that also marks fast indexed access through RandomAccess.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ImmutableRandomList extends BaseList implements RandomAccess, IndexedCollection {
    protected ImmutableRandomList() {
        super(false);
    }
}
