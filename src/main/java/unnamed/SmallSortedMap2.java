/*
 * Maps Comparable keys by keeping the smallest keys, at most 16, as SimpleEntry objects in key
 * order in entries, and every larger key in overflow. Lookups binary-search the array first. A put
 * into a full array pushes its largest entry into overflow, and a removal from the array pulls
 * overflow's smallest entry back, so every array key stays below every overflow key. put, remove,
 * removeAt and clear call checkMutable first.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A sorted map that keeps up to 16 entries in the sorted {@link #entries}
 * array and spills further entries into the {@link #overflow}
 * {@link SortedMap}, which becomes a {@link TreeMap} on first use.
 */
public final class SmallSortedMap2 extends AbstractMap {

    public static final int NO_FLAGS;
    /**
     * Allocated at length 16 on the first insert and set back to null by clear; only slots below
     * arraySize hold live entries.
     */
    public Object[] entries;
    public int arraySize;
    public boolean immutable;
    public volatile EntrySetView entrySetView;
    public Map overflow;
    /**
     * Both fields start as the shared Collections.EMPTY_MAP; only ensureOverflowMap replaces them,
     * with a TreeMap and its descending view.
     */
    public Map overflowDescending = overflow = Collections.EMPTY_MAP;

    static {
        NO_FLAGS = 0;
    }

    /* ------------------------------------------------------------------ */
    /*  Mutation entry points                                              */
    /* ------------------------------------------------------------------ */

    public final Set overflowEntries() {
        return (Set) (overflow.isEmpty() ? Collections.EMPTY_SET : overflow.entrySet());
    }

    /**
     * Example with keys 10, 20, …, 160 filling the array, putting 25: indexOfKey gives -3, so
     * insertionIndex is 2; the array is full, so 160 moves to overflow and arraySize drops to 15;
     * slots 2 to 14 shift up one, 25 lands in slot 2, and arraySize is back at 16.
     */
    public final Object putEntry(Comparable key, Object value) {
        checkMutable();
        int entryIndex = indexOfKey(key);
        if (entryIndex >= 0) {
            return ((unnamed.SimpleEntry) entries[entryIndex]).setValue(value);
        }
        checkMutable();
        if (entries == null) {
            entries = new Object[16];
        }
        int insertionIndex = -(entryIndex + 1);
        // Index 16 arises only when the array is full and the key is above its last key, so the
        // entry goes straight to overflow.
        if (insertionIndex >= 16) {
            return ensureOverflowMap().put(key, value);
        }
        // A full array moves its last entry into the overflow map
        if (arraySize == 16) {
            unnamed.SimpleEntry lastEntry = (unnamed.SimpleEntry) entries[15];
            arraySize--;
            ensureOverflowMap().put(lastEntry.key, lastEntry.value);
        }
        Object[] source = entries;
        int newLength = source.length;
        // Shifts the 15 - insertionIndex slots from the insertion point up by one; when the array
        // was full, the overwritten slot 15 entry is already in overflow.
        System.arraycopy(source, insertionIndex,
                         source, insertionIndex + 1,
                         15 - insertionIndex);
        entries[insertionIndex] = new unnamed.SimpleEntry(this, key, value);
        arraySize++;
        return null;
    }

    /* ------------------------------------------------------------------ */
    /*  Internal helpers                                                   */
    /* ------------------------------------------------------------------ */

    public final unnamed.SimpleEntry getArrayEntry(int index) {
        if (index >= arraySize) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return (unnamed.SimpleEntry) entries[index];
    }

