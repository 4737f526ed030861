/*
 * Read-only list iterator over an IndexedList whose cursor moves between 0 and the size captured
 * at construction. next reads the element at the cursor and then advances it, while previous steps
 * back first and then reads, so a next followed by a previous returns the same element twice. add
 * and set throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ImmutableListIterator extends IteratorBase implements ListIterator {
    public int index;
    public final IndexedList list;
    /**
     * The size is fixed here, so hasNext keeps using this value even if the list later changes
     * length.
     */
    public final int size;

    public ImmutableListIterator(IndexedList list, int i) {
        super(8);
        int listSize = list.size();
        // The start index is checked against the list size before any field is assigned.
        PositionChecks.checkPositionIndex(i, listSize);
        this.size = listSize;
        this.index = i;
        this.list = list;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return elementAt(i);
        }
        ProtoSerializationDispatcher.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        // The cursor sits between elements, so nextIndex is the cursor itself and previousIndex is
        // one less.
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return elementAt(i);
        }
        ProtoSerializationDispatcher.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start, for example right after construction with
        // index 0.
        return this.index - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
