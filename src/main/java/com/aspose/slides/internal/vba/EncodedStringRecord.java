/*
 * Holds text in a fixed code page, framed as a size field, a byte-length field, the text bytes and
 * a six-byte zero trailer. readBody decodes the text through ByteStrings and throws
 * VbaFormatException on a nonzero trailer. writeBody re-encodes the current text and recomputes
 * both numeric fields from it. StorageRecord.read picks this class when it peeks type value 13
 * (0xD).
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.binary.LookupHelper;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class EncodedStringRecord extends Record {
    private final int codePage;
    private long size;
    private String text;

    public final String getText() {
        return this.text;
    }

    private long offset;

    @Override
    protected void readBody(BinaryReader reader) {
        // The leading size is only stored; the length field that follows decides how many text
        // bytes are read.
        size = reader.readUInt32();
        text = ByteStrings.decodeString(reader.readBytes((int) (offset = reader.readUInt32())), this.codePage);
        // The trailer is read as a four-byte value and then a two-byte value, and both must be
        // zero.
        if ((reader.readUInt32() & 0xFFFFFFFFL) != 0L) {
            throw new VbaFormatException();
        }
        if ((reader.readUInt16() & 0xFFFF) != 0) {
            throw new VbaFormatException();
        }
    }

    @Override
    protected void writeBody(BinaryWriter writer) {
        byte[] bytes;
        // A record built from a code page alone has no text until readBody runs, so it must be
        // read before it is written.
        bytes = LookupHelper.fromCode(this.codePage).encode(text);
        // size covers the length field, the text bytes and the 6-byte zero trailer
        writer.writeUInt32(size = (long) ((long) ((long) ((long) bytes.length & (long) 0xFFFFFFFFL) + (long) 10L) & (long) 0xFFFFFFFFL)
                & 0xFFFFFFFFL);
        // For text that encodes to 3 bytes, the output is size 13, length 3, the three bytes, then
        // a zero uint32 and a zero uint16.
        writer.writeUInt32((offset = (long) bytes.length & 0xFFFFFFFFL) & 0xFFFFFFFFL);
        writer.writeBytes(bytes);
        writer.writeUInt32(0L);
        writer.writeUInt16(0);
    }

    @Override
    public int getTypeCode() {
        return 0xD;
    }

    /**
     * Used when parsing; readBody fills in the text.
     */
    EncodedStringRecord(int codePage) {
        this.codePage = codePage;
    }

    /**
     * Used when building a new record; size and length are computed when it is written.
     */
    EncodedStringRecord(int codePage0, String text) {
        this.codePage = codePage0;
        this.text = text;
    }
}
