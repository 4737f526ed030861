/*
 * An 8-byte shape atom: a 32-bit id, one flags byte and three padding bytes. The constructor sets
 * record type 0xFF7.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class ShapeMiscAtom extends ShapeAtom {
    private byte flags;

    @Override
    public int getSize() {
        return 8;
    }

    public final void setFlags(byte value) {
        flags = value;
    }

    @Override
    protected void readFields(BinaryReader reader) {
        setId(reader.readInt32());
        flags = reader.readByte();
        // The three bytes after the flags are read and discarded, and writeFields emits zeros in
        // their place, so their original values are not kept.
        reader.readByte();
        reader.readByte();
        reader.readByte();
    }

    @Override
    public void writeFields(BinaryWriter writer) {
        writer.writeInt32(getId());
        writer.writeByte(flags);
        writer.writeByte((byte) 0x0);
        writer.writeByte((byte) 0x0);
        writer.writeByte((byte) 0x0);
    }

    public ShapeMiscAtom(EscherContainer parent) {
        super(parent);

        getHeader().setType(0xFF7);
    }

    public final byte getFlags() {
        return flags;
    }
}
