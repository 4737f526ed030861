/*
 * Holds the decoded fields of one bit-block-transfer record as a mutable bean: destination and
 * source coordinates and extents, four long offset and size values, a usage value, a raster
 * operation, a bounds rectangle and a DibImage. A reader builds it from a RecordHeader and then
 * fills it through the setters. Nothing here checks or derives any value. equals, hashCode and
 * toString each cover every field, including the bitmap, so a record's identity depends on the
 * whole set of values.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.emfenums.ColorUsage;
import com.aspose.slides.internal.geometry.DibImage;
import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.internal.gdi.RasterOperation;

public class BitBltRecord extends RecordBase {
    private int cyDest;

    public final int getCxSrc() {
        return cxSrc;
    }

    private int cySrc;
    private long offBmiSrc;
    /**
     * The decoded source image; equality uses TypeHelper.areEqual on it, so whether two records
     * match depends on DibImage's own equality.
     */
    private DibImage sourceBitmap;
    private long cbBmiSrc;
    private Rectangle bounds;
    private long offBitsSrc;
    private int yDest;

    public final long getCbBitsSrc() {
        return cbBitsSrc;
    }

    private long cbBitsSrc;

    public final int getCySrc() {
        return cySrc;
    }

    private int xDest;
    private int xSrc;
    /**
     * Raw usage value; only toString reads it as a name, through a ColorUsage lookup.
     */
    private long usageSrc;
    private int ySrc;
    /**
     * Raw raster-operation code; only toString turns it into a name, through a RasterOperation
     * lookup.
     */
    private long bitBltRasterOperation;

    public final Rectangle getBounds() {
        return bounds;
    }

    public final int getYDest() {
        return yDest;
    }

    public final int getXDest() {
        return xDest;
    }

    public final int getXSrc() {
        return xSrc;
    }

    public final int getYSrc() {
        return ySrc;
    }

    public final long getBitBltRasterOperation() {
        return bitBltRasterOperation;
    }

    public final int getCyDest() {
        return cyDest;
    }

    public final int getCxDest() {
        return cxDest;
    }

    public final long getOffBmiSrc() {
        return offBmiSrc;
    }

    public final DibImage getSourceBitmap() {
        return sourceBitmap;
    }

    public final long getCbBmiSrc() {
        return cbBmiSrc;
    }

    public final long getOffBitsSrc() {
        return offBitsSrc;
    }

    private int cxSrc;
    private int cxDest;

    /**
     * Compares the ancestor fields through equalsFields and then every field here. bounds and
     * sourceBitmap go through TypeHelper.areEqual; the rest are compared with ==.
     */
    protected final boolean equalsRecord(BitBltRecord other) {
        return super.equalsFields(other) && com.aspose.slides.ms.System.TypeHelper.areEqual(bounds, other.bounds)
                && xDest == other.xDest
                && yDest == other.yDest && xSrc == other.xSrc && ySrc == other.ySrc && cxSrc == other.cxSrc
                && cySrc == other.cySrc && offBmiSrc == other.offBmiSrc && cbBmiSrc == other.cbBmiSrc
                && offBitsSrc == other.offBitsSrc
                && cbBitsSrc == other.cbBitsSrc && usageSrc == other.usageSrc
                && bitBltRasterOperation == other.bitBltRasterOperation && cxDest == other.cxDest
                && cyDest == other.cyDest && com.aspose.slides.ms.System.TypeHelper.areEqual(sourceBitmap, other.sourceBitmap);
    }

    /**
     * The header goes to RecordBase; every field here stays zero or null until its setter runs.
     */
    public BitBltRecord(RecordHeader header) {
        super(header);
    }

    @Override
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) {
            return true;
        }
        // Requires the exact same runtime type, so a subclass instance never equals a plain
        // BitBltRecord and equals stays symmetric.
        if (com.aspose.slides.ms.System.TypeHelper.typeOf(obj) != com.aspose.slides.ms.System.TypeHelper.typeOf(this)) {
            return false;
        }
        return equalsRecord((BitBltRecord) obj);
    }

    @Override
    public int hashCode() {
        // Starts from the inherited hash and folds each field in with multiply-by-397-then-XOR; a
        // null bounds or bitmap adds 0.
        int hashCode = super.hashCode();
        hashCode = (hashCode * 397) ^ (bounds != null ? bounds.hashCode() : 0);
        hashCode = (hashCode * 397) ^ xDest;
        hashCode = (hashCode * 397) ^ yDest;
        hashCode = (hashCode * 397) ^ xSrc;
        hashCode = (hashCode * 397) ^ ySrc;
        hashCode = (hashCode * 397) ^ cxSrc;
        hashCode = (hashCode * 397) ^ cySrc;
        // The int cast keeps only the low 32 bits, so 0x100000005 and 5 hash alike, while
        // equalsRecord still tells them apart.
        hashCode = (hashCode * 397) ^ (int) (long) (offBmiSrc);
        hashCode = (hashCode * 397) ^ (int) (long) (cbBmiSrc);
        hashCode = (hashCode * 397) ^ (int) (long) (offBitsSrc);
        hashCode = (hashCode * 397) ^ (int) (long) (cbBitsSrc);
        hashCode = (hashCode * 397) ^ (int) (long) (usageSrc);
        hashCode = (hashCode * 397) ^ (int) (long) (bitBltRasterOperation);
        hashCode = (hashCode * 397) ^ cxDest;
        hashCode = (hashCode * 397) ^ cyDest;
        hashCode = (hashCode * 397) ^ (sourceBitmap != null ? sourceBitmap.hashCode() : 0);
        return hashCode;
    }

    public final long getUsageSrc() {
        return usageSrc;
    }

    @Override
    public String toString() {
        // StringHelper.format fills placeholders 0 to 16 by position, so adding a field means
        // renumbering the string and the argument list together.
        final String format = "{0}, Bounds: {1}, XDest: {2}, YDest: {3}, XSrc: {4}, YSrc: {5}, CxSrc: {6}, CySrc: {7}, OffBmiSrc: {8}, CbBmiSrc: {9}, OffBitsSrc: {10}, CbBitsSrc: {11}, UsageSrc: {12}, BitBltRasterOperation: {13}, CxDest: {14}, CyDest: {15}, SourceBitmap: {16}";
        return com.aspose.slides.ms.System.StringHelper.format(format, super.toString(), getBounds(), getXDest(),
                getYDest(), getXSrc(), getYSrc(),
                getCxSrc(), getCySrc(), getOffBmiSrc(), getCbBmiSrc(), getOffBitsSrc(), getCbBitsSrc(),
                com.aspose.slides.ms.System.EnumFormatter.formatEnum(ColorUsage.class, getUsageSrc()),
                com.aspose.slides.ms.System.EnumFormatter.formatEnum(RasterOperation.class,
                        getBitBltRasterOperation()),
                getCxDest(), getCyDest(),
                getSourceBitmap());
    }

    public final void setCxSrc(int value) {
        cxSrc = value;
    }

    public final void setCxDest(int value) {
        cxDest = value;
    }

    public final void setCyDest(int value) {
        cyDest = value;
    }

    public final void setXDest(int value) {
        xDest = value;
    }

    public final void setXSrc(int value) {
        xSrc = value;
    }

    public final void setYDest(int value) {
        yDest = value;
    }

    public final void setYSrc(int value) {
        ySrc = value;
    }

    public final void setUsageSrc(long value) {
        usageSrc = value;
    }

    public final void setCySrc(int value) {
        cySrc = value;
    }

    public final void setOffBmiSrc(long value) {
        offBmiSrc = value;
    }

    public final void setOffBitsSrc(long value) {
        offBitsSrc = value;
    }

    public final void setCbBmiSrc(long value) {
        cbBmiSrc = value;
    }

    public final void setCbBitsSrc(long value) {
        cbBitsSrc = value;
    }

    public final void setBitBltRasterOperation(long value) {
        bitBltRasterOperation = value;
    }

    public final void setSourceBitmap(DibImage value) {
        sourceBitmap = value;
    }

    public final void setBounds(Rectangle value) {
        bounds = value;
    }
}
