/*
 * Record of header type 0xFBA storing a string as two bytes per char with no length prefix; on
 * read, the header length gives the byte count.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.encoding.UnicodeEncoding;
import com.aspose.slides.ms.System.StringHelper;

public class Utf16StringRecord extends Record {
    private String text;

    public Utf16StringRecord() {
        getHeader().setType(0xFBA);
    }

    @Override
    public int getSize() {
        // A four-char string gives 8.
        return text.length() * 2;
    }

    public Utf16StringRecord(String text, short instance) {
        // Rejects null text with ArgumentNullException before touching the header.
        if (text == null)
            throw new ArgumentNullException();
        getHeader().setType(0xFBA);
        this.text = text;
        getHeader().setInstance(instance);
    }

    @Override
    protected void readFields(BinaryReader reader) {
        // The text is reset first, so it stays empty when the decoder returns null.
        text = "";
        char[] chars = new UnicodeEncoding().decodeAll(reader.readBytes(getHeader().getLength()));
        if (chars != null)
            text = StringHelper.newString(chars);
    }

    @Override
    public void writeFields(BinaryWriter writer) {
        writer.writeBytes(new UnicodeEncoding().encode(StringHelper.toCharArray(text)));
    }

    public final void setText(String value) {
        text = value;
    }

    public final String getText() {
        return text;
    }
}
