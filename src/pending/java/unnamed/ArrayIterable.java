/*
 * Exposes by index either the iterators of a ConcatIterable's inputs (kind 0, starting at position
 * 0 with a caller-given size) or the elements of an IndexedList (kind 1), leaving traversal to
 * IndexedIterator.
 */
package unnamed;

public final class ArrayIterable extends IndexedIterator {
    // 0: iterators of the wrapped iterables, 1: elements of the wrapped list
    public final int kind;
    public final Iterable source;

    @Override
    public final Object elementAt(int i) {
        int kind = this.kind;
        Iterable source = this.source;
        switch (kind) {
            case 0:
                return ((ConcatIterable) source).inputs[i].iterator();
            default:
                return ((IndexedList) source).get(i);
        }
    }

    public ArrayIterable(ConcatIterable iterables, int size) {
        kind = 0;
        source = iterables;
        super(size, 0);
    }

    public ArrayIterable(IndexedList list, int position) {
        kind = 1;
        // The size comes from the list itself, and iteration begins at the given position.
        super(list.size(), position);
        this.source = list;
    }
}
