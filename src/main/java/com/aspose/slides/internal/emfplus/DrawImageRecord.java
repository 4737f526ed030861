/*
 * Models an image-drawing Emf+ record by storing a source rectangle, a destination rectangle and a
 * stack index. The page unit is not stored; it is read from the high byte of the header flags.
 * computeSize adds both rectangle sizes to four more bytes, so both rectangles must be set first.
 * Equality and hashing cover the two rectangles and the stack index, not the page unit.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.internal.emfdata.RectF;
import com.aspose.slides.internal.emfenums.PageUnit;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 Emf+ record with destination and source rectangles, page unit and stack index
 */
public class DrawImageRecord extends StackRecordBase
{
    public DrawImageRecord()
    {
        // EmfPlusBeginContainer record type
        setType((short)16423);
    }

    public final void setStackIndex(long value)
    {
        stackIndex = value;
    }

    private RectF srcRect;

    /** 
     Gets source rectangle
     */
    public final RectF getSrcRect() { return srcRect; }

    private RectF destRect;

    /** 
     Gets destination rectangle
     */
    public final RectF getDestRect() { return destRect; }

    private long stackIndex;

    /** 
     Gets stack index
     */
    public final long getStackIndex() { return stackIndex; }

    public DrawImageRecord(EmfPlusRecordHeader stream)
    {
        super(stream);
    }

    public final void setSrcRect(RectF value)
    { 
        srcRect = value; 
    }

    public final void setDestRect(RectF value)
    { 
        destRect = value; 
    }

    public final int getPageUnit()
    { 
        // Masking with 0xff turns the signed high byte into a value from 0 to 255, so a byte of -2
        // gives 254 before toString looks it up by name.
        return this.getFlagsHighByte() & 0xff; 
    }

    @Override
    public int computeSize()
    {
        // Dereferences both rectangles, so calling this before setDestRect and setSrcRect throws
        // NullPointerException. If each rectangle reported 16 bytes, the result would be 16 + 16 +
        // 4 = 36.
        return getDestRect().getSize() + getSrcRect().getSize() + 4;
    }

    @Override
    public boolean equals(Object y)
    {
        if (TypeHelper.referenceEquals(null, y))
        {
            return false;
        }
        if (TypeHelper.referenceEquals(this, y))
        {
            return true;
        }
        if (TypeHelper.typeOf(y) != TypeHelper.typeOf(this))
        {
            return false;
        }
        return isEqualTo((DrawImageRecord)y);
    }

    protected final boolean isEqualTo(DrawImageRecord y)
    {
        return TypeHelper.areEqual(getDestRect(), y.getDestRect())
                && (TypeHelper.areEqual(getSrcRect(), y.getSrcRect())) && getStackIndex() == y.getStackIndex();
    }

    @Override
    public int hashCode()
    {
        int hashCode = (getDestRect() != null ? getDestRect().hashCode() : 0);
        hashCode = (hashCode * 397) ^ (getSrcRect() != null ? getSrcRect().hashCode() : 0);
        // Only the low 32 bits of stackIndex are mixed in.
        hashCode = (hashCode * 397) ^ (int)getStackIndex();
        return hashCode;
    }


    @Override
    public String toString()
    {
        return StringHelper.format("{0}, PageUnit: {1}, DestRect: {2}, SrcRect: {3}, StackIndex: {4}"
                , super.toString(), EnumHelper.getName(PageUnit.class, getPageUnit()), getDestRect(), getSrcRect(),
                getStackIndex());
    }
}
