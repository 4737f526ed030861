package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.enums.ColorUsage;
import com.aspose.slides.internal.graphics2.CharValue;
import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.internal.gdi.RasterOperation;
import com.aspose.slides.ms.System.EnumFormatter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * The EMRBITBLT record specifies the transfer of color data based on a raster operation from a
 * source rectangle into a destination rectangle. The bitmap defining the source rectangle MAY
 * specify its colors directly and MAY also use a color table to translate them.
 */
public class BitBltRecord extends RecordBase2
{
    /**
     * Specifies the extent of the source rectangle in logical units along the x-axis.
     */
    private int cxSrc;
    /**
     * Specifies the extent of the source rectangle in logical units along the y-axis.
     */
    private int cySrc;
    /**
     * Specifies the offset, in bytes, from the start of this record to the bitmap information structure of the
     * source bitmap.
     */
    private long offBmiSrc;
    /**
     * Specifies the size, in bytes, of the bitmap information structure of the source bitmap.
     */
    private long cbBmiSrc;
    /**
     * Specifies the offset, in bytes, from the start of this record to the bitmap pixels of the source bitmap.
     */
    private long offBitsSrc;
    /**
     * Specifies the size, in bytes, of the bitmap pixels of the source bitmap.
     */
    private long cbBitsSrc;
    /**
     * Defines how the color data in the offBmiSrc field of the
     * metafile record are interpreted. This value MUST be in the ColorUsage enumeration.
     */
    private long usageSrc;
    /**
     * Defines the raster operation code. This code, in effect,
     * expresses the transformation that will occur between the display surface, the brush surface, and the source surface.
     */
    private long rasterOperation;
    /**
     * Defines the horizontal size, in logical units,
     * of the destination rectangle of the bitmap that the bitmap record is to render.
     */
    private int cxDest;
    /**
     * Defines the vertical size, in logical units,
     * of the destination rectangle of the bitmap that the bitmap record is to render.
     */
    private int cyDest;
    /** The image that provides the source bitmap data. */
    private CharValue sourceBitmap;
    /**
     * Specifies the extent of the source rectangle in logical units along the x-axis.
     */
    public final int getCxSrc()
    {
        return cxSrc;
    }

    /**
     * Specifies the extent of the source rectangle in logical units along the y-axis.
     */
    public final int getCySrc()
    {
        return cySrc;
    }

    /**
     * The bounding rectangle may be null until setBounds is called; hashCode treats a null value
     * as 0.
     */
    public final ShortRectangle getBounds()
    {
        return bounds;
    }

    /**
     * Defines the vertical coordinate, in logical units, of the upper-left corner of
     * the destination rectangle of the bitmap that the bitmap record is to render.
     */
    public final int getYDest()
    {
        return yDest;
    }

    /**
     * Defines the horizontal coordinate, in logical units, of the upper-left corner of
     * the destination rectangle of the bitmap that the bitmap record is to render.
     */
    public final int getXDest()
    {
        return xDest;
    }

    /**
     * Defines the horizontal coordinate, in logical units, of the
     * upper-left corner of the source rectangle of the bitmap that the bitmap record is to render.
     */
    public final int getXSrc()
    {
        return xSrc;
    }

    /**
     * Setters store the value as given, with no range or consistency check against the other
     * extents.
     */
    public final void setCxSrc(int value)
    {
        cxSrc = value;
    }

    /** Defines the vertical coordinate, in logical units,
     * of the upper-left corner of the source rectangle of the bitmap that the bitmap record is to render.
     */
    public final int getYSrc()
    {
        return ySrc;
    }

    public final void setCxDest(int value)
    {
        cxDest = value;
    }

    public final void setCyDest(int value)
    {
        cyDest = value;
    }

    public final void setXDest(int value)
    {
        xDest = value;
    }

    public final void setXSrc(int value)
    {
        xSrc = value;
    }

    public final void setYDest(int value)
    {
        yDest = value;
    }

    public final void setYSrc(int value)
    {
        ySrc = value;
    }

    /**
     * Stored unchecked; only toString reads it against ColorUsage, so a value outside that
     * enumeration is accepted here.
     */
    public final void setUsageSrc(long value)
    {
        usageSrc = value;
    }

    public final void setCySrc(int value)
    {
        cySrc = value;
    }

    public final void setOffBmiSrc(long value)
    {
        offBmiSrc = value;
    }

    public final void setOffBitsSrc(long value)
    {
        offBitsSrc = value;
    }

    public final void setCbBmiSrc(long value)
    {
        cbBmiSrc = value;
    }

    public final void setCbBitsSrc(long value)
    {
        cbBitsSrc = value;
    }

    /**
     * Stored unchecked; toString formats it against RasterOperation, so any code value is
     * accepted.
     */
    public final void setRasterOperation(long value)
    {
        rasterOperation = value;
    }

    public final void setSourceBitmap(CharValue value)
    {
        sourceBitmap = value;
    }

    public final void setBounds(ShortRectangle value)
    {
        bounds = value;
    }

    /**
     * The bounding rectangle of the record.
     */
    private ShortRectangle bounds;
    /** Defines the horizontal coordinate, in logical units,
     * of the upper-left corner of the destination rectangle of the bitmap that the bitmap record is to render.
     */
    private int xDest;
    /** Defines the vertical coordinate, in logical units,
     * of the upper-left corner of the destination rectangle of the bitmap that the bitmap record is to render.
     */
    private int yDest;
    /**
     * Defines the horizontal coordinate, in logical units,
     * of the upper-left corner of the source rectangle of the bitmap that the bitmap record is to render.
     */
    private int xSrc;
    /**
     * Defines the vertical coordinate, in logical units,
     * of the upper-left corner of the source rectangle of the bitmap that the bitmap record is to render.
     */
    private int ySrc;


