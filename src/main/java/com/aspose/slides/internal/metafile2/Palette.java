package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.internal.emf.ColorRef;
import com.aspose.slides.internal.metafile.EmfMetafile;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Palette record with width, height, flags, a tag, packed int colors and a ColorRef entry array
 * that setColors can clear. Both constructors leave these fields at their defaults.
 */
public class Palette extends ObjectRecordBase
{
    private long width;
    private byte [] tag;
    private long height;
    private int [] colors;
    private ColorRef [] entries;
    private long flags;

    public Palette(EmfMetafile metafile)
    {
        super(metafile);
    }

    public final long getWidth()
    {
        return width;
    }

    public final void setFlags(long value)
    {
        flags = value;
    }

    public final long getHeight()
    {
        return height;
    }

    public final void setWidth(long value)
    {
        width = value;
    }

    public final int [] getColors()
    {
        return colors;
    }

    public final void setHeight(long value)
    {
        height = value;
    }

    /**
     Sets the colors; a different array resets the entries.
    
    */
    public final void setColors(int [] value)
    {
        // Only a different array reference clears the entries. Passing the same array again, or
        // editing the current array in place, keeps them.
        if (colors != value)
        {
            entries = null;
        }
        colors = value;
    }

    /**
     Determines whether the fields of the specified object are equal to those of the current object.
    
     @param other The object to compare with the current object.
    
     @return <c>true</c> if the specified object is equal to the current object; otherwise, <c>false</c>.
    */
    protected final boolean equalsFields(Palette other)
    {
        // The entries take part in equality. Two palettes with equal colors compare unequal while
        // only one of them holds entries.
        return super.equalsFields(other) && width == other.width && height == other.height &&
               (MetricsHelper.bytesEqual(tag, other.tag)) &&
               (MetricsHelper.intsEqual(colors, other.colors)) &&
               (MetricsHelper.objectsEqual(entries, other.entries)) && flags == other.flags;
    }

    /**
     Creates the record.
    
     @param header RecordHeader object.
    */
    public Palette(RecordHeader header)
    {
        super(header);
    }

    /**
     Determines whether the specified object is equal to the current object.
    
     @param obj The object to compare with the current object.
    
     @return <c>true</c> if the specified object is equal to the current object; otherwise, <c>false</c>.
    */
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
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return equalsFields((Palette) obj);
    }

    public final long getFlags()
    {
        return flags;
    }

    /**
     Serves as a hash function for a particular type.
    
     @return A hash code for the current object.
    */
    @Override
    public int hashCode()
    {
        int hc = super.hashCode();
        // Casting each long to int keeps only its low 32 bits. Equal records still produce equal
        // hashes.
        hc = (hc*397) ^ (int) width;
        hc = (hc*397) ^ (int) height;
        hc = (hc*397) ^ (tag != null ? SystemArray.wrapVector(tag).hashCode() : 0);
        hc = (hc*397) ^ (colors != null ? SystemArray.wrapVector(colors).hashCode() : 0);
        hc = (hc*397) ^ (entries != null ? SystemArray.wrapVector(entries).hashCode() : 0);
        hc = (hc*397) ^ (int) flags;
        return hc;
    }
}
