package com.aspose.slides.internal.refs;

import com.aspose.slides.ms.System.Identifier;

/**
 * Represents a lightweight wrapper around a reference-typed object,
 * providing identity-based operations (equality, hashing).
 */
public abstract class ObjectKey {

    /**
     * Squeezes two 32-bit integers into a single 64-bit integer.
     *
     * @param hash  High 32 bits.
     * @param index Low 32 bits.
     * @return The packed 64-bit value.
     */
    public static long pack(int hash, int index) {
        // For example, pack(1, 2) = 0x1_0000_0002 = 4294967298.
        return (long) hash << 32 | index;
    }

    /**
     * Unpacks a 64-bit integer into an ObjectKey.
     *
     * @param packed The packed value (high 32 bits = hash, low 32 bits = index).
     * @return The unpacked ObjectKey.
     */
    public static ObjectKey unpack(long packed) {
        // An arithmetic shift takes the high word back as the hash. The (int) cast below takes the
        // low word as the index.
        int hash = (int) (packed >> 32);
        // Once the target has been collected or released, lookup yields null, and the factory then
        // returns an empty key.
        Object target = ObjectRegistry.lookup(hash);
        return KeyFactory2.create(target, hash, (int) packed);
    }

    /**
     * Creates a new ObjectKey for the given target object with a default index (0).
     *
     * @param target The target object.
     * @return A new ObjectKey.
     */
    public static ObjectKey of(Object target) {
        return of(target, 0);
    }

    /**
     * Creates a new ObjectKey for the given target object and index.
     *
     * @param target The target object.
     * @param index  An optional index to distinguish multiple keys for the same object.
     * @return A new ObjectKey.
     */
    public static ObjectKey of(Object target, int index) {
        // A null target gets hash 0 and no registry entry. Each non-null call registers the target
        // again under a new id.
        int hash = target == null ? 0 : ObjectRegistry.register(target);
        return KeyFactory2.create(target, hash, index);
    }

    /**
     * An empty ObjectKey representing null.
     */
    public static final ObjectKey EMPTY = of(null);

    private final int hash;
    private final int index;

    private Object target;

    /**
     * Initializes a new instance of the {@link ObjectKey} class.
     *
     * @param target The target object.
     */
    protected ObjectKey(Object target, int hash, int index) {
        this.target = target;
        this.hash = hash;
        this.index = index;
    }

    /**
     * Returns the target object.
     *
     * @return The target.
     */
    public Object getTarget() {
        return target;
    }

    /**
     *{@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Keys of different subclasses are never equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ObjectKey other = (ObjectKey) obj;
        // Equality uses target identity and index; the registry hash takes no part in it.
        return index == other.index &&
            (target == null ? other.target == null : target == other.target);
    }

    /**
     * Returns the Index.
     *
     * @return The index.
     */
    public int getIndex() {
        return index;
    }

    /**
     * Returns the hash code of the ObjectKey, based on the target identity and index.
     *
     * @return The hash code.
     */
    @Override
    public int hashCode() {
        return 31 * java.lang.System.identityHashCode(target) + index;
    }

    /**
     * Returns the Hash.
     *
     * @return The id.
     */
    public int getHash() {
        return hash;
    }

    /**
     * Returns the packed 64-bit representation of this ObjectKey.
     *
     * @return The packed value.
     */
    public long toLong() {
        return pack(getHash(), getIndex());
    }

    /**
     * Converts this ObjectKey to an Identifier segment.
     *
     * @return A new Identifier.
     */
    public Identifier toSegment() {
        return new Identifier(this);
    }

    /**
     * Removes the registry entry, so unpack of this key's packed value no longer finds the target.
     */
    public void release() {
        ObjectRegistry.unregister(hash);
    }
}
