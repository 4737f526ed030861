/*
 * Carries a 2D transform record: a flag word, six floats for scale, shear and translation, and a
 * mode byte, in a fixed 32-byte body. Each float is stored as its raw 32-bit pattern, so values
 * round-trip bit for bit.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.ms.System.SingleExtensions;

public class TransformRecord2 extends Record
{
    /**
     * Bit 1 marks enabled, 2 fill, 4 closed and 8 relative; any other bits are kept as they were
     * read.
     */
    private int flags;
    private float scaleX;
    private float shearX;
    private float shearY;
    private float scaleY;
    private float translateX;
    private float translateY;
    private byte mode;
    
    public TransformRecord2()
    {
        this.getHeader().setType(61753);
    }

    public final float getShearY()
    {
        return shearY;
    }

    public final float getScaleX()
    {
        return scaleX;
    }

    public final float getShearX()
    {
        return shearX;
    }

    public final float getScaleY()
    {
        return scaleY;
    }

    public final float getTranslateX()
    {
        return translateX;
    }

    public final float getTranslateY()
    {
        return translateY;
    }

    public final byte getMode()
    {
        return mode;
    }

    public final boolean isEnabled()
    {
        // Each flag getter masks only its own bit, so bits set by other setters or by readFields
        // do not affect the result.
        return ((flags & 1) == 1);
    }

    public final void setEnabled(boolean value)
    {
        // Each setter changes only its own bit: flags 5 (enabled and closed) become 7 after
        // setFill(true), and then 6 after setEnabled(false).
        flags = (value ? flags | 1 : flags & ~1);
    }

    public final boolean isFill()
    {
        return ((flags & 2) == 2);
    }

    public final boolean isClosed()
    {
        return ((flags & 4) == 4);
    }

    public final void setClosed(boolean value)
    {
        flags = (value ? flags | 4 : flags & ~4);
    }

    public final void setFill(boolean value)
    {
        flags = (value ? flags | 2 : flags & ~2);
    }

    public final boolean isRelative()
    {
        return ((flags & 8) == 8);
    }

    public final void setRelative(boolean value)
    {
        flags = (value ? flags | 8 : flags & ~8);
    }

    public final void setShearX(float value)
    {
        shearX = value;
    }

    public final void setShearY(float value)
    {
        shearY = value;
    }

    public final void setScaleY(float value)
    {
        scaleY = value;
    }

    public final void setTranslateX(float value)
    {
        translateX = value;
    }

    public final void setTranslateY(float value)
    {
        translateY = value;
    }

    public final void setScaleX(float value)
    {
        scaleX = value;
    }

    public final void setMode(byte value)
    {
        mode = value;
    }

    @Override
    protected void readFields(BinaryReader reader)
    {
        flags = reader.readInt32();
        // Each float is read as an unsigned 32-bit value and reinterpreted through its bytes, with
        // no numeric conversion.
        scaleX = SingleExtensions.toSingle(SingleExtensions.getUInt32Bytes(reader.readUInt32()), 0);
        // shearY comes before shearX in the stored order, both here and in writeFields.
        shearY = SingleExtensions.toSingle(SingleExtensions.getUInt32Bytes(reader.readUInt32()), 0);
        shearX = SingleExtensions.toSingle(SingleExtensions.getUInt32Bytes(reader.readUInt32()), 0);
        scaleY = SingleExtensions.toSingle(SingleExtensions.getUInt32Bytes(reader.readUInt32()), 0);
        translateX = SingleExtensions.toSingle(SingleExtensions.getUInt32Bytes(reader.readUInt32()), 0);
        translateY = SingleExtensions.toSingle(SingleExtensions.getUInt32Bytes(reader.readUInt32()), 0);
        // Three padding bytes follow the mode byte; skipping them makes the body end at 32 bytes.
        mode = reader.readByte();
        reader.readBytes(3);
    }

    @Override public void writeFields(BinaryWriter writer)
    {
        writer.writeInt32(flags);
        // Masking to the low 32 bits passes the float's bit pattern to writeUInt32 as an unsigned
        // value.
        writer.writeUInt32(SingleExtensions.toUInt32(SingleExtensions.getSingleBytes(scaleX), 0) & 0xffffffffL);
        writer.writeUInt32(SingleExtensions.toUInt32(SingleExtensions.getSingleBytes(shearY), 0) & 0xffffffffL);
        writer.writeUInt32(SingleExtensions.toUInt32(SingleExtensions.getSingleBytes(shearX), 0) & 0xffffffffL);
        writer.writeUInt32(SingleExtensions.toUInt32(SingleExtensions.getSingleBytes(scaleY), 0) & 0xffffffffL);
        writer.writeUInt32(SingleExtensions.toUInt32(SingleExtensions.getSingleBytes(translateX), 0) & 0xffffffffL);
        writer.writeUInt32(SingleExtensions.toUInt32(SingleExtensions.getSingleBytes(translateY), 0) & 0xffffffffL);
        // The three zero bytes pad the body out to 32 bytes.
        writer.writeByte(mode);
        writer.writeByte((byte)0);
        writer.writeByte((byte)0);
        writer.writeByte((byte)0);
    }

    @Override public int getSize()
    {
        // 4 flag bytes, 24 bytes of floats, 1 mode byte and 3 padding bytes make 32.
        return 32;
    }
}
