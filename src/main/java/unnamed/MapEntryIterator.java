/*
 * Iterates a MapStorage by index and returns itself from next() as the current entry, so every
 * Map.Entry call reads the slot at index. The valid flag, set by next() and cleared by remove(),
 * guards those reads. While valid is false, the entry methods log and return false, null or 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, Map.Entry {
    /**
     * Position of the current entry; it starts at -1 so the first next() lands on 0.
     */
    public int index;
    /**
     * Highest index to visit, taken from map.size at construction and lowered by each remove().
     */
    public int last;
    public final MapStorage map;
    public boolean valid;

    public MapEntryIterator(MapStorage map) {
        this.map = map;
        this.last = map.size - 1;
        this.index = -1;
    }

    @Override  // java.util.Map$Entry
    public final boolean equals(Object other) {
        if (!this.valid) {
            Logger2.log("This container does not support retaining Map.Entry objects");
            return false;
        }
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            return Equality.isEqual(entry.getKey(), this.map.keyAt(this.index)) && Equality.isEqual(entry.getValue(), this.map.valueAt(this.index));
        }
        return false;
    }

    @Override  // java.util.Map$Entry
    public final Object getKey() {
        if (!this.valid) {
            Logger2.log("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.map.keyAt(this.index);
    }

    @Override  // java.util.Map$Entry
    public final Object getValue() {
        if (!this.valid) {
            Logger2.log("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.map.valueAt(this.index);
    }

    @Override  // java.util.Iterator
    public final boolean hasNext() {
        // With size 3, last is 2, so next() yields indices 0, 1 and 2, and hasNext() turns false
        // once index reaches 2. Size 0 gives last -1 and no entries.
        return this.index < this.last;
    }

    @Override  // java.util.Map$Entry
    public final int hashCode() {
        if (!this.valid) {
            Logger2.log("This container does not support retaining Map.Entry objects");
            return 0;
        }
        Object key = this.map.keyAt(this.index);
        Object value = this.map.valueAt(this.index);
        // Follows the Map.Entry contract of XORing the key and value hashes, counting null as 0.
        return (value == null ? 0 : value.hashCode()) ^ (key == null ? 0 : key.hashCode());
    }

    @Override  // java.util.Iterator
    public final Object next() {
        if (!this.hasNext()) {
            Logger3.throwNoSuchElement();
            return null;
        }
        this.index++;
        this.valid = true;
        return this;
    }

    @Override  // java.util.Iterator
    public final void remove() {
        if (!this.valid) {
            Logger3.throwIllegalState();
            return;
        }
        // Stepping index and last back lets the following next() read the same slot again.
        // Clearing valid sends a second remove() without next() to throwIllegalState.
        this.map.removeAt(this.index);
        this.index--;
        this.last--;
        this.valid = false;
    }

    @Override  // java.util.Map$Entry
    public final Object setValue(Object newValue) {
        if (!this.valid) {
            Logger2.log("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.map.setValueAt(this.index, newValue);
    }

    @Override
    public final String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
