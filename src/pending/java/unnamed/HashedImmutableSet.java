/*
 * Immutable set that keeps its members twice. The elements array holds them in order and is read
 * for copying, iteration and the list view. The table array is an open-addressed hash table that
 * contains probes. The hash code is precomputed and returned as is, and the shared EMPTY instance
 * uses one zero-length array for both with size 0.
 */
package unnamed;

public final class HashedImmutableSet extends ImmutableSetBase {
    public static final Object[] EMPTY_ARRAY;
    public static final HashedImmutableSet EMPTY;
    public final transient Object[] elements;
    public final transient int hash;
    /**
     * A target absent from the set needs a null slot to end its probe, so the table must hold at
     * least one empty slot. Mask picks the slot bits from the probe index.
     */
    public final transient Object[] table;
    public final transient int mask;
    /**
     * Only the first size entries of elements are members, and copying, views and length all go by
     * this count.
     */
    public final transient int size;

    static {
        Object[] emptyElements = new Object[0];
        EMPTY_ARRAY = emptyElements;
        EMPTY = new HashedImmutableSet(emptyElements, 0, emptyElements, 0, 0);
    }

    public HashedImmutableSet(Object[] elements, int hash, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final int copyInto(int offset, Object[] destination) {
        Object[] source = this.elements;
        int count = this.size;
        // Returns the index just past the copied run, so offset 4 with size 3 fills 4 to 6 and
        // returns 7.
        System.arraycopy(source, 0, destination, offset, count);
        return offset + count;
    }

    @Override
    public final boolean contains(Object target) {
        Object[] hashTable;
        // A null target is never a member, and an empty table means no members, so both return
        // false at once.
        if (target == null || (hashTable = this.table).length == 0) {
            return false;
        }
        // Linear probing. With mask 7 and a smeared hash of 13, the probe checks slot 5, then 6,
        // 7, 0 and so on until it finds the target or an empty slot.
        int index = Scale.smear(target.hashCode());
        while (true) {
            int slot = index & this.mask;
            Object candidate = hashTable[slot];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(target)) {
                return true;
            }
            index = slot + 1;
        }
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayLength() {
        return this.size;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final UnmodifiableIter listIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final ImmutableArrayView toAsList() {
        Object[] source = this.elements;
        // The view covers only the first size entries of elements.
        return ImmutableArrayView.ofArray(this.size, source);
    }
}
