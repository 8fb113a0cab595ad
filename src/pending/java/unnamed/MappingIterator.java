/*
 * Wraps a list iterator so each element read by next or previous passes through the owning list's
 * function before it is returned. Index queries, hasNext, hasPrevious and remove go straight to
 * the wrapped iterator. The tag picks which list type supplies the function, and add and set
 * always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;

public final class MappingIterator implements ListIterator, Iterator {
    public final AbstractList source;
    public final Iterator delegate;
    public final int tag;

    public MappingIterator(AbstractList list, ListIterator itr, int i) {
        this.tag = i;
        this.source = list;
        // Calling getClass makes a null iterator fail with NullPointerException here, at
        // construction, rather than on first use.
        itr.getClass();
        this.delegate = itr;
    }

    public final Object mapElement(Object from) {
        int tag = this.tag;
        AbstractList source = this.source;

        // Tag 0 casts the source to MappedSequentialList, and any other tag casts it to
        // MappedRandomAccessList. A tag that does not match the list type fails with
        // ClassCastException on the first mapped read.
        switch(tag) {
            case 0: {
                return ((MappedSequentialList)source).function.apply(from);
            }
            default: {
                return ((MappedRandomAccessList)source).function.apply(from);
            }
        }
    }

    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    public final boolean hasPrevious() {
        return ((ListIterator)this.delegate).hasPrevious();
    }

    public final Object next() {
        return this.mapElement(this.delegate.next());
    }

    public final int nextIndex() {
        return ((ListIterator)this.delegate).nextIndex();
    }

    @Override  // java.util.ListIterator
    public final Object previous() {
        return this.mapElement(((ListIterator)this.delegate).previous());
    }

    public final int previousIndex() {
        return ((ListIterator)this.delegate).previousIndex();
    }

    public final void remove() {
        this.delegate.remove();
    }

    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
