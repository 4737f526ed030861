/*
 * Record pairing a ShortRectangle tag and three bounds (minX, minY, maxX) with an ArrayBundle of
 * items, built on RecordBase2. sameAs first asks equalsInfo, then compares tag and items through
 * TypeHelper.areEqual and the bounds with ==. hashCode mixes the base hash with tag, the bounds
 * and the bundle's own hashCode, so setting a different array on the bundle also changes this
 * record's hash.
 */
package com.aspose.slides.internal.emf.records;

public class BundleRecord extends RecordBase2 {
    private com.aspose.slides.internal.graphics2.ShortRectangle tag;
    private long minY;
    private long minX;
    private long maxX;
    /**
     * Holds a reference to the bundle, not a copy, so arrays set on that bundle later alter this
     * record's equality.
     */
    private ArrayBundle items;

    public final com.aspose.slides.internal.graphics2.ShortRectangle getTag() {
        return tag;
    }

    public final long getMinY() {
        return minY;
    }

    public final long getMinX() {
        return minX;
    }

    public final void setMinX(long minX) {
        this.minX = minX;
    }

    public final void setMaxX(long maxX) {
        this.maxX = maxX;
    }

    public final void setMinY(long minY) {
        this.minY = minY;
    }

    public final void setItems(ArrayBundle items) {
        this.items = items;
    }

    public final void setTag(com.aspose.slides.internal.graphics2.ShortRectangle tag) {
        this.tag = tag;
    }

    /**
     * Compares the bounds in minX, minY, maxX order, the same order hashCode folds them in.
     */
    protected final boolean sameAs(BundleRecord other) {
        return super.equalsInfo(other)
                && com.aspose.slides.ms.System.TypeHelper.areEqual(this.tag, other.tag)
                && this.minX == other.minX
                && this.minY == other.minY
                && this.maxX == other.maxX
                && com.aspose.slides.ms.System.TypeHelper.areEqual(this.items, other.items);
    }

    public BundleRecord(RecordInfo ri) {
        super(ri);
    }

    @Override
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) {
            return true;
        }

        if (com.aspose.slides.ms.System.TypeHelper.getType(obj) != com.aspose.slides.ms.System.TypeHelper.getType(this)) {
            return false;
        }
        return sameAs((BundleRecord) obj);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        hash = (hash * 397) ^ ((this.tag != null) ? this.tag.hashCode() : 0);
        // Each long bound is cast to int before it joins the hash, keeping its low 32 bits. A null
        // tag or null items adds 0.
        hash = (hash * 397) ^ (int) this.minX;
        hash = (hash * 397) ^ (int) this.minY;
        hash = (hash * 397) ^ (int) this.maxX;
        hash = (hash * 397) ^ ((this.items != null) ? this.items.hashCode() : 0);
        return hash;
    }

    public final long getMaxX() {
        return maxX;
    }

    public final ArrayBundle getItems() {
        return items;
    }
}
