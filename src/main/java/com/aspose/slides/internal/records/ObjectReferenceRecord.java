/*
 * Record of type 12011 whose 8-byte body is a 64-bit value that ExceptionHandler converts to and
 * from a DateTime. A new record starts at the current UTC time.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.imageutil.ExceptionHandler;

public class ObjectReferenceRecord extends Record {
    @Override
    public int getSize() {
        return 8;
    }

    /**
     * This DateTime instance is kept for the record's life; the constructor and readFields copy
     * values into it.
     */
    private DateTime reference = new DateTime();

    @Override
    protected void readFields(BinaryReader reader) {
        try {
            ExceptionHandler.toDateTime(reader.readUInt64()).copyTo(reference);
        } catch (RuntimeException e) {
            // A value that fails to convert is reported and replaced by file time 0, so the read
            // does not stop.
            ExceptionHandler.handleException(e);
            DateTime.fromFileTime(0L).copyTo(reference);
        }
    }

    @Override
    public void writeFields(BinaryWriter writer) {
        writer.writeInt64(ExceptionHandler.fromDateTime(reference.copyValue()));
    }

    public ObjectReferenceRecord() {
        getHeader().setRecordType(12011);
        DateTime.utcNow().copyTo(reference);
    }
}
