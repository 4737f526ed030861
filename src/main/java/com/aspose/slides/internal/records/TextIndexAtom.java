/*
 * Record of type 0xF143 that carries one 32-bit integer, read and written with matching Int32
 * calls so the value comes back unchanged.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class TextIndexAtom extends Record
{
    private int intValue;

    @Override
    public int getSize()
    {
        // This matches the single Int32 that writeFields emits.
        return 4;
    }

    public final void setIntValue(int value)
    {
        intValue = value;
    }

    @Override
    protected void readFields(BinaryReader br)
    {
        intValue = br.readInt32();
    }

    @Override
    public void writeFields(BinaryWriter bw)
    {
        bw.writeInt32(intValue);
    }

    public TextIndexAtom()
    {
        getHeader().setRecordType(0x0000F143);
    }

    public final int getIntValue()
    {
        return intValue;
    }
}
