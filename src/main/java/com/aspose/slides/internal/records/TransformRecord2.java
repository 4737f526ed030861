package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.ms.System.SingleExtensions;

/**
 * Fixed 32-byte body: a flags word, six floats, a mode byte and three padding bytes.
 */
public class TransformRecord2 extends Record
{
    private int var_flags;
    private float var_scaleX;
    private float var_shearX;
    private float var_shearY;
    private float var_scaleY;
    private float var_translateX;
    private float var_translateY;
    private byte var_mode;
    
    public TransformRecord2()
    {
        this.getHeader().setType(61753);
    }

    public final float getShearY()
    {
        return var_shearY;
    }

    public final float getScaleX()
    {
        return var_scaleX;
    }

    public final float getShearX()
    {
        return var_shearX;
    }

    public final float getScaleY()
    {
        return var_scaleY;
    }

    public final float getTranslateX()
    {
        return var_translateX;
    }

    public final float getTranslateY()
    {
        return var_translateY;
    }

    public final byte getMode()
    {
        return var_mode;
    }

    /**
     * Flag bits are 1 enabled, 2 fill, 4 closed and 8 relative. Each setter changes only its own
     * bit, so other bits read from the file are kept.
     */
    public final boolean isEnabled()
    {
        return ((var_flags & 1) == 1);
    }

    public final void setEnabled(boolean value)
    {
        var_flags = (value ? var_flags | 1 : var_flags & ~1);
    }

    public final boolean isFill()
    {
        return ((var_flags & 2) == 2);
    }

    public final boolean isClosed()
    {
        return ((var_flags & 4) == 4);
    }

    public final void setClosed(boolean value)
    {
        var_flags = (value ? var_flags | 4 : var_flags & ~4);
    }

    public final void setFill(boolean value)
    {
        var_flags = (value ? var_flags | 2 : var_flags & ~2);
    }

    public final boolean isRelative()
    {
        return ((var_flags & 8) == 8);
    }

    public final void setRelative(boolean value)
    {
        var_flags = (value ? var_flags | 8 : var_flags & ~8);
    }

    public final void setShearX(float value)
    {
        var_shearX = value;
    }

    public final void setShearY(float value)
    {
        var_shearY = value;
    }

    public final void setScaleY(float value)
    {
        var_scaleY = value;
    }

    public final void setTranslateX(float value)
    {
        var_translateX = value;
    }

    public final void setTranslateY(float value)
    {
        var_translateY = value;
    }

    public final void setScaleX(float value)
    {
        var_scaleX = value;
    }

    public final void setMode(byte value)
    {
        var_mode = value;
    }

    @Override
    protected void readFields(BinaryReader reader)
    {
        var_flags = reader.readInt32();
        // The float fields are stored in the order scaleX, shearY, shearX, scaleY, translateX,
        // translateY. This is not the accessor order, and writeFields must follow it exactly.
        var_scaleX = SingleExtensions.toSingle(SingleExtensions.getUInt32Bytes(reader.readUInt32()), 0);
        var_shearY = SingleExtensions.toSingle(SingleExtensions.getUInt32Bytes(reader.readUInt32()), 0);
        var_shearX = SingleExtensions.toSingle(SingleExtensions.getUInt32Bytes(reader.readUInt32()), 0);
        var_scaleY = SingleExtensions.toSingle(SingleExtensions.getUInt32Bytes(reader.readUInt32()), 0);
        var_translateX = SingleExtensions.toSingle(SingleExtensions.getUInt32Bytes(reader.readUInt32()), 0);
        var_translateY = SingleExtensions.toSingle(SingleExtensions.getUInt32Bytes(reader.readUInt32()), 0);
        var_mode = reader.readByte();
        // Three padding bytes follow the mode byte: 4 + 6*4 + 1 + 3 = 32.
        reader.readBytes(3);
    }

    @Override public void writeFields(BinaryWriter writer)
    {
        // The write order must mirror readFields field for field.
        writer.writeInt32(var_flags);
        writer.writeUInt32(SingleExtensions.toUInt32(SingleExtensions.getSingleBytes(var_scaleX), 0) & 0xffffffffL);
        writer.writeUInt32(SingleExtensions.toUInt32(SingleExtensions.getSingleBytes(var_shearY), 0) & 0xffffffffL);
        writer.writeUInt32(SingleExtensions.toUInt32(SingleExtensions.getSingleBytes(var_shearX), 0) & 0xffffffffL);
        writer.writeUInt32(SingleExtensions.toUInt32(SingleExtensions.getSingleBytes(var_scaleY), 0) & 0xffffffffL);
        writer.writeUInt32(SingleExtensions.toUInt32(SingleExtensions.getSingleBytes(var_translateX), 0) & 0xffffffffL);
        writer.writeUInt32(SingleExtensions.toUInt32(SingleExtensions.getSingleBytes(var_translateY), 0) & 0xffffffffL);
        writer.writeByte(var_mode);
        // The padding is always written as zeros, whatever was read.
        writer.writeByte((byte)0);
        writer.writeByte((byte)0);
        writer.writeByte((byte)0);
    }

    @Override public int getSize()
    {
        // The size is 4 + 24 + 1 + 3 = 32. It must change if a field is added.
        return 32;
    }
}
