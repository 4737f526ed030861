/*
 * Writes strings as encoded bytes, either bare or preceded by their 32-bit byte length, for the
 * records' writeBody and write methods. The code-page overloads check their arguments, turn the
 * code page into an Encoding through LookupHelper.fromCode and pass on to the Encoding overloads,
 * which do the encoding and writing.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.binary.LookupHelper;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.encoding.Encoding;

class TextFieldWriter {
    /**
     * The null checks run before the code page is looked up.
     */
    public static void writeRawText(BinaryWriter writer, String value, int codePage) {
        if (writer == null) {
            throw new ArgumentNullException("writer");
        }
        if (value == null) {
            throw new ArgumentNullException("value");
        }
        TextFieldWriter.writeRawText(writer, value, LookupHelper.fromCode(codePage));
    }

    public static void writeLengthPrefixedText(BinaryWriter writer, String value, int codePage) {
        if (writer == null) {
            throw new ArgumentNullException("writer");
        }
        if (value == null) {
            throw new ArgumentNullException("value");
        }
        TextFieldWriter.writeLengthPrefixedText(writer, value, LookupHelper.fromCode(codePage));
    }

    public static void writeRawText(BinaryWriter writer, String value, Encoding encoding) {
        if (writer == null) {
            throw new ArgumentNullException("writer");
        }
        if (value == null) {
            throw new ArgumentNullException("value");
        }
        if (encoding == null) {
            throw new ArgumentNullException("encoding");
        }
        byte[] bytes;
        bytes = encoding.encode(value);
        // Empty output writes nothing, so an empty string adds no bytes and readers depend on the
        // terminators around it.
        if (bytes.length > 0) {
            writer.writeBytes(bytes);
        }
    }

    public static void writeLengthPrefixedText(BinaryWriter writer, String value, Encoding encoding) {
        if (writer == null) {
            throw new ArgumentNullException("writer");
        }
        if (value == null) {
            throw new ArgumentNullException("value");
        }
        if (encoding == null) {
            throw new ArgumentNullException("encoding");
        }
        byte[] bytes;
        bytes = encoding.encode(value);
        // The prefix counts encoded bytes, not characters. An empty string writes a zero prefix
        // and nothing after it, which EncodedStringRecord and StringRecord read back as a
        // zero-length read.
        writer.writeUInt32((long) ((long) bytes.length & (long) 0xFFFFFFFFL));
        if (bytes.length > 0) {
            writer.writeBytes(bytes);
        }
    }
}
