/*
 * Carries an opaque byte payload with a 32-bit unsigned length prefix; readBody fills both fields
 * from the stream, and writeBody emits them back unchanged in the same order.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

class BinaryRecord extends Record {
    private long length;
    private byte[] data;

    @Override
    protected void readBody(BinaryReader reader) {
        this.data = reader.readBytes((int) (this.length = reader.readUInt32()));
    }

    @Override
    protected void writeBody(BinaryWriter writer) {
        writer.writeUInt32(this.length & 0xFFFFFFFFL);
        writer.writeBytes(this.data);
    }

    @Override
    public int getTypeCode() {
        // ReferenceRecord.read peeks for this same 0x33 value to decide whether one of these
        // records comes before its 0x2F section.
        return 0x33;
    }
}
