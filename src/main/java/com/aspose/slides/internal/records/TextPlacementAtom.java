/*
 * Fixed 20-byte record of type 0xF141 that holds three unsigned 32-bit coordinates, one word that
 * is read and discarded, and a flag word. Bits 0x1, 0x2 and 0x4 of the flag word are changed
 * through setVisible, setFlipHorizontal and setLockAspect.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class TextPlacementAtom extends Record
{
    private long left;
    private long right;
    private long top;
    private int placementFlags;

    @Override
    public int getSize()
    {
        // Five four-byte fields: left, top, right, the discarded word and the flags.
        return 0x14;
    }

    public final void setRight(long value)
    {
        right = value;
    }

    public final void setTop(long value)
    {
        top = value;
    }

    public final void setLeft(long value)
    {
        left = value;
    }

    public final void setLockAspect(boolean value)
    {
        // Each flag setter changes only its own bit and keeps the other bits, including any read
        // from the stream.
        placementFlags = value ? (placementFlags | 0x04) : (placementFlags & ~0x04);
    }

    public final void setFlipHorizontal(boolean value)
    {
        placementFlags = value ? (placementFlags | 0x02) : (placementFlags & ~0x02);
    }

    @Override
    protected void readFields(BinaryReader br)
    {
        // On the wire the fields come in the order left, top, right, which differs from the order
        // of the setters.
        left = br.readUInt32();
        top = br.readUInt32();
        right = br.readUInt32();
        // The fourth word is skipped on read and written back as 0, so its value does not survive
        // a round trip.
        br.readUInt32();
        placementFlags = br.readInt32();
    }

    @Override
    public void writeFields(BinaryWriter bw)
    {
        // Only the low 32 bits are written, so a coordinate set above 0xFFFFFFFF is truncated.
        bw.writeUInt32(left & 0xFFFFFFFFL);
        bw.writeUInt32(top & 0xFFFFFFFFL);
        bw.writeUInt32(right & 0xFFFFFFFFL);
        bw.writeUInt32(0L);
        bw.writeInt32(placementFlags);
    }

    public final void setVisible(boolean value)
    {
        placementFlags = value ? (placementFlags | 0x01) : (placementFlags & ~0x01);
    }

    public TextPlacementAtom()
    {
        getHeader().setRecordType(0x0000F141);
    }
}
