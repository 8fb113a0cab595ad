/*
 * Live view of a CollectionMap's values: size, lookup, iteration, removal and clearing all go
 * straight to the map, so changes show in both directions. Adding is unsupported because a value
 * alone has no key. Operations that remove entries first call checkIsMutable on the map, so a
 * read-only map can reject them.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView extends MutableCollectionBase {
    public final CollectionMap map;

    public MapValuesView(CollectionMap collectionMap) {
        this.map = collectionMap;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Rejects a null argument with NullPointerException before reporting that the operation is
        // unsupported.
        collection.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final Iterator iterator() {
        return new MapIterator(this.map, 2);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final boolean remove(Object obj) {
        CollectionMap collectionMap = this.map;
        collectionMap.checkIsMutable();
        // Removes only the single entry at the returned index, even when several keys share the
        // value.
        int index = collectionMap.indexOfValue(obj);
        if (index < 0) {
            return false;
        }
        collectionMap.removeEntryAt(index);
        return true;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        // Checked first, so a read-only map fails even when the inherited loop would find nothing
        // to remove.
        this.map.checkIsMutable();
        return super.retainAll(collection);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        this.map.checkIsMutable();
        return super.removeAll(collection);
    }
}
