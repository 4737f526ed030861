/*
 * Map entry whose key is always null and whose value can be replaced through setValue, but only
 * after the owning EntryMap's checkMutable has run. equals and hashCode follow the Map.Entry
 * contract for a null key, so the entry matches any entry that has a null key and an equal value.
 */
package unnamed;

import java.util.Map;

public final class NullKeyEntry implements Map.Entry, Comparable {
    public final EntryMap owner;
    public Object value;

    public NullKeyEntry(
        EntryMap owner,
        Object value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return null;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        owner.checkMutable();
        Object oldValue = value;
        value = newValue;
        return oldValue;
    }

    @Override
    public int compareTo(Object o) {
        // A null key cannot be ordered against another entry.
        ((NullKeyEntry) o).getClass();
        // Every call ends in an exception: ClassCastException when o is not a NullKeyEntry, and
        // NullPointerException otherwise.
        throw new NullPointerException();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }

        Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
        return e.getKey() == null
                && (value == null ? e.getValue() == null : value.equals(e.getValue()));
    }

    @Override
    public int hashCode() {
        // A null key hashes to 0, so the entry's hash is just the value's hash, matching 0 ^
        // valueHash from the Map.Entry contract.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "null=" + value;
    }
}
