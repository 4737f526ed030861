/*
 * Fixed 8-byte record of type 0xF13A that holds a 32-bit option word, whose bit 0x1 is set by
 * setHasOption, followed by an unsigned 32-bit stride.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class TextStyleFlagsAtom extends Record
{
    private int optionFlags;
    private long stride;

    @Override
    public int getSize()
    {
        return 8;
    }

    public final void setStride(int value)
    {
        // The mask stores the int as unsigned, so -1 becomes 4294967295 and is written back as the
        // same four bytes.
        stride = ((long)value) & 0xFFFFFFFFL;
    }

    @Override
    protected void readFields(BinaryReader br)
    {
        optionFlags = br.readInt32();
        stride = br.readUInt32();
    }

    @Override
    public void writeFields(BinaryWriter bw)
    {
        bw.writeInt32(optionFlags);
        bw.writeUInt32(stride & 0xFFFFFFFFL);
    }

    public final void setHasOption(boolean value)
    {
        // Only bit 0x1 changes; any other bits read from the stream are kept.
        optionFlags = value ? optionFlags | 0x01 : optionFlags & ~0x01;
    }

    public TextStyleFlagsAtom()
    {
        getHeader().setRecordType(0x0000F13A);
    }
}
