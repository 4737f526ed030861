/*
 * Holds a metafile signature and a graphics version, which read unpacks from one packed 32-bit
 * value. The signature setter rejects every value but one, so both the constructor and read fail
 * unless that value is present. A new instance starts with that signature and version 2, and
 * equality, hashing and text output cover both fields.
 */
package com.aspose.slides.internal.brushes;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.enums.GraphicsVersion;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public final class GraphicsVersionInfo extends MetafileRecord
{
    private int signature;

    public final int getSignature()
    {
        return signature;
    }

    private int version;

    public final int getVersion()
    {
        return version;
    }

    @Override
    public int getDataSize()
    {
        // One packed 32-bit value carries both fields, hence 4 bytes.
        return 4;
    }

    /**
     Signature of the metafile

     @param value
     Must be equal to 0x000DBC01.
    */
    private void setSignature(int value)
    {
        // Any other value throws ArgumentOutOfRangeException before the field is assigned, so the
        // stored signature always equals this value.
        if (value != 0x000DBC01)
        {
            throw new ArgumentOutOfRangeException("value");
        }

        signature = value;
    }

    private void setVersion(int value)
    {
        version = value;
    }

    @Override
    public void read(Object reader)
    {
        // The reader argument is expected to unbox to an int holding the packed flags.
        int flags = TypeUtil.unbox(reader, int.class);
        // The top 20 bits are the signature and the low 12 bits the version: a packed value of
        // 0x000DBC01 shifted left by 12 and ORed with 2 yields signature 0x000DBC01 and version 2.
        // The long masks keep the shift from dragging the sign bit along when the int is negative.
        setSignature((int)(((flags & 0xFFFFF000L) & 0xFFFFFFFFL) >> 12));
        setVersion(flags & 0xFFF);
    }

    private boolean equalsFields(GraphicsVersionInfo other)
    {
        return version == other.version && signature == other.signature;
    }

    public GraphicsVersionInfo()
    {
        setSignature(0x000DBC01);
        // Graphics version
        version = 2;
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean result;
        if (TypeHelper.referenceEquals(null, obj))
        {
            result = false;
        }
        else if (TypeHelper.referenceEquals(GraphicsVersionInfo.this, obj))
        {
            result = true;
        }
        else if (TypeUtil.isInstanceOf(obj, GraphicsVersionInfo.class))
        {
            result = GraphicsVersionInfo.this.equalsFields((GraphicsVersionInfo) obj);
        }
        else
        {
            result = false;
        }

        return result;
    }

    @Override
    public int hashCode()
    {
        // Version is multiplied by 397 and then XORed with the signature, since * binds tighter
        // than ^.
        return version * 397 ^ signature;
    }

    @Override
    public String toString()
    {
        // The version is shown by its GraphicsVersion enum name and the signature as hexadecimal
        // padded to five digits.
        return StringHelper.format("GraphicsVersion: {0}, MetafileSignature: {1:X5}",
                                   EnumHelper.getName(GraphicsVersion.class, version), signature);
    }
}
