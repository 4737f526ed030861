/*
 * Holds a dash offset, dash length, gap length and an array of colour references on top of a data
 * record, with value equality. equals rejects null and objects of another exact runtime type, then
 * equalsDashes compares inherited fields followed by the three longs and the array. hashCode mixes
 * the same fields, each step multiplying by 397 and XOR-ing in the next value.
 */
package com.aspose.slides.internal.metafile2;

public class DashPattern extends AbstractDataRecord {
    private long dashOffset;
    private long dashLength;
    private long gapLength;
    private com.aspose.slides.internal.emf.ColorRef[] dashes;

    public final long getDashOffset() {
        return this.dashOffset;
    }

    public final long getDashLength() {
        return this.dashLength;
    }

    public final long getGapLength() {
        return this.gapLength;
    }

    public final void setDashOffset(long value) {
        this.dashOffset = value;
    }

    public final void setDashLength(long value) {
        this.dashLength = value;
    }

    public final void setGapLength(long value) {
        this.gapLength = value;
    }

    /**
     * The array reference is stored without copying, so mutating it afterwards changes equality
     * and hashing.
     */
    public final void setDashes(com.aspose.slides.internal.emf.ColorRef[] value) {
        this.dashes = value;
    }

    protected final boolean equalsDashes(DashPattern dashPattern) {
        // The longs are compared in a different order than hashCode mixes them; the order only
        // affects how soon a mismatch ends the check.
        return super.equalsFields(dashPattern) && this.dashOffset == dashPattern.dashOffset
                && this.gapLength == dashPattern.gapLength && this.dashLength == dashPattern.dashLength
                && com.aspose.slides.internal.metafile5.MetricsHelper.objectsEqual(this.dashes, dashPattern.dashes);
    }

    public DashPattern(final RecordHeader baseStructure) {
        super(baseStructure);

    }

    @Override
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) {
            return true;
        }
        // Exact type comparison means an instance of a subclass never equals a plain DashPattern,
        // even with matching fields.
        if (com.aspose.slides.ms.System.TypeHelper.typeOf(obj) != com.aspose.slides.ms.System.TypeHelper.typeOf(this)) {
            return false;
        }
        return equalsDashes((DashPattern) obj);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Casting to int drops the high 32 bits, so offsets 5 and 0x100000005 hash alike while
        // equals still tells them apart.
        result = (result * 397) ^ (int) this.dashOffset;
        result = (result * 397) ^ (int) this.gapLength;
        result = (result * 397) ^ (int) this.dashLength;
        result = (result * 397) ^ ((this.dashes != null)
                ? com.aspose.slides.ms.System.SystemArray.wrapVector(this.dashes).hashCode() : 0);
        return result;
    }

    public final com.aspose.slides.internal.emf.ColorRef[] getDashes() {
        return this.dashes;
    }
}
