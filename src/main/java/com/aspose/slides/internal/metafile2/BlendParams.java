/*
 * Holds the parameters of a blended bitmap draw record: a bounds rectangle, a destination
 * rectangle, a source origin and size, a source transform, a background color, a blend function,
 * and the offsets, sizes and usage value for the source bitmap data together with the bitmap
 * itself. Every field starts at 0 or null and is filled only through its setter, then read back
 * through its getter. Equality, hashing and text output each cover all eighteen fields on top of
 * the RecordBase part, so a field added later must be added to all three.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.emf.Matrix2;
import com.aspose.slides.internal.geometry.DibImage;
import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.internal.geometry.RgbaColor;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.internal.emfenums.ColorUsage;

public class BlendParams extends RecordBase
{
    private Rectangle bounds;
    private int xDest;
    private int yDest;
    private int cxDest;
    private int cyDest;
    private BlendFunction blendFunction;
    private int xSrc;
    private int ySrc;
    private int cxSrc;
    private Matrix2 xformSr;
    private DibImage sourceBitmap;
    private long cbBmiSrc;
    private int cySrc;
    /**
     * Stored as a raw number, but toString shows it as a ColorUsage name through EnumHelper.
     */
    private long usageSrc;
    private long offBmiSrc;
    private long offBitsSrc;
    private long cbBitsSrc;
    private RgbaColor bkColorSrc;

    public final BlendFunction getBlendFunction()
    {
        // Returns the stored reference itself, so changes made through it also change what equals
        // and hashCode see on this record.
        return blendFunction;
    }

    public final int getXSrc()
    {
        return xSrc;
    }

    public final Rectangle getBounds()
    {
        return bounds;
    }

    public final int getYDest()
    {
        return yDest;
    }

    public final int getXDest()
    {
        return xDest;
    }

    public final int getCxDest()
    {
        return cxDest;
    }

    public final void setXSrc(int value)
    {
        xSrc = value;
    }

    public final int getCyDest()
    {
        return cyDest;
    }

    public final void setCxSrc(int value)
    {
        cxSrc = value;
    }

    public final void setCySrc(int value)
    {
        cySrc = value;
    }

    public final void setXDest(int value)
    {
        xDest = value;
    }

    public final void setCxDest(int value)
    {
        cxDest = value;
    }

    public final void setYDest(int value)
    {
        yDest = value;
    }

    public final void setCyDest(int value)
    {
        cyDest = value;
    }

    public final void setCbBitsSrc(long value)
    {
        cbBitsSrc = value;
    }

    public final void setYSrc(int value)
    {
        ySrc = value;
    }

    public final void setUsageSrc(long value)
    {
        usageSrc = value;
    }

    public final void setCbBmiSrc(long value)
    {
        cbBmiSrc = value;
    }

    public final void setOffBmiSrc(long value)
    {
        offBmiSrc = value;
    }

    public final void setOffBitsSrc(long value)
    {
        offBitsSrc = value;
    }

    public final void setXformSr(Matrix2 value)
    {
        xformSr = value;
    }

    public final void setBlendFunction(BlendFunction value)
    {
        blendFunction = value;
    }

    public final void setBkColorSrc(RgbaColor value)
    {
        bkColorSrc = value;
    }

    public final void setSourceBitmap(DibImage value)
    {
        sourceBitmap = value;
    }

    public final void setBounds(Rectangle value)
    {
        // Any of the object-valued fields may be left null; equalsFields and hashCode both accept
        // null in every one of them.
        bounds = value;
    }

    /**
     Determines whether the fields of the specified object are equal to those of the current object.
    
     @param other The object to compare with the current object.
    
     @return <c>true</c> if the specified object is equal to the current object; otherwise, <c>false</c>.
    */
    protected final boolean equalsFields(BlendParams other)
    {
        // Object fields go through TypeHelper.objectEquals so that two null values count as equal,
        // while the long and int fields are compared directly. The super call comes first so that
        // records differing in RecordBase state fail before any field of this class is checked.
        return super.equalsFields(other) && TypeHelper.objectEquals(bounds, other.bounds) && xDest == other.xDest &&
               yDest == other.yDest && cxDest == other.cxDest && cyDest == other.cyDest &&
               TypeHelper.objectEquals(blendFunction, other.blendFunction) && xSrc == other.xSrc && ySrc == other.ySrc &&
               TypeHelper.objectEquals(xformSr, other.xformSr) && TypeHelper.objectEquals(bkColorSrc, other.bkColorSrc) &&
               usageSrc == other.usageSrc && offBmiSrc == other.offBmiSrc &&
               cbBmiSrc == other.cbBmiSrc && offBitsSrc == other.offBitsSrc &&
               TypeHelper.objectEquals(sourceBitmap, other.sourceBitmap) && cySrc == other.cySrc && cxSrc == other.cxSrc &&
               cbBitsSrc == other.cbBitsSrc;
    }

    /**
     Creates the record.
    
     @param header RecordHeader object.
    */
    public BlendParams(RecordHeader header)
    {
        // Only the header reaches RecordBase; the blend fields stay at 0 or null until a caller
        // runs the setters.
        super(header);
    }

    public final long getCbBitsSrc()
    {
        return cbBitsSrc;
    }

    public final int getCySrc()
    {
        return cySrc;
    }

    public final int getYSrc()
    {
        return ySrc;
    }

    public final int getCxSrc()
    {
        return cxSrc;
    }

    public final long getCbBmiSrc()
    {
        return cbBmiSrc;
    }

    public final Matrix2 getXformSr()
    {
        return xformSr;
    }

    public final DibImage getSourceBitmap()
    {
        return sourceBitmap;
    }

    public final RgbaColor getBkColorSrc()
    {
        return bkColorSrc;
    }

    public final long getUsageSrc()
    {
        return usageSrc;
    }

    public final long getOffBmiSrc()
    {
        return offBmiSrc;
    }

    public final long getOffBitsSrc()
    {
        return offBitsSrc;
    }

    /**
     Determines whether the specified object is equal to the current object.
    
     @param obj The object to compare with the current object.
    
     @return <c>true</c> if the specified object is equal to the current object; otherwise, <c>false</c>.
    */
    @Override
    public boolean equals(Object obj)
    {
        // A null argument always gives false, before any cast or field access can fail.
        if (TypeHelper.referenceEquals(null, obj))
        {
            return false;
        }
        if (TypeHelper.referenceEquals(this, obj))
        {
            return true;
        }
        // Runtime types must match exactly, so an instance of a subclass never equals a plain
        // BlendParams, and the cast below cannot fail.
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return equalsFields((BlendParams) obj);
    }

    /**
     Serves as a hash function for a particular type.
    
     @return A hash code for the current object.
    */
    @Override
    public int hashCode()
    {
        // Each step multiplies by 397 and XORs in the next field, with int overflow wrapping
        // silently. For example, starting from hc = 1 with bounds null gives 397, and then xDest =
        // 5 gives 157609 ^ 5 = 157612.
        int hc = super.hashCode();
        hc = (hc*397) ^ (bounds != null ? bounds.hashCode() : 0);
        hc = (hc*397) ^ xDest;
        hc = (hc*397) ^ yDest;
        hc = (hc*397) ^ cxDest;
        hc = (hc*397) ^ cyDest;
        hc = (hc*397) ^ (blendFunction != null ? blendFunction.hashCode() : 0);
        hc = (hc*397) ^ xSrc;
        hc = (hc*397) ^ ySrc;
        hc = (hc*397) ^ (xformSr != null ? xformSr.hashCode() : 0);
        hc = (hc*397) ^ (bkColorSrc != null ? bkColorSrc.hashCode() : 0);
        // The cast keeps only the low 32 bits, so 0x100000005L and 5L hash alike. They still
        // compare unequal, which keeps hashing consistent with equals.
        hc = (hc*397) ^ (int) usageSrc;
        hc = (hc*397) ^ (int) offBmiSrc;
        hc = (hc*397) ^ (int) cbBmiSrc;
        hc = (hc*397) ^ (int) offBitsSrc;
        // A null bitmap adds 0, which matches equalsFields treating two null bitmaps as equal.
        hc = (hc*397) ^ (sourceBitmap != null ? sourceBitmap.hashCode() : 0);
        hc = (hc*397) ^ cySrc;
        hc = (hc*397) ^ cxSrc;
        hc = (hc*397) ^ (int) cbBitsSrc;
        return hc;
    }

    /**
     Returns string that represents the current object.
    
     @return String that represents the current object.
    */
    @Override
    public String toString()
    {
        // Placeholders 17 and 18 appear out of order in the text, but the arguments line up:
        // argument 17 is the bitmap and argument 18 is cxSrc, so each label prints its own value.
        // Reordering the arguments without renumbering the placeholders would swap them.
        return StringHelper.format(
                "{0}, Bounds: {1}, XDest: {2}, YDest: {3}, CxDest: {4}, CyDest: {5}, BlendFunction: {6}, XSrc: {7}, YSrc: {8}, XformSr: {9}, BkColorSrc: {10}, UsageSrc: {11}, OffBmiSrc: {12}, CbBmiSrc: {13}, OffBitsSrc: {14}, CbBitsSrc: {15}, CySrc: {16}, CxSrc: {18}, SourceBitmap: {17}",
                             super.toString(), getBounds(), getXDest(), getYDest(), getCxDest(), getCyDest(), getBlendFunction(), getXSrc(),
                             getYSrc(), getXformSr(), getBkColorSrc(), EnumHelper.getEnumName(ColorUsage.class, getUsageSrc()), getOffBmiSrc(), getCbBmiSrc(), getOffBitsSrc(), getCbBitsSrc(), getCySrc(), getSourceBitmap(), getCxSrc());
    }
}
