/*
 * Records a saved-DC integer on top of BaseProperty state and can be built either from a header or
 * from scratch. Equality and hashing combine the superclass result with savedDc, and toString
 * appends savedDc to the superclass text.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class SaveDcRecord extends BaseProperty
{
    private int savedDc;

    public SaveDcRecord()
    {
        // No header is supplied here, so the type code 34 is set directly.
        this.setType(34L);
    }

    public final int getSavedDc()
    {
        return savedDc;
    }


    public SaveDcRecord(RecordHeader base)
    {
        super(base);
    }

    public final void setSavedDc(int value)
    {
        savedDc = value;
    }


    protected final boolean equalsFields(SaveDcRecord other)
    {
        return super.equalsFields(other) && savedDc == other.savedDc;
    }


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
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return this.equalsFields((SaveDcRecord) obj);
    }


    public int hashCode()
    {
        // savedDc is already an int, so it is XORed in without a cast.
        return (super.hashCode() * 397) ^ savedDc;
    }


    public String toString()
    {
        return StringHelper.format("{0}, SavedDc: {1}", super.toString(), savedDc);
    }
}
