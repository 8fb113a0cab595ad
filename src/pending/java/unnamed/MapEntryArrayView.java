/*
 * Set of a map's entries stored in an array with an explicit count. Iteration and copying go
 * through the EntryListView made by createAsList. contains looks the key up in the backing map
 * instead of scanning the array.
 */
package unnamed;

import java.util.Map;

public final class MapEntryArrayView extends ImmutableSetBase {
    public final transient Object[] entries;
    public final transient ImmutableMapBase map;
    /**
     * size() reports this value as given, regardless of the array's length.
     */
    public final transient int size;

    public MapEntryArrayView(ImmutableMapBase map, Object[] objArr, int i) {
        this.map = map;
        this.entries = objArr;
        this.size = i;
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        return asList().copyIntoArray(i, objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry with a null value is never contained, even when its key is present.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final ReadOnlyIterator entryIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final ImmutableList createAsList() {
        return new EntryListView(this);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }
}
