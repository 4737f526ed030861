/*
 * Type-4 record holding one length-prefixed string, decoded with the encoding given at
 * construction.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/*
 * The string record
 */
public class StringRecord2 extends Record {
    private String text;
    private long textLength;
    private final int encoding;

    /* Gets the predefined type code */
    @Override
    public int getTypeCode() {
        return 0x0004;
    }

    /* Gets the text */
    public final String getText() {
        return text;
    }

    /* Sets the text */
    public final void setText(String value) {
        text = value;
    }

    @Override
    protected void readBody(BinaryReader reader) {
        textLength = reader.readUInt32();
        long remaining = reader.getBaseStream().getLength() - reader.getBaseStream().getPosition();
        // Rejects a length larger than the bytes remaining before the read buffer is allocated.
        if ((textLength & 0xFFFFFFFFL) > remaining)
            throw new VbaFormatException();
        text = ByteStrings.decodeString(reader.readBytes((int)textLength), encoding);
    }

    @Override
    protected void writeBody(BinaryWriter writer) {
        // The written text comes from the current value via TextFieldWriter; the textLength read
        // earlier is not used.
        TextFieldWriter.writeLengthPrefixedText(writer, text, encoding);
    }

    public StringRecord2(int encoding) {
    	this.encoding = encoding;
    }

}
