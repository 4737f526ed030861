/*
 * A mutable map entry owned by a SortedEntryMap and ordered by its key. Equality and hashing
 * follow the Map.Entry contract, so it equals any Map.Entry with the same key and value. setValue
 * calls ensureMutable on the owning map before it writes.
 */
package unnamed;

import java.util.Map;

public final class KeyValueEntry implements Map.Entry, Comparable {
    public final Comparable key;
    public Object value;
    public final SortedEntryMap map;

    public KeyValueEntry(final SortedEntryMap map, final Comparable key, final Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override // java.lang.Comparable
    public final int compareTo(final Object o) {
        // The argument must be a KeyValueEntry, or a ClassCastException is thrown. A null key on
        // this entry throws NullPointerException.
        return this.key.compareTo(((KeyValueEntry)o).key);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o != this) {
            if (o instanceof Map.Entry) {
                final Map.Entry entry = (Map.Entry)o;
                final Object key = entry.getKey();
                final Comparable key2 = this.key;
                // Keys are compared first and values second, both null-safe, so two entries with
                // equal keys and null values are equal.
                if ((key2 == null) ? (key == null) : key2.equals(key)) {
                    final Object value = this.value;
                    final Object value2 = entry.getValue();
                    if ((value == null) ? (value2 == null) : value.equals(value2)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        final Comparable key = this.key;
        int hashCode = 0;
        int hashCode2;
        if (key == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = key.hashCode();
        }
        final Object value = this.value;
        if (value != null) {
            hashCode = value.hashCode();
        }
        // XOR of the key and value hashes, with 0 for null. For example, a null value leaves just
        // the key's hash, so entries that equals treats as equal hash the same.
        return hashCode2 ^ hashCode;
    }

    @Override
    public final Object setValue(final Object o) {
        // The check runs before the write, so a failing check leaves the old value in place. The
        // previous value is returned.
        this.map.ensureMutable();
        final Object value = this.value;
        this.value = o;
        return value;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
