/*
 * Holds four numeric values (kind, origin, size, extent) that are set through setters, with only
 * size readable back, and gives the holder value equality. equals and hashCode both cover all four
 * fields, so two instances built with the same setter calls are interchangeable as hash keys.
 */
package com.aspose.slides.internal.emf2;

import com.aspose.slides.ms.System.TypeHelper;

public class Bounds extends MetaObject {
    private int kind;
    private long origin;
    private long size;
    private long extent;

    public final long getSize() {
        return size;
    }

    public final void setKind(int value) {
        kind = value;
    }

    public final void setOrigin(long value) {
        origin = value;
    }

    /**
     * Field-by-field comparison that equals uses once the type check has passed; it assumes other
     * is non-null.
     */
    protected final boolean sameBounds(Bounds other) {
        return kind == other.kind && origin == other.origin &&
                size == other.size && extent == other.extent;
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        }

        if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
            return false;
        }

        return sameBounds((Bounds) obj);
    }

    public final void setExtent(long value) {
        extent = value;
    }

    /**
     * The int cast keeps only the low 32 bits of each long, so values that differ only above bit
     * 31 share a hash while equals still tells them apart. Example: kind 1 with everything else 0
     * gives 1, then 397, then 157609, then 62570773.
     */
    @Override
    public int hashCode() {
        int hashCode = kind;
        hashCode = (hashCode * 397) ^ (int) origin;
        hashCode = (hashCode * 397) ^ (int) size;
        hashCode = (hashCode * 397) ^ (int) extent;
        return hashCode;
    }

    public final void setSize(long value) {
        size = value;
    }
}
