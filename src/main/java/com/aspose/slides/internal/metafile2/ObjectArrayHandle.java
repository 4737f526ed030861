/*
 * Holds an array of IntPair values, a declared data size and a Rectangle returned by getDataType,
 * directly on RecordBase. Equality requires matching inherited fields, type and size, and then an
 * array match through MetricsHelper.objectsEqual. hashCode mixes those values in the same order.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.internal.geometry.IntPair;
import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.SystemArray;

public class ObjectArrayHandle extends RecordBase
{
    private Rectangle type;
    public final Rectangle getDataType()
    {
        return type;
    }

    /**
     * setObjects stores this array and getObjects returns the same array. Edits a caller makes to
     * it later change the record's equality and hash, which matters if the record sits as a key in
     * a hash-based collection.
     */
    private IntPair[] objects;

    public final void setDataSize(long size)
    {
        this.size = size;
    }

    public final void setDataType(Rectangle type)
    {
        this.type = type;
    }

    public final void setObjects(IntPair[] objects)
    {
        this.objects = objects;
    }

    protected final boolean equalsObjectArrayHandle(ObjectArrayHandle other)
    {
        return super.equalsFields(other) && ObjectHelper.valuesEqual(type, other.type) && size == other.size
               && MetricsHelper.objectsEqual(objects, other.objects);
    }

    public ObjectArrayHandle(RecordHeader header)
    {
        super(header);
    }

    @Override
    public boolean equals(Object other)
    {
        if (ObjectHelper.referenceEquals(null, other))
        {
            return false;
        }

        if (ObjectHelper.referenceEquals(this, other))
        {
            return true;
        }

        if (ObjectHelper.typeOf(other) != ObjectHelper.typeOf(this))
        {
            return false;
        }

        return equalsObjectArrayHandle((ObjectArrayHandle)other);
    }

    public final IntPair[] getObjects()
    {
        return objects;
    }

    @Override
    public int hashCode()
    {
        int hashCode = super.hashCode();

        hashCode = (hashCode * 397) ^ ((type != null) ? type.hashCode() : 0);
        // The size field is declared near the end of the class, and only its low 32 bits enter the
        // hash.
        hashCode = (hashCode * 397) ^ (int)size;
        hashCode = (hashCode * 397) ^ ((objects != null) ? SystemArray.wrapVector(objects).hashCode() : 0);

        return hashCode;
    }

    /**
     * Declared size, set independently of the objects array. Nothing here checks it against
     * objects.length.
     */
    private long size;

    public final long getDataSize()
    {
        return size;
    }
}
