/*
 * Holds an X and Y coordinate pair for an Emf+ record with a fixed eight-byte payload. Equality
 * combines the header comparison from equalsHeader with both coordinates, and hashing starts from
 * the base hash before mixing in the coordinates.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/** 
 Emf+ record with integer X and Y coordinates
 */
public class PointRecord extends AttributeBase
{
    public PointRecord()
    {
        // EmfPlusSetRenderingOrigin record type
        setType((short)16413);
    }

    /**
     * Kept as a long, though computeSize counts only eight bytes for both coordinates together.
     */
    private long x;

    public final long getX() 
    { 
        return x; 
    }

    public final void setX(long value)
    {
        x = value;
    }

    private long y;

    public final long getY() 
    { 
        return y; 
    }

    public final void setY(long value) 
    { 
        y = value; 
    }

    public PointRecord(EmfPlusRecordHeader stream)
    {
        super(stream);
    }

    @Override
    public int computeSize()
    {
        return 8;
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
        // Runtime types must match exactly, so a subclass instance never equals a PointRecord.
        if (TypeHelper.typeOf(y) !=  TypeHelper.typeOf(this))
        {
            return false;
        }
        return isEqualTo((PointRecord)y);
    }

    final protected boolean isEqualTo(PointRecord y)
    {
        return super.equalsHeader(y) && getX() == y.getX() && getY() == y.getY();
    }

    @Override
    public int hashCode()
    {
        int hashCode = super.hashCode();
        // The int casts drop the upper 32 bits, so x values 1 and 4294967297 hash alike.
        hashCode = (hashCode * 397) ^ (int)getX();
        hashCode = (hashCode * 397) ^ (int)getY();
        return hashCode;
    }

    @Override
    public String toString()
    {
        return StringHelper.format("{0}, X: {1}, Y: {2}", super.toString(), getX(), getY());
    }
}
