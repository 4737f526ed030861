/*
 * Holds one ARGB color as the payload of an Emf+ record whose header type is set by the
 * no-argument constructor. The payload size is fixed at four bytes, and equality, hashing and text
 * output depend on the color alone.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.internal.emfdata.ArgbColor;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class ColorRecord extends SizedRecordBase
{
    public ColorRecord()
    {
        // EmfPlusClear record type
        setType((short)16393);
    }

    private ArgbColor color;

    /**
     Gets color
     
     @return Color
     */
    public final ArgbColor getColor() { return color; }

    public ColorRecord(EmfPlusRecordHeader stream)
    {
        super(stream);
    }

    public final void setColor(ArgbColor value) 
    { 
        color = value; 
    }    
    
    
    @Override
    public int computeSize()
    {
        // The payload is a fixed four bytes whether or not a color has been set.
        return 4;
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
        // Runtime types must match exactly, so an instance of a subclass never equals a
        // ColorRecord.
        if (TypeHelper.typeOf(y) !=  TypeHelper.typeOf(this))
        {
            return false;
        }
        return isEqualTo((ColorRecord)y);
    }

    final protected boolean isEqualTo(ColorRecord y)
    {
        return TypeHelper.areEqual(color, y.color);
    }

    @Override
    public int hashCode()
    {
        // Matches isEqualTo, which also looks only at color; a null color hashes to 0.
        return color != null ? color.hashCode() : 0;
    }

    @Override
    public String toString()
    {
        return StringHelper.format("[{0}, Color: {1}]", super.toString(), color);
    }
}
