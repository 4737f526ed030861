/*
 * Record carrying a mode number, an array of Range regions and raw bytes on top of the info kept
 * by AttributeBase. equals filters out null, same-reference and other-type cases before sameAs,
 * which checks the base info through equalsInfo and then the mode and the two arrays. hashCode
 * starts from the base hash and folds in mode, regions and data in that order, using the
 * multiply-by-397 XOR step.
 */
package com.aspose.slides.internal.emf.records;

public class ArrayRecord extends AttributeBase {
    private long mode;
    private com.aspose.slides.internal.emf2.Range[] regions;
    private byte[] data;

    public final long getMode() {
        return mode;
    }

    public final void setMode(long mode) {
        this.mode = mode;
    }

    public final void setData(byte[] data) {
        this.data = data;
    }

    public final void setRegions(com.aspose.slides.internal.emf2.Range[] regions) {
        this.regions = regions;
    }

    /**
     * The base info is checked first, so records whose info differs are rejected without the
     * arrays being compared.
     */
    protected final boolean sameAs(ArrayRecord other) {
        return super.equalsInfo(other)
                && this.mode == other.mode
                && com.aspose.slides.internal.textlayout4.ArrayEquals.objectsEqual(this.regions, other.regions)
                && com.aspose.slides.internal.textlayout4.ArrayEquals.bytesEqual(this.data, other.data);
    }

    public ArrayRecord(RecordInfo ri) {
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
        return sameAs((ArrayRecord) obj);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // Casting the long mode to int keeps only its low 32 bits: a mode of 0x100000005 hashes
        // like 5, though sameAs still tells the two apart.
        hash = (hash * 397) ^ (int) this.mode;
        hash = (hash * 397) ^ (this.regions != null ? com.aspose.slides.ms.System.SystemArray.wrapVector(this.regions).hashCode() : 0);
        hash = (hash * 397) ^ (this.data != null ? com.aspose.slides.ms.System.SystemArray.wrapVector(this.data).hashCode() : 0);
        return hash;
    }
}
