/*
 * Describes a pen through eleven plain fields: byte settings such as cap and join, two shorts, an
 * int index, and paint and pattern objects, plus an enabled bit read from flag 0. It is built only
 * from an existing header, and its setters store values without checks. Equality needs equal
 * headers and all eleven fields to match, and hashCode folds the same eleven into the header hash
 * in the same order.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.internal.emfdata.Matrix2;
import com.aspose.slides.internal.emfdata.PatternData;
import com.aspose.slides.ms.System.IntFormatter;
import com.aspose.slides.ms.System.ShortFormatter;
import com.aspose.slides.ms.System.TypeHelper;

public class  PenRecord extends RecordBase2
{
    private int index;
    private byte cap;
    private byte join;
    private byte align;
    private Matrix2 paint;
    private byte dash;
    private PatternData pattern;
    private byte style;
    private byte mode;
    /**
     * Reached through getOffset and setOffset despite the different field name.
     */
    private short offset3;
    private short length;

    public final boolean isEnabled()
    {
        {
            // Reads flag 0 through isFlagSet; no field of this class backs it.
            return isFlagSet(0);
        }
    }

    public final byte getCap()
    {
        return cap;
    }

    public final void setCap(byte value)
    {
        cap = value;
    }

    public final byte getJoin()
    {
        return join;
    }

    public final void setJoin(byte value)
    {
        join = value;
    }

    public final byte getAlign()
    {
        return align;
    }

    public final void setAlign(byte value)
    {
        align = value;
    }

    public final Matrix2 getPaint()
    {
        return paint;
    }

    public final void setPaint(Matrix2 value)
    {
        paint = value;
    }

    public final byte getDash()
    {
        return dash;
    }

    public final void setDash(byte value)
    {
        dash = value;
    }

    public final PatternData getPattern()
    {
        return pattern;
    }

    public final void setPattern(PatternData value)
    {
        pattern = value;
    }

    public final byte getStyle()
    {
        return style;
    }

    public final void setStyle(byte value)
    {
        style = value;
    }

    public final byte getMode()
    {
        return mode;
    }

    public final void setMode(byte value)
    {
        mode = value;
    }

    public final short getOffset()
    {
        return offset3;
    }

    public final void setOffset(short value)
    {
        offset3 = value;
    }

    public final short getLength()
    {
        return length;
    }

    public final void setLength(short value)
    {
        length = value;
    }

    public final int getIndex()
    {
        return index;
    }

    public final void setIndex(int value)
    {
        index = value;
    }

    public PenRecord(EmfPlusRecordHeader header)
    {
        super(header);    	
    }

    protected final boolean equalsPen(PenRecord other)
    {
        {
            // The header comes first, then the nine primitive fields by ==, then paint and pattern
            // through TypeHelper.areEqual. All eleven fields take part, so a field added to the
            // class needs adding here and in hashCode to keep the two in step.
            return equalsHeader(other)
                    && getAlign() == other.getAlign()
                    && getStyle() == other.getStyle()
                    && getDash() == other.getDash()
                    && getMode() == other.getMode()
                    && getOffset() == other.getOffset()
                    && getLength() == other.getLength()
                    && getIndex() == other.getIndex()
                    && getCap() == other.getCap()
                    && getJoin() == other.getJoin()
                    && TypeHelper.areEqual(getPaint(), other.getPaint())
                    && TypeHelper.areEqual(getPattern(), other.getPattern());
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        if (TypeHelper.referenceEquals(null, obj))
        {
            return false;
        }
        if (TypeHelper.referenceEquals(this, obj))
        {
            return true;
        }
        // Exact class match, so a subclass instance never equals a PenRecord.
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return equalsPen((PenRecord)obj);
    }

    @Override
    public int hashCode()
    {
        int hashCode = super.hashCode();
        // Byte fields are masked with 0xFF so they count as unsigned: an align of (byte)0x80 adds
        // 128, not -128. Each step multiplies the running hash by 397 before the XOR, since *
        // binds tighter than ^.
        hashCode = hashCode * 397 ^ (getAlign() & 0xFF);
        hashCode = hashCode * 397 ^ (getStyle() & 0xFF);
        hashCode = hashCode * 397 ^ (getDash() & 0xFF);
        hashCode = hashCode * 397 ^ (getMode() & 0xFF);
        // The shorts and the int go through the formatter hash helpers, and a null paint or
        // pattern adds 0.
        hashCode = hashCode * 397 ^ ShortFormatter.getHashCode(getOffset());
        hashCode = hashCode * 397 ^ ShortFormatter.getHashCode(getLength());
        hashCode = hashCode * 397 ^ IntFormatter.getHashCode(getIndex());
        hashCode = hashCode * 397 ^ (getCap() & 0xFF);
        hashCode = hashCode * 397 ^ (getJoin() & 0xFF);
        hashCode = hashCode * 397 ^ (getPaint() != null ? getPaint().hashCode() : 0);
        hashCode = hashCode * 397 ^ (getPattern() != null ? getPattern().hashCode() : 0);
        return hashCode;
    }
}
