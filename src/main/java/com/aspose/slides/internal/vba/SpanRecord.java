/*
 * Record of type 0x31 holding two unsigned 32-bit values, of which only the second is exposed,
 * through getEndCode.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

class SpanRecord extends Record {
    public final long getEndCode() {
        return this.endCode;
    }

    private long startCode;
    private long endCode;
    @Override
    protected void readBody(BinaryReader reader) {
        this.startCode = reader.readUInt32();
        this.endCode = reader.readUInt32();
    }

    @Override
    protected void writeBody(BinaryWriter writer) {
        // The constants 4 then 0 are written instead of the stored values, so a read-then-write
        // pass does not keep them.
        writer.writeUInt32(4L);
        writer.writeUInt32(0L);
    }

    @Override
    public int getTypeCode() {
        return 0x31;
    }
}
