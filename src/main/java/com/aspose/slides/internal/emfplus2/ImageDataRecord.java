/*
 * Holds an image payload: a GUID buffer, a size value, a byte array and a header item. The setters
 * guard two rules: the GUID's string form must pass GuidValidator, and the flags may only be zero.
 * Equality and hashing combine the parent's result with all four fields.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.brushes.ItemBase;
import com.aspose.slides.internal.emfplustypes.GuidValidator;
import com.aspose.slides.internal.guid2.Guid;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class ImageDataRecord extends AbstractRecord
{
    private byte[] data;
    private long dataSize3;
    private ItemBase header;
    /**
     * Created at construction and never reassigned, so getBuffer never returns null; setBuffer
     * writes into this object instead of replacing it.
     */
    private Guid buffer = new Guid();

    public final void setDataSize(long value)
    {
        this.dataSize3 = value;
    }

    public final void setBuffer(Guid value)
    {
        // The check runs on value.toString(), so a null value fails with a NullPointerException
        // before validation. An invalid string throws ArgumentOutOfRangeException and leaves the
        // buffer unchanged.
        if (!GuidValidator.isValid(value.toString()))
        {
            throw new ArgumentOutOfRangeException("value");
        }

        value.copyTo(buffer);
    }

    public final void setHeader(ItemBase value)
    {
        header = value;
    }

    @Override
    public void setFlags(short value)
    {
        // Any nonzero value is rejected before reaching the parent, so stored flags stay zero
        // through this setter.
        if (value != (short) 0)
        {
            throw new ArgumentOutOfRangeException("value");
        }

        super.setFlags(value);
    }

    public final void setData(byte[] value)
    {
        data = value;
    }

    protected final boolean isContentEqual(ImageDataRecord other)
    {
        // The parent fields are checked first, then the GUID, the size, the bytes through
        // ArrayEquals.bytesEqual, and the header through equalObjects, which accepts two nulls.
        return super.fieldsEqual(other) && buffer.equalsGuid(other.buffer.duplicate()) && this.getDataSize3() == other.getDataSize3() && ArrayEquals.bytesEqual(this.getData(), other.getData()) && TypeHelper.equalObjects(this.getHeader(), other.getHeader());
    }

    public ImageDataRecord(Record baseRecord)
    {
        super(baseRecord);
    }

    @Override
    public short getFlags()
    {
        return super.getFlags();
    }

    public final byte[] getData()
    {
        return data;
    }

    public final ItemBase getHeader()
    {
        return header;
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
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return isContentEqual((ImageDataRecord) obj);
    }

    public final Guid getBuffer()
    {
        return buffer;
    }

    @Override
    public int hashCode()
    {
        // Mixes the parent hash, GUID, low 32 bits of the size, array hash and header hash,
        // multiplying by 397 between terms; a null array or header adds 0 via the byte fallback.
        int num = (super.hashCode() * 397 ^ buffer.hashCode()) * 397;
        byte i = 0;
        int num2 = ((num ^ (int) this.getDataSize3()) * 397 ^ ((this.getData() != null) ? SystemArray.wrapVector(this.getData()).hashCode() : i)) * 397 ^ ((this.getHeader() != null) ? this.getHeader().hashCode() : i);
        return num2;
    }

    public final long getDataSize3()
    {
        return this.dataSize3;
    }
}
