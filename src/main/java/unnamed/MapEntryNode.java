/*
 * Holds a fixed key/value pair that also carries next and prev links, so entries can be chained in
 * both directions. setValue always throws. equals, hashCode and toString are all built from both
 * the key and the value.
 */
package unnamed;

import java.util.Map;

public final class MapEntryNode implements Map.Entry {

    public final Object key;
    public final Object value;
    /**
     * The links are mutable and are set by whoever builds the chain; the constructor leaves both
     * null.
     */
    public MapEntryNode next;
    public MapEntryNode prev;

    public MapEntryNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object target) {
        boolean isEqual = false;
        if (target == this) {
            return true;
        } else if (!(target instanceof MapEntryNode)) {
            return false;
        } else {
            MapEntryNode rawPeer = (MapEntryNode) target;
            // Only other MapEntryNode instances can match. A null key or value throws
            // NullPointerException here, and in hashCode as well.
            if (key.equals(rawPeer.key) && value.equals(rawPeer.value)) {
                isEqual = true;
            }
            return isEqual;
        }
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public Object setValue(Object unused) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }

}
