/*
 * Holds a width and height pair with value semantics: it reads and writes each dimension as a
 * 16-bit integer, copies itself field by field on every clone path, and compares by value.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.internal.imageutil.ByteConverter;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.ms.System.TypeHelper;

public class IntSize extends ValueType
{
    public int width;
    public int height;

    private boolean equalsValue(IntSize other)
    {
        return other.width == width
                && other.height == height;
    }

    public IntSize copy()
    {
        IntSize memberwiseCloneRet = new IntSize();
        // Clone, CloneTo and clone all go through copyTo, so a field added to this class must also
        // be copied there.
        this.copyTo(memberwiseCloneRet);
        return memberwiseCloneRet;
    }

    /**
     * Reads width, then height, two bytes each; write uses the same order, so a pair round-trips.
     */
    static IntSize read(Stream stream)
    {
        IntSize size = new IntSize();
        size.width = ByteConverter.readInt16FromStream(stream);
        size.height = ByteConverter.readInt16FromStream(stream);
        return size;
    }

    public void write(BinaryWriter writer)
    {
        // Each int is narrowed to 16 bits through toInt16, because the stored form holds only two
        // bytes per dimension.
        writer.writeInt16(ExceptionHandler.toInt16(this.width));
        writer.writeInt16(ExceptionHandler.toInt16(this.height));
    }

    public void copyTo(IntSize target)
    {
        target.width = this.width;
        target.height = this.height;
    }

    @Override public Object Clone()
    {
        return copy();
    }


    @Override
    public void CloneTo(Object obj) {
        copyTo((IntSize)obj);
    }

    @Override public Object clone()
    {
        return copy();
    }

    /**
     * A null or non-IntSize argument gives false and the same reference gives true; otherwise
     * width and height must both match.
     */
    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
        {
            return false;
        }
        if (TypeHelper.referenceEquals(this, obj))
        {
            return true;
        }
        if (!(obj instanceof IntSize))
        {
            return false;
        }
        return equalsValue((IntSize)obj);
    }
}
