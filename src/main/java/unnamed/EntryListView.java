/*
 * Read-only list view over a PackedMap's entries, where entry i is built as a new immutable pair
 * from keysAndValues[2i] and keysAndValues[2i + 1].
 */
package unnamed;

import java.util.AbstractMap;

public final class EntryListView extends ReadOnlyList {
    public final PackedMap backing;

    public EntryListView(PackedMap map) {
        this.backing = map;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int i) {
        AbstractMap.SimpleImmutableEntry simpleImmutableEntry;
        PackedMap map = this.backing;
        // Bounds come from entryCount rather than the array length, so index 3 with 3 entries
        // throws before any array access.
        IndexChecks.checkElementIndex(i, map.entryCount);
        Object[] keysAndValues = map.keysAndValues;
        int i2 = i + i;
        Object obj = keysAndValues[i2];
        // getClass forces a NullPointerException for a null key, and the same check follows for
        // the value.
        obj.getClass();
        Object obj2 = keysAndValues[i2 + 1];
        obj2.getClass();
        simpleImmutableEntry = new AbstractMap.SimpleImmutableEntry(obj, obj2);
        return simpleImmutableEntry;
    }

    @Override
    public final int size() {
        return this.backing.entryCount;
    }
}
