/*
 * Entry node for a map kept as a tree that also links every node into a circular doubly linked
 * list. The one-argument constructor makes a header whose next and prev point to itself, so an
 * empty list is just the header. The five-argument constructor places a new node under parent at
 * height 1 and links it between prev and next. Keys are fixed, and setValue refuses null values
 * unless allowNull was set.
 */
package unnamed;

import java.util.Map;

public final class MapNode implements Map.Entry {
    public MapNode right;
    public MapNode left;
    public Object value;
    public final Object key;
    public final boolean allowNull;
    public MapNode next;
    public MapNode prev;
    public MapNode parent;
    public int height;

    public MapNode(final boolean z) {
        this.key = null;
        this.allowNull = z;
        MapNode mapNode = this;
        this.next = mapNode;
        this.prev = mapNode;
    }

    public MapNode(final boolean allowNull, final MapNode parent, final Object key, final MapNode prev, final MapNode next) {
        this.parent = parent;
        this.key = key;
        this.allowNull = allowNull;
        this.height = 1;
        this.prev = prev;
        this.next = next;
        // Both neighbours are rewired, so the caller must pass adjacent nodes, with prev.next
        // being next.
        next.prev = this;
        prev.next = this;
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
    public final boolean equals(Object object) {
        if (object instanceof Map.Entry) {
            Object localKey = this.key;
            Object localValue = this.value;
            Map.Entry other = (Map.Entry) object;
            if (localKey == null) {
                if (other.getKey() != null) {
                    return false;
                }
            } else if (!localKey.equals(other.getKey())) {
                return false;
            }
            if (localValue == null) {
                return other.getValue() == null;
            }
            return localValue.equals(other.getValue());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object localKey = this.key;
        int i;
        if (localKey == null) {
            i = 0;
        } else {
            i = localKey.hashCode();
        }
        Object localValue = this.value;
        int i2;
        if (localValue == null) {
            i2 = 0;
        } else {
            i2 = localValue.hashCode();
        }
        // Key hash XOR value hash, as Map.Entry specifies, with null counting as 0; key hash 6 and
        // a null value give 6.
        return i ^ i2;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }

    @Override
    public final Object setValue(Object object) {
        // A null value with allowNull false goes to ProtoSerializationDispatcher.throwNullPointer
        // with "value == null", and the stored value stays unchanged.
        if (object == null && !this.allowNull) {
            ProtoSerializationDispatcher.throwNullPointer("value == null");
            return null;
        }
        Object localValue = this.value;
        this.value = object;
        return localValue;
    }
}
