package com.aspose.slides.internal.pdfwriter2;

public class RecordHeaderWriter extends WriterBase {
    public RecordHeaderWriter(SwfDocumentBuilder builder) {
        super(builder);
    }

    private long startPosition;

    /**
     * Stores the start offset. Each beginRecord must be paired with exactly one endRecord on the
     * same instance.
     */
    public final void beginRecord() {
        startPosition = getStream().getOutput().getBaseStream().getPosition();

        // reserve room for the header, filled in by endRecord
        getStream().writeBytes(new byte[6]);
    }

    public final void endRecord(int recordType) {
        // The size excludes the 6 reserved header bytes. For example, start 100 and end 130 give
        // 24.
        int recordSize = (int)(getStream().getOutput().getBaseStream().getPosition() - startPosition - 6);

        // jump back to the reserved header, write it, then return to the end
        getStream().getOutput().seek((int)(startPosition), 0);

        getStream().writeReference(recordType, recordSize);

        // Origin 2 seeks relative to the end, so later writes append after this record.
        getStream().getOutput().seek(0, 2);
    }
}
