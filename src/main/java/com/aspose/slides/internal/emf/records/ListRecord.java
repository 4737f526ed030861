/*
 * Record extending ListRecord2 with an origin (originX, originY), an extent and an array of
 * ColorRef points. equals filters out null, same-reference and other-type cases before sameAs,
 * which checks the base through equalsInfo, then the three numbers, then the points through
 * ArrayEquals.objectsEqual. hashCode follows the same order on top of the base hash and adds 0 for
 * a null points array.
 */
package com.aspose.slides.internal.emf.records;

public class ListRecord extends ListRecord2 {
    private long originX;
    private long extent;
    private long originY;
    /**
     * Set by reference through setPoints and returned as is by getPoints, so callers share one
     * array with this record.
     */
    private com.aspose.slides.internal.emf2.ColorRef[] points;

    public final long getOriginX() {
        return originX;
    }

    public final long getExtent() {
        return extent;
    }

    public final long getOriginY() {
        return originY;
    }

    public final void setOriginX(long originX) {
        this.originX = originX;
    }

    public final void setExtent(long extent) {
        this.extent = extent;
    }

    public final void setOriginY(long originY) {
        this.originY = originY;
    }

    public final void setPoints(com.aspose.slides.internal.emf2.ColorRef[] points) {
        this.points = points;
    }

    /**
     * The field order here (originX, originY, extent) differs from the getter order but matches
     * hashCode.
     */
    protected final boolean sameAs(ListRecord other) {
        return super.equalsInfo(other)
                && this.originX == other.originX
                && this.originY == other.originY
                && this.extent == other.extent
                && com.aspose.slides.internal.textlayout4.ArrayEquals.objectsEqual(this.points, other.points);
    }

    public ListRecord(RecordInfo ri) {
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
        return sameAs((ListRecord) obj);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // Each long is cast to int before mixing, so values that differ only above bit 31 give the
        // same term at that step.
        hash = (hash * 397) ^ (int) this.originX;
        hash = (hash * 397) ^ (int) this.originY;
        hash = (hash * 397) ^ (int) this.extent;
        hash = (hash * 397) ^ (this.points != null ? com.aspose.slides.ms.System.SystemArray.wrapVector(this.points).hashCode() : 0);
        return hash;
    }

    public final com.aspose.slides.internal.emf2.ColorRef[] getPoints() {
        return points;
    }
}