    /**
     * Field-by-field comparison used by equals. It must cover exactly the fields folded into
     * hashCode, so any field added here must be added there too, or equal records could hash
     * differently. The inherited part is compared through equalsInfo; this method is protected so
     * subclasses can reuse it.
     */
    protected final boolean matchesBitBltRecord(BitBltRecord other)
    {
        return super.equalsInfo(other) && TypeHelper.areEqual(this.bounds, other.bounds) &&
                this.xDest == other.xDest && this.yDest == other.yDest && this.xSrc == other.xSrc &&
                this.ySrc == other.ySrc && this.cxSrc == other.cxSrc &&
                this.cySrc == other.cySrc && this.offBmiSrc == other.offBmiSrc &&
                this.cbBmiSrc == other.cbBmiSrc && this.offBitsSrc == other.offBitsSrc &&
                this.cbBitsSrc == other.cbBitsSrc && this.usageSrc == other.usageSrc &&
                this.rasterOperation == other.rasterOperation && this.cxDest == other.cxDest &&
                this.cyDest == other.cyDest &&
                TypeHelper.areEqual(this.sourceBitmap, other.sourceBitmap);
    }

    /**
     * The record header goes to the base class; every field declared here stays zero or null until
     * its setter is called.
     */
    public BitBltRecord(RecordInfo commentRecord)
    {
        super(commentRecord);
    }

    public final int getCxDest()
    {
        return cxDest;
    }

    public final int getCyDest()
    {
        return cyDest;
    }

    /**
     * Specifies the offset, in bytes, from the start of this record to the bitmap information structure of the source bitmap.
     */
    public final long getOffBmiSrc()
    {
        return offBmiSrc;
    }

    /**
     * The image that provides the source bitmap data.
     */
    public final CharValue getSourceBitmap()
    {
        return sourceBitmap;
    }

    /**
     * Specifies the size, in bytes, of the bitmap information structure of the source bitmap.
     */
    public final long getCbBmiSrc()
    {
        return cbBmiSrc;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (TypeHelper.referenceEquals(null, obj)) return false;
        if (TypeHelper.referenceEquals(this, obj)) return true;
        // Runtime types must match exactly, so a subclass instance never equals a plain
        // BitBltRecord and equals stays symmetric.
        if (TypeHelper.typeOf(obj) != TypeHelper.typeOf(this)) return false;
        return matchesBitBltRecord((BitBltRecord) obj);
    }

    /**
     * Specifies the offset, in bytes, from the start of this record to the bitmap pixels of the source bitmap.
     */
    public final long getOffBitsSrc()
    {
        return offBitsSrc;
    }

    @Override
    public int hashCode()
    {
        // Each field is folded in by multiplying by 397 and XOR-ing, so the order of these lines
        // changes the result. The order only needs to stay stable; it does not have to follow
        // matchesBitBltRecord.
        int result = super.hashCode();
        result = (result * 397) ^ (bounds != null ? bounds.hashCode() : 0);
        result = (result * 397) ^ xDest;
        result = (result * 397) ^ yDest;
        result = (result * 397) ^ xSrc;
        result = (result * 397) ^ ySrc;
        result = (result * 397) ^ cxSrc;
        result = (result * 397) ^ cySrc;
        // The long fields are cast to int, which keeps only their low 32 bits. Records that differ
        // only above bit 31 share a hash, which is allowed because equals still compares the full
        // values.
        result = (result * 397) ^ (int) offBmiSrc;
        result = (result * 397) ^ (int) cbBmiSrc;
        result = (result * 397) ^ (int) offBitsSrc;
        result = (result * 397) ^ (int) cbBitsSrc;
        result = (result * 397) ^ (int) usageSrc;
        result = (result * 397) ^ (int) rasterOperation;
        result = (result * 397) ^ cxDest;
        result = (result * 397) ^ cyDest;
        // A null bitmap contributes 0, the same way a null bounds does above.
        result = (result * 397) ^ (sourceBitmap != null ? sourceBitmap.hashCode() : 0);
        return result;
    }

    /**
     * Specifies the size, in bytes, of the bitmap pixels of the source bitmap.
     */
    public final long getCbBitsSrc()
    {
        return cbBitsSrc;
    }

    public final long getUsageSrc()
    {
        return usageSrc;
    }

    @Override
    public String toString()
    {
        // Placeholders {0} to {16} match the seventeen arguments by position, so a new field needs
        // both a placeholder and an argument in the same order. Usage and raster operation go
        // through EnumFormatter with their enumeration classes and are not printed as raw numbers.
        return StringHelper.format(
                "{0}, Bounds: {1}, XDest: {2}, YDest: {3}, XSrc: {4}, YSrc: {5}, CxSrc: {6}, CySrc: {7}, OffBmiSrc: {8}, CbBmiSrc: {9}, OffBitsSrc: {10}, CbBitsSrc: {11}, UsageSrc: {12}, BitBltRasterOperation: {13}, CxDest: {14}, CyDest: {15}, SourceBitmap: {16}",
                super.toString(), getBounds(), getXDest(), getYDest(), getXSrc(), getYSrc(), getCxSrc(), getCySrc(),
                getOffBmiSrc(), getCbBmiSrc(), getOffBitsSrc(), getCbBitsSrc(),
                EnumFormatter.formatEnum(ColorUsage.class, getUsageSrc()),
                EnumFormatter.formatEnum(RasterOperation.class, getRasterOperation()), getCxDest(),
                getCyDest(), getSourceBitmap());
    }

    /**
     * Defines the raster operation code. This code, in effect,
     * expresses the transformation that will occur between the display surface, the brush surface, and the source surface.
     */
    public final long getRasterOperation()
    {
        return rasterOperation;
    }
}
