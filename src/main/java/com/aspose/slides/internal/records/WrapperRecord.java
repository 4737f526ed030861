/*
 * Record of header type 0x7F9 that wraps one blip record: a two-byte prefix followed by the
 * child's complete record.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.util.TypeUtil;

public class WrapperRecord extends Record {
    private byte version;
    private BlipRecordBase child;

    @Override
    public int getSize() {
        return child.getSize() + 2 + 8;
    }

    public final void setVersion(int value) {
        version = (byte) value;
    }

    @Override
    protected void readFields(BinaryReader reader) {
        // The first prefix byte is kept as version and the second is skipped.
        version = reader.readByte();
        reader.readByte();

        // The rest of the body is copied into a separate stream, so the child parse stays within
        // this record's bytes.
        ByteBufferStream stream = new ByteBufferStream(reader.readBytes(getHeader().getLength() - 2), false);
        BinaryReader reader2 = new BinaryReader(stream);
        child = (BinaryRecord) RecordReader.readRecord(reader2, null);
        reader2.close();
    }

    @Override
    public void writeFields(BinaryWriter writer) {
        // The prefix is the child's instance repeated in both bytes, so instance 2 gives 0x0202. A
        // child that is not a BinaryRecord writes 0, and the stored version is not used.
        writer.writeUInt16(ExceptionHandler.toUInt16(TypeUtil.isInstanceOf(child, BinaryRecord.class) ? ExceptionHandler.toUInt16(((BinaryRecord) child).getRecordInstance() * 0x0101) : 0));
        child.writeRecord(writer);
    }

    public final void setChild(BlipRecordBase value) {
        child = value;
    }

    public WrapperRecord() {
        getHeader().setType(0x7F9);
    }

    public final BlipRecordBase getChild() {
        return child;
    }
}
