/*
 * Record of type 0x8 holding two unsigned 32-bit values; reading fails with VbaFormatException
 * unless the second value is zero.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

class ReservedZeroRecord extends Record {
    private long startCode;
    private long endCode;

    @Override
    protected void readBody(BinaryReader reader) {
        this.startCode = reader.readUInt32();
        this.endCode = reader.readUInt32();
        if ((this.endCode & 0xFFFFFFFFL) != 0L) {
            throw new VbaFormatException();
        }
    }

    @Override
    protected void writeBody(BinaryWriter writer) {
        // The fixed values 4 and 0 are written whatever was read, so startCode is not carried
        // through a read-then-write pass.
        writer.writeUInt32(4L);
        writer.writeUInt32(0L);
    }

    @Override
    public int getTypeCode() {
        return 0x8;
    }
}
