/*
 * Holds a text in the record's code page together with a Unicode copy, under type code 0x16.
 * readBody reads the length-prefixed code-page text and, if a 0x3E marker follows, a
 * length-prefixed Unicode text; without the marker it builds the Unicode copy from the decoded
 * text. writeBody writes the code-page text, the 0x3E marker and the Unicode copy. StorageRecord
 * and ReferenceRecord read one of these when they peek 0x16.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.encoding.Encoding;

public class StringRecord extends Record {
    public final String getText() {
        return this.text;
    }

    private long offset;
    private long length;
    private final int codePage;
    private String originalText;
    private String text;

    @Override
    protected void readBody(BinaryReader reader) {
        // The first uint32 is the byte count of the code-page text, and it is stored in offset.
        text = ByteStrings.decodeString(reader.readBytes((int) (offset = reader.readUInt32())), this.codePage);
        String c_text;
        // The marker is peeked and consumed only when it is 0x3E, so a stream without it stays at
        // the value that follows.
        if (((int) StreamHelper.peekUShort(reader) & 0xFFFF) == 0x3E) {
            reader.readUInt16();
            c_text = StreamHelper.readStringWithEncoding(reader, (int) (length = reader.readUInt32()),
                    Encoding.getUnicode());
        } else {
            byte[] bytes;
            // Without the marker, the Unicode copy is the decoded text encoded and decoded once,
            // and length is the byte count of that encoding.
            bytes = Encoding.getUnicode().encode(text);
            length = (long) ((long) bytes.length & (long) 0xFFFFFFFFL);
            c_text = Encoding.getUnicode().decode(bytes);
        }
        originalText = c_text;
    }

    @Override
    protected void writeBody(BinaryWriter writer) {
        // The output always includes the 0x3E marker and the Unicode copy, even if the record was
        // read without them, so such a record grows when saved.
        TextFieldWriter.writeLengthPrefixedText(writer, this.text, this.codePage);
        writer.writeUInt16(0x3E);
        TextFieldWriter.writeLengthPrefixedText(writer, originalText, Encoding.getUnicode());
    }

    @Override
    public int getTypeCode() {
        return 0x16;
    }

    StringRecord(int codePage) {
        this.codePage = codePage;
    }

    /**
     * A new record uses the same string for both fields.
     */
    StringRecord(int codePage0, String text) {
        this.codePage = codePage0;
        this.text = text;
        originalText = text;
    }
}
