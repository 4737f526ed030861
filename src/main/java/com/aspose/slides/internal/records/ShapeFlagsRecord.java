/*
 * Three-byte record of type 1022 carrying two booleans after a leading byte that is ignored on
 * read and written as 0. Any nonzero byte reads as true, and true is written as 1, so e.g. a
 * stored 5 comes back out as 1.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class ShapeFlagsRecord extends Record {
    @Override
    public int getSize() {
        return 3;
    }

    private boolean primary;

    private boolean secondary;

    @Override
    protected void readFields(BinaryReader reader) {
        reader.readByte();
        primary = reader.readByte() != 0;
        secondary = reader.readByte() != 0;
    }

    @Override
    public void writeFields(BinaryWriter writer) {
        writer.writeByte((byte)0);
        writer.writeByte((byte)(primary ? 1 : 0));
        writer.writeByte((byte)(secondary ? 1 : 0));
    }

    ShapeFlagsRecord() {
        primary = false;
        secondary = false;
        getHeader().setRecordType(1022);
    }

    final void selectPrimaryOnly() {
        primary = true;
        secondary = false;
    }
}
