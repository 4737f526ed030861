/*
 * Shows the key-value pairs of an ArrayStore as a read-only list of immutable map entries, built
 * fresh on each get and sized by the store's current size.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ArrayEntryList extends AbstractReadList {
    public final ArrayStore store;

    public ArrayEntryList(ArrayStore objectStore) {
        this.store = objectStore;
    }

    @Override
    public final boolean isView() {
        return true;
    }

    // Keys and values are stored interleaved: key at 2 * i, value at 2 * i + 1.
    @Override
    public final Object get(int i) {
        ArrayStore objectStore = this.store;
        IndexChecks.checkElementIndex(i, objectStore.size);
        Object[] objArr = objectStore.keysAndValues;
        // The index must be below the store size, and a null key or value throws
        // NullPointerException. Example: i = 2 reads slots 4 and 5.
        return new AbstractMap.SimpleImmutableEntry(Objects.requireNonNull(objArr[i * 2]), Objects.requireNonNull(objArr[(i * 2) + 1]));
    }

    @Override
    public final int size() {
        return this.store.size;
    }
}