    @Override
    public final void clear() {
        checkMutable();
        if (arraySize != 0) {
            entries = null;
            arraySize = 0;
        }
        if (!overflow.isEmpty()) {
            overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object k) {
        Comparable key = (Comparable) k;
        return indexOfKey(key) >= 0 || overflow.containsKey(key);
    }

    /**
     * Returns the key's array index, or -(insertionPoint + 1) when it is absent. The last entry is
     * checked first, so a key above every array key skips the search: with keys 10, 20, 30, 40
     * gives -4 at once, while 25 searches, ends with low 2 and gives -3.
     */
    public final int indexOfKey(Comparable key) {
        int high = arraySize - 1;
        if (high >= 0) {
            int cmp = key.compareTo(((unnamed.SimpleEntry) entries[high]).key);
            if (cmp > 0) return -(arraySize + 1);
            if (cmp == 0) return high;
        }
        int low = 0;
        while (low <= high) {
            int mid = (low + high) / 2;
            int cmp = key.compareTo(((unnamed.SimpleEntry) entries[mid]).key);
            if (cmp < 0) high = mid - 1;
            else if (cmp <= 0) return mid;
            else low = mid + 1;
        }
        return -(low + 1);
    }

    @Override
    public final Set entrySet() {
        if (entrySetView == null) {
            entrySetView = new EntrySetView(6, this);
        }
        return entrySetView;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        // Two instances with the same array split compare array entries pairwise and then
        // overflow; a different split falls back to whole entry-set equality.
        if (!(object instanceof SmallSortedMap2)) return super.equals(object);
        SmallSortedMap2 other = (SmallSortedMap2) object;
        int size = size();
        if (size != other.size()) return false;
        int listSize = arraySize;
        if (listSize != other.arraySize) {
            return entrySet().equals(other.entrySet());
        }
        for (int i = 0; i < listSize; i++) {
            if (!getArrayEntry(i).equals(other.getArrayEntry(i))) return false;
        }
        if (listSize != size) {
            return overflow.equals(other.overflow);
        }
        return true;
    }

    public final SortedMap ensureOverflowMap() {
        checkMutable();
        // Only the shared empty map is replaced; a TreeMap, once made, is kept even after it
        // empties.
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
            TreeMap tree = new TreeMap<>();
            overflow = tree;
            overflowDescending = tree.descendingMap();
        }
        return (SortedMap) overflow;
    }

    @Override
    public final Object get(Object k) {
        Comparable key = (Comparable) k;
        int entryIndex = indexOfKey(key);
        if (entryIndex >= 0) {
            return ((unnamed.SimpleEntry) entries[entryIndex]).value;
        }
        return overflow.get(key);
    }

    public final void checkMutable() {
        if (immutable) ProtoSerializationDispatcher.throwUnsupported();
    }

    @Override
    public final int hashCode() {
        // Adds each live array entry's hash, then overflow's hash, which for a TreeMap is the sum
        // of its entries' hashes.
        int h = 0;
        for (int i = 0, n = arraySize; i < n; i++) {
            h += entries[i].hashCode();
        }
        return overflow.size() > 0 ? h + overflow.hashCode() : h;
    }

    @Override
    public final Object put(Object key, Object value) {
        return putEntry((Comparable) key, value);
    }

    @Override
    public final Object remove(Object k) {
        checkMutable();
        Comparable key = (Comparable) k;
        int entryIndex = indexOfKey(key);
        if (entryIndex >= 0) return removeAt(entryIndex);
        if (overflow.isEmpty()) return null;
        return overflow.remove(key);
    }

    /**
     * index must be below arraySize. Example: with keys 10 to 160 in the array and 170 in
     * overflow, removing 20 shifts 30 to 160 left and moves 170 into the freed last slot, which
     * keeps the array sorted.
     */
    public final Object removeAt(int index) {
        checkMutable();
        Object old = ((unnamed.SimpleEntry) entries[index]).value;
        System.arraycopy(entries, index + 1,
                         entries, index,
                         arraySize - index - 1);
        arraySize--;
        // Refill the freed array slot with the first overflow entry
        if (!overflow.isEmpty()) {
            Iterator iterator = ensureOverflowMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) iterator.next();
            entries[arraySize] = new unnamed.SimpleEntry(this, (Comparable) entry.getKey(), entry.getValue());
            arraySize++;
            iterator.remove();
        }
        return old;
    }

    @Override
    public final int size() {
        return arraySize + overflow.size();
    }
}
