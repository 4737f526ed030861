/*
 * Sorted map that keeps its smallest keys, at most 16, in an array list searched by binary search,
 * and puts every larger key in an overflow TreeMap. Reads check the list first and then the
 * overflow. As long as only these methods change them, put and remove shift entries between the
 * two stores so that the overflow holds entries only while the list is full, and every list key
 * sorts below every overflow key. Mutators first call ensureMutable, which refuses any change once
 * immutable is set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
    public static final int SENTINEL_INDEX = 0;
    public Map<Comparable, Object> descendingView;
    /**
     * Built lazily by entrySet() and reused afterwards.
     */
    public volatile EntrySetView entrySetView;
    public boolean immutable;
    public Map<Comparable, Object> overflowMap;
    public List<MapEntry> sortedList;

    public SmallSortedMap() {
    }

    /**
     * Starts with shared empty collections, which putEntry and getOverflowSortedMap replace with
     * an ArrayList and a TreeMap on first need; the no-argument constructor alone leaves these
     * fields null.
     */
    public static SmallSortedMap create() {
        SmallSortedMap map = new SmallSortedMap();
        map.sortedList = Collections.emptyList();
        map.overflowMap = Collections.emptyMap();
        map.descendingView = map.overflowMap;
        return map;
    }

    // Returns the index of the key in the sorted list, or -(insertion point + 1) when it is absent.
    public final int binarySearch(Comparable comparable) {
        int lastIndex = this.sortedList.size() - 1;
        // Checking the last key first makes appending ever-larger keys cost one comparison: with
        // keys [2,5,9], key 12 returns -(2+2) = -4 (insertion point 3) and key 9 returns 2.
        // Otherwise the loop runs, and key 4 ends with low 1 and returns -2.
        if (lastIndex >= 0) {
            int compare = comparable.compareTo(this.sortedList.get(lastIndex)._mapKey);
            if (compare > 0) {
                return -(lastIndex + 2);
            }
            if (compare == 0) {
                return lastIndex;
            }
        }
        int low = 0;
        while (low <= lastIndex) {
            int mid = (low + lastIndex) / 2;
            int compareMid = comparable.compareTo(this.sortedList.get(mid)._mapKey);
            if (compareMid < 0) {
                lastIndex = mid - 1;
            } else if (compareMid <= 0) {
                return mid;
            } else {
                low = mid + 1;
            }
        }
        return -(low + 1);
    }

    public final void ensureMutable() {
        if (!this.immutable) {
            return;
        }
        ProtoSerializationDispatcher.throwUnsupported();
    }

    public final Map.Entry getEntry(int index) {
        return (Map.Entry) this.sortedList.get(index);
    }

    @Override
    public final void clear() {
        ensureMutable();
        if (!this.sortedList.isEmpty()) {
            this.sortedList.clear();
        }
        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        // Keys must be Comparable; any other key throws ClassCastException here.
        Comparable comparable = (Comparable) obj;
        return binarySearch(comparable) >= 0 || this.overflowMap.containsKey(comparable);
    }

    public final Set getEntrySetOrEmpty() {
        return this.overflowMap.isEmpty() ? Collections.emptySet() : this.overflowMap.entrySet();
    }

    public final SortedMap getOverflowSortedMap() {
        ensureMutable();
        // Swaps the initial empty map for a TreeMap and keeps descendingView paired with it; once
        // the overflow is non-empty it is already that TreeMap, so the cast holds.
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflowMap = treeMap;
            this.descendingView = treeMap.descendingMap();
        }
        return (SortedMap) this.overflowMap;
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySetView(2, this);
        }
        return this.entrySetView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmallSortedMap)) {
            return super.equals(obj);
        }
        SmallSortedMap smallSortedMap = (SmallSortedMap) obj;
        int size = size();
        if (size != smallSortedMap.size()) {
            return false;
        }
        int listSize = this.sortedList.size();
        // Maps split differently between list and overflow fall back to comparing entry sets.
        // Otherwise entries are compared pairwise in sorted order, and the overflow maps only when
        // they hold entries: size 20 with 16 in the list compares 16 pairs, then the 4 overflow
        // entries.
        if (listSize != smallSortedMap.sortedList.size()) {
            return entrySet().equals(smallSortedMap.entrySet());
        }
        for (int index = 0; index < listSize; index++) {
            if (!getEntry(index).equals(smallSortedMap.getEntry(index))) {
                return false;
            }
        }
        if (listSize != size) {
            return this.overflowMap.equals(smallSortedMap.overflowMap);
        }
        return true;
    }

    @Override
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int binarySearch = binarySearch(comparable);
        if (binarySearch >= 0) {
            return this.sortedList.get(binarySearch)._mapVal;
        }
        return this.overflowMap.get(comparable);
    }

    // Keeps at most 16 entries in the sorted list; the rest go to the overflow map.
    public final Object putEntry(Comparable comparable, Object obj) {
        ensureMutable();
        int binarySearch = binarySearch(comparable);
        if (binarySearch >= 0) {
            // An existing key keeps its place; setValue replaces the value and returns the old
            // one.
            return this.sortedList.get(binarySearch).setValue(obj);
        }
        ensureMutable();
        // The first insertion replaces the empty list from create() with an ArrayList sized for 16
        // entries.
        if (this.sortedList.isEmpty() && !(this.sortedList instanceof ArrayList)) {
            this.sortedList = new ArrayList(16);
        }
        // Decodes the insertion point, so -4 gives index 3.
        int insertIndex = -(binarySearch + 1);
        if (insertIndex >= 16) {
            // A key above all 16 list keys goes to the overflow, and put returns that map's
            // previous value, which is non-null when the key was already stored there.
            return getOverflowSortedMap().put(comparable, obj);
        }
        if (this.sortedList.size() == 16) {
            // A full list gives up its largest entry to the overflow, so list keys stay below
            // overflow keys.
            MapEntry remove = this.sortedList.remove(15);
            getOverflowSortedMap().put(remove._mapKey, remove._mapVal);
        }
        this.sortedList.add(insertIndex, new MapEntry(this, comparable, obj));
        return null;
    }

    @Override
    public final int hashCode() {
        int size = this.sortedList.size();
        int hash = 0;
        for (int index = 0; index < size; index++) {
            hash += this.sortedList.get(index).hashCode();
        }
        return this.overflowMap.size() > 0 ? hash + this.overflowMap.hashCode() : hash;
    }

    public final Object removeEntry(int index) {
        ensureMutable();
        Object obj = this.sortedList.remove(index)._mapVal;
        // Refills the list with the overflow's smallest key, appended at the end because it
        // exceeds every remaining list key; this keeps the list full while the overflow has
        // entries.
        if (!this.overflowMap.isEmpty()) {
            Iterator<Map.Entry<Comparable, Object>> it = getOverflowSortedMap().entrySet().iterator();
            List<MapEntry> list = this.sortedList;
            Map.Entry<Comparable, Object> next = it.next();
            list.add(new MapEntry(this, next.getKey(), next.getValue()));
            it.remove();
        }
        return obj;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        return putEntry((Comparable) obj, obj2);
    }

    @Override
    public final Object remove(Object obj) {
        ensureMutable();
        Comparable comparable = (Comparable) obj;
        int binarySearch = binarySearch(comparable);
        if (binarySearch >= 0) {
            return removeEntry(binarySearch);
        }
        if (this.overflowMap.isEmpty()) {
            return null;
        }
        return this.overflowMap.remove(comparable);
    }

    @Override
    public final int size() {
        return this.overflowMap.size() + this.sortedList.size();
    }
}
