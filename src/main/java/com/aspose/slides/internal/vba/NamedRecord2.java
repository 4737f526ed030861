/*
 * Reads and writes a type-0x0C record: a length-prefixed name in the configured encoding, a 0x3C
 * marker, then Unicode content.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/*
 * Record with a length-limited name and a Unicode content string
 */
class NamedRecord2 extends Record
{
    private String name;
    private long nameLength;
    private long contentLength;
    private String content;
    private final int encoding;
    
    @Override
    protected void readBody(BinaryReader reader) {
    	nameLength = reader.readUInt32();

        long ll = nameLength & 0xFFFFFFFFL;
        // Names longer than 1015 bytes are rejected before any name bytes are read, so a bad
        // length cannot force a large allocation.
        if ((long)ll > 1015)
        	throw new VbaFormatException();

        name = ByteStrings.decodeString(reader.readBytes((int)nameLength), encoding);

        // Any other marker value raises VbaFormatException.
        if ((reader.readUInt16() & 0xFFFF) != 0x3C)
        	throw new VbaFormatException();

        contentLength = reader.readUInt32();
        long remaining = reader.getBaseStream().getLength() - reader.getBaseStream().getPosition();
        // contentLength is checked against the bytes left in the stream before the content is
        // read.
        if ((contentLength & 0xFFFFFFFFL) > remaining)
        	throw new VbaFormatException();
        content = StreamHelper.readStringWithEncoding(reader, (int)contentLength, Encoding.getUnicode());
    }

    @Override
    protected void writeBody(BinaryWriter writer) {
    	// This checks the length last read, not the current name; a record that was never read
    	// holds 0 here, so the check passes.
    	long ll = nameLength & 0xFFFFFFFFL;
        if ((long)ll > (long)1015)
        	throw new VbaFormatException();

        TextFieldWriter.writeLengthPrefixedText(writer, name, encoding);
        writer.writeUInt16(0x3C);
        TextFieldWriter.writeLengthPrefixedText(writer, content, Encoding.getUnicode());
    }

    public NamedRecord2(int encoding) {
    	this.encoding = encoding;
    
    }
    /* Gets the predefined type code */
	@Override
	public int getTypeCode() {
		return 0x0C;
	}	
}
