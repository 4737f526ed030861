/*
 * Holds a name stored as a 32-bit byte length followed by Unicode-encoded text, reported under
 * type code 0x47. Reading takes the length from the stream. Writing recomputes it from the current
 * name, so a change made through setName shows in the written length.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.encoding.Encoding;

class NamedRecord extends Record {
    @Override
    public int getTypeCode() {
        return 0x47;
    }

    private final int recordType;

    private long length;
    private String name;

    @Override
    protected void readBody(BinaryReader reader) {
        this.length = reader.readUInt32();
        // The length counts bytes, not characters, and is passed on as the number of bytes to
        // decode.
        this.name = StreamHelper.readStringWithEncoding(reader, (int) this.length, Encoding.getUnicode());
    }

    public final void setName(String value) {
        this.name = value;
    }

    @Override
    protected void writeBody(BinaryWriter writer) {
        // The stored length field is not used here: the prefix comes from encoding the name, which
        // must be non-null or TextFieldWriter throws ArgumentNullException.
        TextFieldWriter.writeLengthPrefixedText(writer, this.name, Encoding.getUnicode());
    }

    public NamedRecord(int typeCode) {
        this.recordType = typeCode;
    }
}
