/*
 * Read-only collection over a primitive long array, where each element is seen as a ULong wrapping
 * one long. Membership checks unwrap ULong arguments and search the backing array, iteration is
 * handed to LongArrayIterator, and every mutating method throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.ArraysKt;

/**
 * Wrapper class for arrays of unsigned longs.
 */
public final class ULongArray implements Collection, MappedCollectionMarker {
    /**
     * The caller's array is stored as is, without a copy. The size is its length.
     */
    public final long[] storage;

    @Override
    public final int size() {
        return storage.length;
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final boolean contains(Object element) {
        // Anything that is not a ULong, null included, counts as absent without searching.
        if (!(element instanceof ULong)) {
            return false;
        }
        // Matches on the wrapped raw long value, so a ULong holding 5 is found when the array
        // holds 5.
        return ArraysKt.contains(this.storage, ((ULong) element).data);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterable source = (Iterable) elements;
        // An empty argument is always contained, even when the backing array is empty.
        if (((Collection) source).isEmpty() == true) {
            return true;
        }

        // Stops at the first element that is not a ULong or not found. Each lookup is a linear
        // scan, so the cost grows with argument size times array length.
        for (Object element : source) {
            if (!(element instanceof ULong)) {
                return false;
            }
            if (!ArraysKt.contains(this.storage, ((ULong) element).data)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final Iterator iterator() {
        return new LongArrayIterator(this.storage, 7);
    }

    public final boolean add(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean remove(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Creates a new instance of the ULongArray class.
     */
    public ULongArray(long[] storage) {
        this.storage = storage;
    }

    public final boolean equals(Object other) {
        if (other instanceof ULongArray) {
            long[] ownStorage = this.storage;
            long[] otherStorage = ((ULongArray) other).storage;
            if (ownStorage.equals(otherStorage)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is computed from the array contents, element by element.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final String toString() {
        // For an array holding 1 and 2, this gives ULongArray(storage=[1, 2]).
        return "ULongArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    public final Object[] toArray() {
        // The Kotlin helper builds the array from this collection's size and iterator.
        return kotlin.jvm.internal.CollectionToArray.toArray(this);
    }

    public final Object[] toArray(Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(this, array);
    }
}
