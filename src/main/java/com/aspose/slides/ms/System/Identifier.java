/*
 * Wraps an ObjectKey as an identifier that can be built from a packed long and converted back. A
 * null key is stored as ObjectKey.EMPTY, and equality and hashing defer to the key.
 */
package com.aspose.slides.ms.System;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.refs.ObjectKey;

public class Identifier {
    public static final Identifier empty = new Identifier(ObjectKey.EMPTY);
    private final ObjectKey value;

    public Identifier(long value) {
        this.value = ObjectKey.unpack(value);
    }

    public boolean isEmpty() {
        return ObjectKey.EMPTY.equals(value);
    }

    public Identifier(ObjectKey value) {
        this.value = value == null ? ObjectKey.EMPTY : value;
    }

    /**
     * Dereferences both arguments, so neither may be null.
     */
    public static boolean valueEquals(Identifier id1, Identifier id2) {
        return id1.value.equals(id2.value);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Identifier && valueEquals(this, (Identifier)obj);
    }

    public ObjectKey getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        ObjectKey id = value;
        return id != null ? id.hashCode() : 0;
    }

    public long toLong() {
        // Packs the key's hash into the upper 32 bits and its index into the lower bits, the
        // counterpart to the long constructor.
        return (long)value.getHash() << 32 | value.getIndex();
    }

    @Override
    public String toString() {
        // Prints the packed long using the current culture.
        return LongHelper.formatLong(toLong(), CultureInfo.getCulture());
    }
}
