/*
 * Reads an optional 0x16 StringRecord header followed by one payload, whose class is chosen from
 * the next two-byte value, and writes them back in the same order. The payload is an
 * EncodedStringRecord, a ReferenceRecord or a ByteArrayRecord, and the first two are built with
 * this record's code page. PropertyStore.addRecord collects these records into its summary.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class StorageRecord extends VbaNode {
    public final StringRecord getHeader() {
        return this.header;
    }

    public final VbaNode getPayload() {
        return this.payload;
    }

    private final int codePage;
    private StringRecord header;
    private VbaNode payload;

    @Override
    void read(BinaryReader reader) {
        StringRecord c_header;
        // The header is optional: it is read only when the peek finds 0x16, otherwise header stays
        // null and write skips it.
        if (((int) StreamHelper.peekUShort(reader) & 0xFFFF) == 0x16) {
            c_header = new StringRecord(this.codePage);
            this.header = c_header;
            c_header.read(reader);
        }
        int typeCode = StreamHelper.peekUShort(reader);
        // 13 is 0xD (EncodedStringRecord); 47 and 51 are 0x2F and 0x33, the possible first values
        // of a ReferenceRecord; 14 is 0xE (ByteArrayRecord).
        switch (typeCode) {
            case 13:
                payload = new EncodedStringRecord(this.codePage);
                break;
            case 47:
            case 51:
                payload = new ReferenceRecord(this.codePage);
                break;
            case 14:
                payload = new ByteArrayRecord();
                break;
            default:
                // An unknown value throws InvalidOperationException, not VbaFormatException, so
                // callers that catch only the latter will not see it.
                throw new InvalidOperationException();

        }
        // The type value was only peeked, so the payload's own read starts at that value.
        payload.read(reader);
    }

    @Override
    void write(BinaryWriter writer) {
        if (this.header != null) {
            this.header.write(writer);
        }
        // The payload must be set, by read or by setPayload, before write runs; the header is
        // optional.
        this.payload.write(writer);
    }

    public final void setHeader(StringRecord value) {
        this.header = value;
    }

    public final void setPayload(VbaNode value) {
        this.payload = value;
    }

    StorageRecord(int codePage0) {
        this.codePage = codePage0;
    }
}
