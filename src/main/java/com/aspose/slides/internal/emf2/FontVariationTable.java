package com.aspose.slides.internal.emf2;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.System.StringHelper;

/**
    Defines a set of variable axis-value pairs to be used with a font.
*/
public class FontVariationTable extends com.aspose.slides.internal.emf2.MetaObject
{
    /**
    * Signature: always 0x08007664.
    */
    public final long getSignature()
    {
        // 134248036 is 0x08007664. The signature is a constant and is not stored per instance.
        return 134248036;
    }

    private long numAxes;
    private int[] values;

    /**
    Contains the number of entries in the values array.
    */
    public final long getNumAxes()
    {
        return numAxes;
    }

    /**
    Checks the Signature property, throws an ArgumentOutOfRangeException when the property value is incorrect. 
    */
    public final void checkSignature(long value)
    {
        // Only the low 32 bits are compared, so for example 0x108007664 also passes. The method
        // only checks and stores nothing.
        if ((value & 0xFFFFFFFFl) != 134248036)
        {
            throw new ArgumentOutOfRangeException("value",
                                                  "Signature must be set to 0x08007664.");
        }
    }

    public final void setNumAxes(long value)
    {
        // Stored as given, independently of the values array.
        numAxes = value;
    }

    public final void setValues(int[] value)
    {
        values = value;
    }

    /**
    Compares the axis count and values of two FontVariationTable objects.
    */
    protected final boolean equalsFields(FontVariationTable other)
    {
        return numAxes == other.numAxes && ArrayEquals.intsEqual(values, other.values);
    }

    /**
      Returns a value that indicates whether this instance is equal to a specified object.
    */
    @Override
    public boolean equals(Object obj)
    {
        if (TypeHelper.referenceEquals(null, obj))
        {
            return false;
        }
        else if (TypeHelper.referenceEquals(this, obj))
        {
            return true;
        }
        else if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }

        return equalsFields((FontVariationTable)obj);
    }

    /**
    Values: Contains the list of Value array elements.
    */
    public final int[] getValues()
    {
        return values;
    }

    @Override
    public int hashCode()
    {
        // The cast keeps the low 32 bits of numAxes, and equal tables still hash alike because
        // equality compares the full long. A null values array contributes 0.
        int hashCode = (int)numAxes;
        hashCode = (hashCode * 397) ^ (values != null ? SystemArray.wrapVector(values).hashCode() : 0);
        return hashCode;
    }

    @Override
    public java.lang.String toString()
    {
        return StringHelper.format("Signature: {0}, NumAxes: {1}, Values: {2}", getSignature(),
                                   getNumAxes(), getValues());
    }
}
