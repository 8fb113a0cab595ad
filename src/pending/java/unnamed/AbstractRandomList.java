/*
 * Base class for random-access lists; its only constructor passes false to BaseList.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomList extends BaseList implements RandomAccess, IndexedCollection {
    protected AbstractRandomList() {
        super(false);
    }
}
