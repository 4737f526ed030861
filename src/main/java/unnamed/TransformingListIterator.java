/*
 * Wraps a ListIterator so that elements read backwards pass through the mapper of the backing
 * list; kind selects whether that list is a TransformedList (0) or a MappedList (any other value).
 * Index queries pass through unchanged, and add and set always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class TransformingListIterator extends IteratorWrapper implements ListIterator {
    public final AbstractList list;
    public final int kind;

    public TransformingListIterator(AbstractList abstractList, ListIterator listIterator, int i) {
        super(listIterator);
        this.kind = i;
        this.list = abstractList;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast follows kind, so a backing list of the other type throws
                // ClassCastException here.
                return ((TransformedList) this.list).mapper.transform(obj);
            default:
                return ((MappedList) this.list).mapper.transform(obj);
        }
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) this.it).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) this.it).nextIndex();
    }

    @Override
    public final Object previous() {
        // The raw element from the wrapped iterator is mapped through transform before it is
        // returned.
        return transform(((ListIterator) this.it).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.it).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
