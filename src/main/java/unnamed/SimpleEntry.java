/*
 * A mutable map entry belonging to a SmallSortedMap2, ordered by key so entries can be kept
 * sorted. Equality and hashing follow the Map.Entry contract, so it equals any entry with an equal
 * key and value. Every setValue first asks the owner to check mutability.
 */
package unnamed;

import java.util.Map;

public final class SimpleEntry implements Map.Entry, Comparable {
    public final Comparable key;
    public final SmallSortedMap2 owner;
    public Object value;

    public SimpleEntry(SmallSortedMap2 owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        // A non-SimpleEntry argument throws ClassCastException and a null key throws
        // NullPointerException, so sortable keys must be non-null.
        Comparable otherKey = ((SimpleEntry) obj).key;
        return this.key.compareTo(otherKey);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Comparable comparable = this.key;
        if (comparable != null ? comparable.equals(key) : key == null) {
            Object obj2 = this.value;
            Object value = entry.getValue();
            return obj2 != null ? obj2.equals(value) : value == null;
        }
        return false;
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
        Comparable comparable = this.key;
        int i = 0;
        // Example: key hash 5 and value hash 3 give 5 ^ 3 = 6. A null key or value counts as 0.
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        if (obj != null) {
            i = obj.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final Object setValue(Object obj) {
        // The check comes before the write, so a failing check leaves the old value in place.
        this.owner.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return Strings.concat(String.valueOf(this.key), "=", String.valueOf(this.value));
    }
}
