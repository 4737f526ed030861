/*
 * Parses a font header table from a reader in fixed field order and rejects data whose version or
 * magic value does not match. getStyle exposes the low style bits of macStyle.
 */
package com.aspose.slides.internal.font7;

import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.binary.ReaderWrapper;

public class FontHeader {
    public long version;
    public long fontRevision;
    public long checkSumAdjustment;
    public long magicNumber;
    public int flags;
    public int unitsPerEm;
    public short xMin;
    public short yMin;
    public short xMax;
    public short yMax;
    public int macStyle;
    public int lowestRecPPEM;
    public short fontDirectionHint;
    public short indexToLocFormat;
    public short glyphDataFormat;

    public FontHeader(ReaderWrapper reader) {
        this.version = reader.readLong();
        // Only the low 32 bits of the value read are compared. 65536 is 1.0 in 16.16 fixed-point,
        // and any other value throws before later fields are read.
        if ((this.version & 0xFFFFFFFFL) != 65536) {
            throw new NotSupportedException("Unsupported font head version.");
        }

        this.fontRevision = reader.readLong();
        this.checkSumAdjustment = reader.readLong();
        this.magicNumber = reader.readLong();
        // The remaining fields are read only when this constant matches, so a mismatch stops
        // parsing here.
        if ((this.magicNumber & 0xFFFFFFFFL) != 0x5F0F3CF5) {
            throw new NotSupportedException("Unsupported font head magic number.");
        }

        this.flags = reader.readInt32();
        this.unitsPerEm = reader.readInt32();
        // created and modified timestamps are skipped
        reader.readInt();
        // These four reads keep the reader aligned so that the bounding box fields that follow are
        // read from the right position.
        reader.readInt();
        reader.readInt();
        reader.readInt();
        this.xMin = reader.readShort();
        this.yMin = reader.readShort();
        this.xMax = reader.readShort();
        this.yMax = reader.readShort();
        this.macStyle = reader.readInt32();
        this.lowestRecPPEM = reader.readInt32();
        this.fontDirectionHint = reader.readShort();
        this.indexToLocFormat = reader.readShort();
        this.glyphDataFormat = reader.readShort();
    }

    public final int getStyle() {
        int res = 0;
        // Only bits 0 to 2 of macStyle are copied. Example: macStyle 0x000B gives 3, because bit 3
        // is dropped.
        if (((macStyle & 0xFFFF) & 1) != 0) {
            res |= 1;
        }
        if (((macStyle & 0xFFFF) & 2) != 0) {
            res |= 2;
        }
        if (((macStyle & 0xFFFF) & 4) != 0) {
            res |= 4;
        }
        return res;
    }
}
