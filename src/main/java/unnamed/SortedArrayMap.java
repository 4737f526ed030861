/*
 * A sorted map that keeps its arrayCapacity smallest keys as ArrayEntry objects in an ArrayList,
 * found by binary search, and puts larger keys in a TreeMap overflow. putEntry inserts in key
 * order and moves the largest array entry into the overflow when the list is full.
 * removeArrayEntry pulls the overflow's smallest entry back into the list. Lookups check the list
 * first and then the overflow. Once immutable is set, each mutator here fails through
 * checkMutable.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SortedArrayMap extends AbstractMap {
    public static final int ZERO;
    public final int arrayCapacity;
    public List arrayEntries;
    /**
     * Created by the first entrySet call and reused after that.
     */
    public volatile EntrySetView entrySetCache;
    public boolean immutable;
    public Map overflowMap;
    /**
     * Views the overflow in reverse key order. It is replaced together with overflowMap whenever
     * ensureOverflowMap installs a new TreeMap.
     */
    public Map descendingOverflowMap;

    static {
        ZERO = 0;
    }

    public SortedArrayMap(int arrayCapacity) {
        this.arrayCapacity = arrayCapacity;
        // Shared empty placeholders avoid any allocation until the first put; putEntry and
        // ensureOverflowMap swap them for real collections.
        this.arrayEntries = Collections.EMPTY_LIST;
        this.descendingOverflowMap = this.overflowMap = Collections.EMPTY_MAP;
    }

    /**
     * Returns the key's index, or -(insertion point + 1). Example with keys [1,3,5]: searching 7
     * hits the last-entry check and returns -4 at once. Searching 4 moves low to 2 after 3, then
     * high to 1 after 5, and returns -3, meaning insert at index 2.
     */
    public final int binarySearch(Comparable comparable) {
        int size = this.arrayEntries.size();
        int high = size - 1;
        if (high >= 0) {
            int compareTo = comparable.compareTo(((ArrayEntry) this.arrayEntries.get(high)).key);
            if (compareTo > 0) {
                return -(size + 1);
            }
            if (compareTo == 0) {
                return high;
            }
        }
        int low = 0;
        while (low <= high) {
            int mid = (low + high) / 2;
            int midCompare = comparable.compareTo(((ArrayEntry) this.arrayEntries.get(mid)).key);
            if (midCompare < 0) {
                high = mid - 1;
            } else if (midCompare <= 0) {
                return mid;
            } else {
                low = mid + 1;
            }
        }
        return -(low + 1);
    }

    public final void checkMutable() {
        if (this.immutable) {
            ProtoSerializationDispatcher.throwUnsupported();
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        if (!this.arrayEntries.isEmpty()) {
            this.arrayEntries.clear();
        }
        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        Comparable comparable = (Comparable) obj;
        // Keys must be Comparable; any other key type throws ClassCastException from the cast.
        return binarySearch(comparable) >= 0 || this.overflowMap.containsKey(comparable);
    }

    public final Iterable getOverflowEntries() {
        if (this.overflowMap.isEmpty()) {
            // An empty overflow yields a shared empty iterable instead of the placeholder's entry
            // set.
            return EmptyIterable.EMPTY;
        }
        return this.overflowMap.entrySet();
    }

    public final SortedMap ensureOverflowMap() {
        checkMutable();
        // Only the placeholder is replaced. A TreeMap that has been emptied is kept, so
        // descendingOverflowMap stays tied to it.
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflowMap = treeMap;
            this.descendingOverflowMap = treeMap.descendingMap();
        }
        // The cast holds because entries only enter the overflow through this method, so a
        // non-empty overflow is already a TreeMap.
        return (SortedMap) this.overflowMap;
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new EntrySetView(1, this);
        }
        return this.entrySetCache;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortedArrayMap)) {
            // Maps of other types are compared entry by entry through AbstractMap.
            return super.equals(obj);
        }
        SortedArrayMap sortedArrayMap = (SortedArrayMap) obj;
        int size = size();
        if (size != sortedArrayMap.size()) {
            return false;
        }
        int arraySize = this.arrayEntries.size();
        if (arraySize != sortedArrayMap.arrayEntries.size()) {
            // With the same size but a different split, the same entries can sit in different
            // places, so the whole entry sets are compared.
            return ((AbstractSet) entrySet()).equals(sortedArrayMap.entrySet());
        }
        // Both lists are sorted, so equal maps with the same split match entry by entry at each
        // index.
        for (int index = 0; index < arraySize; index++) {
            if (!getArrayEntry(index).equals(sortedArrayMap.getArrayEntry(index))) {
                return false;
            }
        }
        // The overflows are compared only when they hold entries.
        if (arraySize != size) {
            return this.overflowMap.equals(sortedArrayMap.overflowMap);
        }
        return true;
    }

    @Override
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int binarySearch = binarySearch(comparable);
        if (binarySearch >= 0) {
            return ((ArrayEntry) this.arrayEntries.get(binarySearch)).value;
        }
        return this.overflowMap.get(comparable);
    }

    @Override
    public final int hashCode() {
        int size = this.arrayEntries.size();
        int hash = 0;
        for (int index = 0; index < size; index++) {
            // The map's hash is the sum of the list entries' hashes plus the overflow map's hash,
            // which per the Map contract is itself a sum of entry hashes.
            hash += ((ArrayEntry) this.arrayEntries.get(index)).hashCode();
        }
        if (this.overflowMap.size() > 0) {
            return this.overflowMap.hashCode() + hash;
        }
        return hash;
    }

    @Override
    public final Object put(Object obj, Object value) {
        return putEntry((Comparable) obj, value);
    }

    public final Object putEntry(Comparable comparable, Object obj) {
        checkMutable();
        int binarySearch = binarySearch(comparable);
        if (binarySearch >= 0) {
            // An existing key keeps its place; the return value is whatever the entry's setValue
            // returns.
            return ((ArrayEntry) this.arrayEntries.get(binarySearch)).setValue(obj);
        }
        checkMutable();
        // The first insertion swaps the empty placeholder for an ArrayList sized to the capacity.
        if (this.arrayEntries.isEmpty() && !(this.arrayEntries instanceof ArrayList)) {
            this.arrayEntries = new ArrayList(this.arrayCapacity);
        }
        int insertIndex = -(binarySearch + 1);
        // Example with capacity 2 and list [1,3]: putting 5 gives insertion index 2, so 5 goes to
        // the overflow. Putting 2 gives index 1; the list is full, so 3 moves to the overflow and
        // the list becomes [1,2].
        if (insertIndex >= this.arrayCapacity) {
            return ensureOverflowMap().put(comparable, obj);
        }
        if (this.arrayEntries.size() == this.arrayCapacity) {
            ArrayEntry arrayEntry = (ArrayEntry) this.arrayEntries.remove(this.arrayCapacity - 1);
            ensureOverflowMap().put(arrayEntry.key, arrayEntry.value);
        }
        this.arrayEntries.add(insertIndex, new ArrayEntry(this, comparable, obj));
        // A new key placed in the list returns null; the overflow path above returns the TreeMap's
        // previous value for that key.
        return null;
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int binarySearch = binarySearch(comparable);
        if (binarySearch >= 0) {
            return removeArrayEntry(binarySearch);
        }
        // An empty overflow returns null without touching the placeholder.
        if (this.overflowMap.isEmpty()) {
            return null;
        }
        return this.overflowMap.remove(comparable);
    }

    @Override
    public final int size() {
        return this.overflowMap.size() + this.arrayEntries.size();
    }

    public final Map.Entry getArrayEntry(int index) {
        return (Map.Entry) this.arrayEntries.get(index);
    }

    /**
     * The index must be valid for the list, or remove throws IndexOutOfBoundsException.
     */
    public final Object removeArrayEntry(int index) {
        checkMutable();
        Object value = ((ArrayEntry) this.arrayEntries.remove(index)).value;
        if (!this.overflowMap.isEmpty()) {
            // Refilling from the overflow's smallest key appends it at the end, which keeps the
            // list sorted and below every key left in the overflow.
            Iterator it = ensureOverflowMap().entrySet().iterator();
            Map.Entry next = (Map.Entry) it.next();
            this.arrayEntries.add(new ArrayEntry(this, (Comparable) next.getKey(), next.getValue()));
            it.remove();
        }
        return value;
    }
}
