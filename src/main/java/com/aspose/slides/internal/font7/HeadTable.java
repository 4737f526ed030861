/*
 * Maps a font header table onto public fields: the constructor reads them from a stream in a fixed
 * order and write emits them in that same order. A version other than 0x00010000 is rejected with
 * NotSupportedException. magicNumber and indexToLocFormat are read with readInt32 but written as
 * their low 16 bits through writeShort.
 */
package com.aspose.slides.internal.font7;

import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.binary.BinaryWriter;
import com.aspose.slides.internal.binary.ReaderWrapper;

public class HeadTable extends ExtraAttribute {
    public short checksumAdjustment;

    /**
     * The field order is the stream layout; reordering these reads would shift every later field.
     */
    public HeadTable(ReaderWrapper br) {
        version = br.readLong();
        // The mask compares only the low 32 bits as unsigned: 0x00010000 (65536) passes, while
        // 0x00020000 throws.
        if ((version & 0xFFFFFFFFL) != 65536L)
            throw new NotSupportedException("Unsupported font head version.");

        fontRevisionMajor = br.readShort();
        fontRevisionMinor = br.readShort();
        checksumAdjustment = br.readShort();
        magicNumber = br.readInt32();
        flags = br.readShort();
        unitsPerEm = br.readShort();
        createdTimestamp = br.readShort();
        modifiedTimestamp = br.readShort();
        xMin = br.readShort();
        yMin = br.readShort();
        xMax = br.readShort();
        yMax = br.readShort();
        macStyle = br.readShort();
        lowestRecPpem = br.readShort();
        fontDirectionHint = br.readShort();
        indexToLocFormat = br.readInt32();
    }

    public long version;

    @Override
    public void write(BinaryWriter writer) {
        writer.writeLong(version);
        writer.writeShort(fontRevisionMajor);
        writer.writeShort(fontRevisionMinor);
        writer.writeShort(checksumAdjustment);
        writer.writeShort(magicNumber & 0XFFFF);
        writer.writeShort(flags);
        writer.writeShort(unitsPerEm);

        writer.writeShort(createdTimestamp);
        writer.writeShort(modifiedTimestamp);
        writer.writeShort(xMin);
        writer.writeShort(yMin);
        writer.writeShort(xMax);
        writer.writeShort(yMax);
        writer.writeShort(macStyle);
        writer.writeShort(lowestRecPpem);
        writer.writeShort(fontDirectionHint);
        writer.writeShort(indexToLocFormat & 0XFFFF);
    }

    public short fontRevisionMajor, fontRevisionMinor;
    public int magicNumber, indexToLocFormat;
    public short flags, modifiedTimestamp, unitsPerEm, createdTimestamp;
    public short xMin, yMin, xMax, yMax, macStyle;
    public short lowestRecPpem, fontDirectionHint;
}
