/*
 * Holds the decoded fields of an alpha-blend metafile record. These are the destination and source
 * rectangles given as x, y, cx and cy values, offsets and byte counts for the bitmap headers and
 * bits, a transform, a background color, a packed blend function and the two decoded bitmaps. The
 * constructor passes the record header to RecordBase, and the fields are filled later through
 * setters that store values as given, with no checks or conversions. equals and hashCode start
 * from the base-class result and then take in all 24 fields in the same order, so two records
 * match only when header state and every payload field agree.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.emf.Matrix2;
import com.aspose.slides.internal.geometry.DibImage;
import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.internal.geometry.RgbaColor;
import com.aspose.slides.ms.System.TypeHelper;

public class EmfAlphaBlendRecord extends RecordBase {
    private long cbBitsSrc;
    private int cxSrc;
    private int cySrc;
    private int cbBmiSrc;
    private Matrix2 xformSr;
    private int cxDest;
    private long offBitsSrc;
    private Rectangle bounds;
    private RgbaColor bkColorSrc;
    private long usageSrc;
    private long offBmiDest;
    private int yDest;
    private long blendFlags;
    private int xSrc;
    private int cyDest;
    private long offBitsDest;
    private int xDest;
    private long ySrc;
    private long cbBitsDest;
    private long offBmiSrc;
    private DibImage sourceBitmap;
    private PackedValue blendFunction;
    private long cbBmiDest;
    private DibImage destBitmap;

    public final PackedValue getBlendFunction() {
        return blendFunction;
    }

    public final int getCxSrc() {
        return cxSrc;
    }

    public final int getCySrc() {
        return cySrc;
    }

    public final Rectangle getBounds() {
        return bounds;
    }

    public final int getYDest() {
        return yDest;
    }

    public final void setCxSrc(int value) {
        cxSrc = value;
    }

    public final void setCySrc(int value) {
        cySrc = value;
    }

    public final void setCbBmiSrc(int value) {
        cbBmiSrc = value;
    }

    public final void setCxDest(int value) {
        cxDest = value;
    }

    public final void setOffBitsSrc(long value) {
        offBitsSrc = value;
    }

    public final void setBkColorSrc(RgbaColor value) {
        bkColorSrc = value;
    }

    public final void setUsageSrc(long value) {
        usageSrc = value;
    }

    public final void setOffBmiDest(long value) {
        offBmiDest = value;
    }

    public final void setYDest(int value) {
        yDest = value;
    }

    public final void setCyDest(int value) {
        cyDest = value;
    }

    public final void setXSrc(int value) {
        xSrc = value;
    }

    public final void setOffBitsDest(long value) {
        offBitsDest = value;
    }

    public final void setXDest(int value) {
        xDest = value;
    }

    public final void setYSrc(long value) {
        ySrc = value;
    }

    public final void setCbBitsDest(long value) {
        cbBitsDest = value;
    }

    public final void setOffBmiSrc(long value) {
        offBmiSrc = value;
    }

    public final void setBlendFunction(PackedValue value) {
        blendFunction = value;
    }

    public final void setCbBmiDest(long value) {
        cbBmiDest = value;
    }

    public final void setBounds(Rectangle value) {
        bounds = value;
    }

    public final void setXformSr(Matrix2 value) {
        xformSr = value;
    }

    public final void setCbBitsSrc(long value) {
        cbBitsSrc = value;
    }

    public final void setSourceBitmap(DibImage value) {
        sourceBitmap = value;
    }

    public final void setDestBitmap(DibImage value) {
        destBitmap = value;
    }


    /**
     * Runs only after equals has confirmed both objects share a runtime type. It compares
     * base-class state first through super.equalsFields, then each scalar with == and each object
     * field through TypeHelper.objectsEqual. The chain short-circuits, so the first field that
     * differs ends the comparison.
     */
    protected final boolean equalsFields(EmfAlphaBlendRecord other) {
        return (((((super.equalsFields(other) && TypeHelper.objectsEqual(bounds, other.bounds)) && xSrc == other.xSrc)
                && yDest == other.yDest) && cyDest == other.cyDest) && xDest == other.xDest) &&
                TypeHelper.objectsEqual(blendFunction, other.blendFunction) &&
                (((cxSrc == other.cxSrc && cySrc == other.cySrc) &&
                        TypeHelper.objectsEqual(xformSr, other.xformSr)) &&
                        TypeHelper.objectsEqual(bkColorSrc, other.bkColorSrc)) &&
                blendFlags == other.blendFlags && offBitsDest == other.offBitsDest && offBmiSrc == other.offBmiSrc &&
                cbBmiDest == other.cbBmiDest &&
                (((cbBitsSrc == other.cbBitsSrc && cbBmiSrc == other.cbBmiSrc) &&
                        cxDest == other.cxDest) &&
                        offBitsSrc == other.offBitsSrc &&
                        (usageSrc == other.usageSrc &&
                                offBmiDest == other.offBmiDest &&
                                ySrc == other.ySrc) &&
                        cbBitsDest == other.cbBitsDest) &&
                TypeHelper.objectsEqual(sourceBitmap, other.sourceBitmap) &&
                TypeHelper.objectsEqual(destBitmap, other.destBitmap);
    }


    /**
     * Only the header reaches the base class here. Every payload field stays at its Java default
     * (0 or null) until its setter is called, so getSourceBitmap and getDestBitmap return null on
     * a fresh record.
     */
    public EmfAlphaBlendRecord(RecordHeader header) {
        super(header);
    }

    public final long getCbBitsSrc() {
        return cbBitsSrc;
    }

    public final long getOffBitsSrc() {
        return offBitsSrc;
    }

    public final int getCxDest() {
        return cxDest;
    }

    public final int getCbBmiSrc() {
        return cbBmiSrc;
    }

    public final Matrix2 getXformSr() {
        return xformSr;
    }

    public final RgbaColor getBkColorSrc() {
        return bkColorSrc;
    }

    @Override
    public boolean equals(Object obj) {
        // The three guards run in order: null is rejected, the same reference is accepted, and a
        // different runtime type is rejected. Only after them is the cast below safe, and a
        // subclass instance never equals a plain EmfAlphaBlendRecord.
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        if (TypeHelper.referenceEquals(this, obj))
            return true;
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
            return false;
        return equalsFields((EmfAlphaBlendRecord) obj);
    }

    public final long getUsageSrc() {
        return usageSrc;
    }

    public final long getOffBmiDest() {
        return offBmiDest;
    }

    public final long getBlendFlags() {
        return blendFlags;
    }

    public final int getXSrc() {
        return xSrc;
    }

    public final int getCyDest() {
        return cyDest;
    }

    public final long getOffBitsDest() {
        return offBitsDest;
    }

    public final int getXDest() {
        return xDest;
    }

    public final long getYSrc() {
        return ySrc;
    }

    public final long getCbBitsDest() {
        return cbBitsDest;
    }

    public final long getOffBmiSrc() {
        return offBmiSrc;
    }

    public final DibImage getSourceBitmap() {
        return sourceBitmap;
    }

    public final long getCbBmiDest() {
        return cbBmiDest;
    }

    public final DibImage getDestBitmap() {
        return destBitmap;
    }

    /**
     * Each field is folded into the base hash as (hash * 397) ^ fieldHash, with null objects
     * adding 0. For example, with a base hash of 1 and null bounds, the first step gives 1 * 397 ^
     * 0 = 397, and the next gives 397 * 397 ^ xSrc. Overflow simply wraps, as int arithmetic does
     * in Java.
     */
    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = (hashCode * 397) ^ (bounds != null ? bounds.hashCode() : 0);
        hashCode = (hashCode * 397) ^ xSrc;
        hashCode = (hashCode * 397) ^ yDest;
        hashCode = (hashCode * 397) ^ cyDest;
        hashCode = (hashCode * 397) ^ xDest;
        hashCode = (hashCode * 397) ^ (blendFunction != null ? blendFunction.hashCode() : 0);
        hashCode = (hashCode * 397) ^ cxSrc;
        hashCode = (hashCode * 397) ^ cySrc;
        hashCode = (hashCode * 397) ^ (xformSr != null ? xformSr.hashCode() : 0);
        hashCode = (hashCode * 397) ^ (bkColorSrc != null ? bkColorSrc.hashCode() : 0);
        // Casting a long to int keeps only its low 32 bits, so a value of 0x100000005 hashes like
        // 5. This still keeps equal records at equal hashes, because equals compares the full
        // long.
        hashCode = (hashCode * 397) ^ (int) blendFlags;
        hashCode = (hashCode * 397) ^ (int) offBitsDest;
        hashCode = (hashCode * 397) ^ (int) offBmiSrc;
        hashCode = (hashCode * 397) ^ (int) cbBmiDest;
        hashCode = (hashCode * 397) ^ (int) cbBitsSrc;
        hashCode = (hashCode * 397) ^ cbBmiSrc;
        hashCode = (hashCode * 397) ^ cxDest;
        hashCode = (hashCode * 397) ^ (int) offBitsSrc;
        hashCode = (hashCode * 397) ^ (int) usageSrc;
        hashCode = (hashCode * 397) ^ (int) offBmiDest;
        hashCode = (hashCode * 397) ^ (int) ySrc;
        hashCode = (hashCode * 397) ^ (int) cbBitsDest;
        hashCode = (hashCode * 397) ^ (sourceBitmap != null ? sourceBitmap.hashCode() : 0);
        hashCode = (hashCode * 397) ^ (destBitmap != null ? destBitmap.hashCode() : 0);
        return hashCode;
    }
}
