/*
 * Wraps raw bytes in a record of type 21: the 16-bit xid comes first, then the bytes unchanged,
 * and endRecord fills in the size.
 */
package com.aspose.slides.internal.pdfwriter2;

public class PayloadWriter extends WriterBase {
    public PayloadWriter(SwfDocumentBuilder builder) {
        super(builder);
    }

    public final void writeData(byte[] data, short xid) {
        RecordHeaderWriter header = new RecordHeaderWriter(getOwner());
        header.beginRecord();
        getStream().writeInt16(xid);
        getStream().writeBytes(data);
        header.endRecord(21);
    }
}
