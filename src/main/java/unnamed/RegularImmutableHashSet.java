/*
 * Holds an immutable set twice over: once as an element array in order, used for iteration,
 * copying and the internal array view, and once as an open-addressed table probed by contains. The
 * hash code is computed beforehand and passed in. EMPTY uses one zero-length array for both.
 */
package unnamed;

import java.util.Iterator;

public final class RegularImmutableHashSet extends ImmutableSetBase {
    public static final Object[] EMPTY_ARRAY;
    public static final RegularImmutableHashSet EMPTY;
    public final transient Object[] elements;
    public final transient int hash;
    public final transient int size;
    public final transient Object[] table;
    /**
     * Masks each probe, so every value of probe & tableMask must be a valid index into table.
     */
    public final transient int tableMask;
    static {
        Object[] emptyArray = new Object[0];
        EMPTY_ARRAY = emptyArray;
        EMPTY = new RegularImmutableHashSet(0, 0, 0, emptyArray, emptyArray);
    }
    public RegularImmutableHashSet(int hash, int tableMask, int size, Object[] elements, Object[] table) {
        super(3);
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.tableMask = tableMask;
        this.size = size;
    }
    @Override
    public final int copyIntoArray(Object[] target) {
        Object[] source = this.elements;
        int count = this.size;
        // target must have room for size elements starting at index 0.
        System.arraycopy(source, 0, target, 0, count);
        return count;
    }
    @Override
    public final int internalArrayEnd() {
        return this.size;
    }
    @Override
    public final boolean contains(Object element) {
        Object[] slots;
        if (element != null && (slots = this.table).length != 0) {
            // Scrambles hashCode with a multiply, a rotate by 15 and a second multiply, so close
            // hash codes spread across slots.
            int probe = (int) (Integer.rotateLeft((int) (element.hashCode() * (-862048943)), 15) * 461845907);
            while (true) {
                int slot = probe & this.tableMask;
                Object candidate = slots[slot];
                // An empty slot ends the probe. An absent element needs the table to hold at least
                // one null, or the loop never ends.
                if (candidate == null) {
                    return false;
                }
                if (candidate.equals(element)) {
                    return true;
                }
                // Linear probing: moves to the next slot, and the mask wraps past the end back to
                // 0.
                probe = slot + 1;
            }
        }
        return false;
    }
    @Override
    public final int internalArrayStart() {
        return 0;
    }
    @Override
    public final int hashCode() {
        return this.hash;
    }
    @Override
    public final Iterator iterator() {
        // Builds the list view lazily on first iteration and keeps it. An empty set shares the
        // empty list.
        if (this.cachedList == null) {
            ImmutableListIterator emptyIterator = ImmutableListBase.EMPTY_ITERATOR;
            int count = this.size;
            this.cachedList = count == 0 ? ImmutableObjectList2.EMPTY : new ImmutableObjectList2(count, this.elements);
        }
        return this.cachedList.listIterator(0);
    }
    @Override
    public final Object[] internalArray() {
        return this.elements;
    }
    @Override
    public final int size() {
        return this.size;
    }
}
