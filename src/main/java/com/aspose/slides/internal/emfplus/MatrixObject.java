/*
 * Record carrying X and Y scale factors, with flags bit 13 read as a post-multiply marker; the
 * default constructor stamps its fixed type code. Its payload is reported as 8 bytes, which is
 * already aligned, so getAlignedSize gives 20. Equality requires matching header fields and scales
 * compared through FloatHelper, and the hash folds both scales into the inherited hash.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class MatrixObject extends RecordBase2
{
    private float scaleX;
    private float scaleY;
    
    public MatrixObject() {
        super();
        this.setType((short)16430);
    }
    
    public final void setScaleX(final float scaleX) {
        this.scaleX = scaleX;
    }
    
    public MatrixObject(final EmfPlusRecordHeader emfPlusRecordHeader) {
        super(emfPlusRecordHeader);
    }
    
    protected final boolean equalsMatrix(final MatrixObject matrixObject) {
        return super.equalsHeader(matrixObject) && FloatHelper.areEqual(this.getScaleX(), matrixObject.getScaleX()) && FloatHelper.areEqual(this.getScaleY(), matrixObject.getScaleY());
    }
    
    public final float getScaleY() {
        return this.scaleY;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (ObjectHelper.referenceEquals(null, o)) {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, o)) {
            return true;
        }
        if (ObjectHelper.getType(o) != ObjectHelper.getType(this)) {
            return false;
        }
        return this.equalsMatrix((MatrixObject)o);
    }
    
    /**
     * Reads bit 13 only; there is no dedicated setter, so setting it means calling setFlag(13,
     * ...) on the header.
     */
    public final boolean isPostMultiplied() {
        return this.isFlagSet(13);
    }
    
    @Override
    public int hashCode() {
        return ((super.hashCode() * 397 ^ FloatHelper.getHashCode(this.getScaleX())) * 397 ^ FloatHelper.getHashCode(this.getScaleY()));
    }
    
    public final void setScaleY(final float scaleY) {
        this.scaleY = scaleY;
    }
    
    public final float getScaleX() {
        return this.scaleX;
    }
    
    public String toString() {
        return StringHelper.format("{0}, PostMultipledMatrix: {1}, Sx: {2}, Sy: {3}", super.toString(), this.isPostMultiplied(), this.getScaleX(), this.getScaleY());
    }
    
    @Override
    public int computeSize() {
        // Matches the two float scale fields at 4 bytes each, so no padding is added.
        return 8;
    }
}
