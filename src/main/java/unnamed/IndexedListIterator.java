package unnamed;

import java.util.ListIterator;

/**
 * Read-only list iterator over a {@link ReadOnlyList}, starting at a given index.
 */
public final class IndexedListIterator extends ReadOnlyIterator implements ListIterator {

    public final int size;
    public int index;
    public final ReadOnlyList list;

    /**
     * Creates a new iterator for the given list.
     */
    public IndexedListIterator(ReadOnlyList list, int index) {
        super(5);
        int size = list.size();
        IndexChecks.checkPositionIndex(index, size);
        this.size = size;
        this.index = index;
        this.list = list;
    }

    /**
     * Returns the element with the specified index.  This method is called by
     * {@code next()} and {@code previous()}.
     */
    public final Object elementAt(int i) {
        return list.get(i);
    }


    @Override
    public final boolean hasNext() {
        return (index < size);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            return elementAt(index++);
        } else {
            ProtoSerializationDispatcher.throwNoSuchElement();
        }
        return null;
    }

    @Override
    public final int nextIndex() {
        return (index);
    }

    @Override
    public final boolean hasPrevious() {
        return (index > 0);
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return elementAt(--index);
        } else {
            ProtoSerializationDispatcher.throwNoSuchElement();
        }
        return null;
    }

    @Override
    public final int previousIndex() {
        return (index - 1);
    }

    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }
}
