/*
 * Writes a record of type 69 with a constant body: seven flag fields totalling 8 bits, then 24
 * zero bits, 32 bits in all on every call.
 */
package com.aspose.slides.internal.pdfwriter2;

public class FixedPayloadWriter extends WriterBase {
    public FixedPayloadWriter(SwfDocumentBuilder builder) {
        super(builder);
    }

    public final void writeBody() {
        RecordHeaderWriter header = new RecordHeaderWriter(getOwner());
        header.beginRecord();

        getStream().writeBits(0, 1, false);
        getStream().writeBits(0, 1, false);
        getStream().writeBits(0, 1, false);
        getStream().writeBits(1, 1, false);
        getStream().writeBits(1, 1, false);
        getStream().writeBits(0, 2, false);
        getStream().writeBits(1, 1, false);
        getStream().writeBits(0, 24, false);

        header.endRecord(69);
    }
}
