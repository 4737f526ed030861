/*
 * Read-through list view that applies the mapper to backing elements on each access and caches
 * nothing. Size, emptiness and removals act on the backing list directly.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class TransformedList extends AbstractList implements RandomAccess, Serializable {
    public final List backingList;
    public final Transformer mapper;

    public TransformedList(List list, Transformer transformer) {
        // Calling getClass throws NullPointerException at once for a null list.
        list.getClass();
        this.backingList = list;
        this.mapper = transformer;
    }

    @Override
    public final Object get(int i) {
        return this.mapper.transform(this.backingList.get(i));
    }

    @Override
    public final boolean isEmpty() {
        return this.backingList.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new TransformingListIterator(this, this.backingList.listIterator(i), 0);
    }

    /**
     * Removal changes the backing list and returns the removed element after mapping.
     */
    @Override
    public final Object remove(int i) {
        return this.mapper.transform(this.backingList.remove(i));
    }

    @Override
    public final void removeRange(int i, int i2) {
        // Clearing the sublist removes the whole range from the backing list in one call.
        this.backingList.subList(i, i2).clear();
    }

    @Override
    public final int size() {
        return this.backingList.size();
    }
}
