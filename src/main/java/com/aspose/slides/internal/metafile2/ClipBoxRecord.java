/*
 * Holds a clip box rectangle on top of the record state built from the header passed to the
 * constructor. equals first demands the same runtime class and then compares the superclass fields
 * and the box. hashCode mixes the box hash into the superclass hash, so equal records hash alike.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class ClipBoxRecord extends RecordBase
{
    private Rectangle box;


    protected final boolean equalsFields(ClipBoxRecord other)
    {
        return super.equalsFields(other) && TypeHelper.valuesEqual(box, other.box);
    }


    public final Rectangle getBox()
    {
        return box;
    }

    public ClipBoxRecord(RecordHeader base)
    {
        super(base);
    }

    public final void setBox(Rectangle value)
    {
        box = value;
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
        // This is an exact class match, not instanceof, so a subclass instance never equals a
        // ClipBoxRecord and the cast below cannot fail.
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return this.equalsFields((ClipBoxRecord) obj);
    }


    public int hashCode()
    {
        int hash = ((box != null) ? box.hashCode() : 0);
        return (super.hashCode() * 397) ^ hash;
    }

    public String toString()
    {
        return StringHelper.format("{0}, Box: {1}", super.toString(), this.getBox());
    }
}
