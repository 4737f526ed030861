/*
 * Record of type 0x1015 holding a 4-byte word and a font name in a fixed 128-byte UTF-16 field,
 * which gives the fixed size of 132. Reading decodes the name up to the first NUL and also keeps a
 * copy without single quotes for display. Writing truncates or zero-pads the encoded name to
 * exactly 128 bytes.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.encoding.UnicodeEncoding;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.ms.System.StringHelper;

public class FontRecord4 extends ShapeAtom {
    public FontRecord4(final EscherContainer parent) {
        super(parent);
        this.getHeader().setType(0x1015);
    }

    String fontName = null;

    /// <summary>
    /// Font name without single quotes.
    /// </summary>
    String displayName = null;

    /// <summary>
    /// Gets the record size.
    /// </summary>
    @Override
    public int getSize() {
        return 132;
    }

    /// <summary>
    /// Read data into the record
    /// </summary>
    /// <param name="reader">Binary reader</param>
    @Override
    protected void readFields(BinaryReader reader) {
        this.setFlags(reader.readInt32());
        // Everything after the 4-byte word is the name buffer; the name ends at the first NUL
        // character or at the end of the buffer.
        byte[] fontNameData = reader.readBytes(this.getHeader().getLength() - 4);
        UnicodeEncoding encoding = new UnicodeEncoding();
        char[] chars = encoding.decodeAll(fontNameData);
        int i = 0;

        for (; i < chars.length; i++) {
            if (chars[i] == '\0') {
                break;
            }
        }
        this.fontName = StringHelper.fromCharArray(chars, 0, i);
        // Example: a stored name 'A B' is kept as-is in fontName and becomes A B in displayName.
        this.displayName = StringHelper.replace(this.fontName, "'", "");
    }

    /// <summary>
    /// Write record data to stream
    /// </summary>
    /// <param name="writer">Binary writer</param>
    @Override
    public void writeFields(BinaryWriter writer) {
        // The leading word comes from getFontId.
        writer.writeInt32(this.getFontId());
        UnicodeEncoding encoding = new UnicodeEncoding();
        byte[] fontNameData = encoding.encode(this.fontName);
        // Encoded names longer than 128 bytes (64 UTF-16 units) are cut, and shorter ones are
        // zero-padded, so exactly 128 bytes follow the word and getSize stays 132.
        int i = fontNameData.length < 128 ? fontNameData.length : 128;
        for (int j = 0; j < i; j++) {
            writer.writeByte(fontNameData[j]);
        }
        for (; i < 128; i++) {
            writer.writeByte((byte) 0);
        }
    }

    public final String getDisplayName() {
        return this.displayName;
    }
}
