package com.aspose.slides.internal.emf2;

import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

/**
    A table header followed by a set of rectangle entries.
*/
public class GroupRecord extends MetaObject
{
    /**
    * TableHeader: The header of the table.
    */
    private TableHeader header;
    /**
     * May be null. setEntries stores the given array and getEntries returns that same reference,
     * so changes made through either are seen here.
     */
    private com.aspose.slides.internal.graphics2.ShortRectangle[] entries;

    public final TableHeader getHeader()
    {
        return header;
    }

    public final void setHeader(TableHeader value)
    {
        header = value;
    }

    public final void setEntries(com.aspose.slides.internal.graphics2.ShortRectangle[] value)
    {
        entries = value;
    }

    /**
    Compares the header and entries of two GroupRecord objects.
    */
    protected final boolean equalsFields(GroupRecord other)
    {
        return TypeHelper.areEqual(header, other.header)
               && ArrayEquals.objectsEqual(entries, other.entries);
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

        return equalsFields((GroupRecord)obj);
    }

    /**
    Builds a path containing the rectangles of all entries.
    */
    public final com.aspose.slides.internal.color.Region toGroupRecord()
    {
        com.aspose.slides.internal.color.Region res =
            new com.aspose.slides.internal.color.Region();
        // A figure is started even when there are no entries, so a null or empty array yields an
        // empty path rather than null.
        res.startFigure();

        if (getEntries() != null)
        {
            for (com.aspose.slides.internal.graphics2.ShortRectangle sr : getEntries())
            {
                // Rectangles are added in array order into the single figure. A null element
                // throws NullPointerException when its conversion is called.
                res.addRectangle(sr.toConstRect().toRectangleF());
            }
        }
        return res;
    }

    @Override
    public int hashCode()
    {
        // A null header or a null entries array contributes 0. Integer overflow from the multiply
        // wraps.
        int hashCode = (header != null ? header.hashCode() : 0);
        hashCode = (hashCode * 397) ^ (entries != null
                                           ? SystemArray.wrapVector(entries).hashCode()
                                           : 0);
        return hashCode;
    }

    /**
    * Entries: The rectangles that define the table.
     */
    public final com.aspose.slides.internal.graphics2.ShortRectangle[] getEntries()
    {
        return entries;
    }
}
