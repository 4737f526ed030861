/*
 * Holds four arrays (mappings, entries, keys and raw bytes), each filled through a setter, and
 * compares bundles by their contents. equals rejects null and objects of another reported type,
 * accepts the same reference, and otherwise hands off to sameAs, which compares the arrays
 * pairwise. hashCode folds the same four arrays in the order entries, keys, mappings, data.
 * BundleRecord relies on this hash through its items field.
 */
package com.aspose.slides.internal.emf.records;

public class ArrayBundle {
    private com.aspose.slides.internal.emf2.Point3[] mappings;
    private com.aspose.slides.internal.emf2.LevelKey[] entries;
    private com.aspose.slides.internal.emf2.Span[] keys;
    private byte[] data;

    /**
     * Stores the caller's array reference, not a copy, so later writes into that array change this
     * bundle's equality and hash.
     */
    public final void setData(byte[] value) {
        this.data = value;
    }

    public final void setKeys(com.aspose.slides.internal.emf2.Span[] value) {
        this.keys = value;
    }

    public final void setEntries(com.aspose.slides.internal.emf2.LevelKey[] value) {
        this.entries = value;
    }

    public final void setMappings(com.aspose.slides.internal.emf2.Point3[] value) {
        this.mappings = value;
    }

    /**
     * The byte array goes through bytesEqual and the three object arrays go through objectsEqual.
     * The && chain stops at the first pair that differs. other must not be null, and equals
     * ensures that before it calls here.
     */
    protected final boolean sameAs(ArrayBundle other) {
        return com.aspose.slides.internal.textlayout4.ArrayEquals.objectsEqual(this.entries, other.entries)
                && com.aspose.slides.internal.textlayout4.ArrayEquals.objectsEqual(this.keys, other.keys)
                && com.aspose.slides.internal.textlayout4.ArrayEquals.objectsEqual(this.mappings, other.mappings)
                && com.aspose.slides.internal.textlayout4.ArrayEquals.bytesEqual(this.data, other.data);
    }

    public final com.aspose.slides.internal.emf2.LevelKey[] getEntries() {
        return this.entries;
    }

    @Override
    public boolean equals(Object o) {
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, o)) {
            return false;
        }
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, o)) {
            return true;
        }

        // Objects of another reported type are rejected here, before the cast to ArrayBundle
        // below.
        if (com.aspose.slides.ms.System.TypeHelper.getType(o) != com.aspose.slides.ms.System.TypeHelper.getType(this)) {
            return false;
        }
        return sameAs((ArrayBundle) o);
    }

    public final com.aspose.slides.internal.emf2.Point3[] getMappings() {
        return mappings;
    }

    @Override
    public int hashCode() {
        // A null array adds 0 at its step, so with all four arrays null the result is 0. Each
        // later step multiplies the running hash by 397 before the XOR, so the order of the terms
        // matters.
        int hash = (this.entries != null) ? com.aspose.slides.ms.System.SystemArray.wrapVector(this.entries).hashCode() : 0;
        hash = (hash * 397) ^ (this.keys != null ? com.aspose.slides.ms.System.SystemArray.wrapVector(this.keys).hashCode() : 0);
        hash = (hash * 397) ^ (this.mappings != null ? com.aspose.slides.ms.System.SystemArray.wrapVector(this.mappings).hashCode() : 0);
        hash = (hash * 397) ^ (this.data != null ? com.aspose.slides.ms.System.SystemArray.wrapVector(this.data).hashCode() : 0);
        return hash;
    }

    public final com.aspose.slides.internal.emf2.Span[] getKeys() {
        return keys;
    }
}
