/*
 * Holds a name in the record's code page and a value in Unicode, each stored as zero-terminated
 * bytes. read decodes the name up to a zero byte, then collects two-byte units until a unit of two
 * zero bytes and decodes them as Unicode. write emits the name, one zero byte, the Unicode value
 * and two zero bytes.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.arrays.ArrayConverter;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.ms.System.SystemArray;

class StringListRecord extends VbaNode {
    public StringListRecord(int codePage) {
        this.codePage = codePage;
    }

    private final int codePage;
    private String value;

    private String name;

    final String getName() {
        return this.name;
    }

    /**
     * A record built from a name alone uses that name as its value as well.
     */
    public StringListRecord(int codePage, String name0) {
        this.codePage = codePage;
        this.name = name0;
        this.value = name0;
    }

    @Override
    void read(BinaryReader reader) {
        // The name ends at the first zero byte, so its encoded form cannot contain one.
        this.name = ByteStrings.decodeString(StreamHelper.readUntilByte(reader, (byte) 0), this.codePage);
        List data = new List<>();
        // two-byte units are collected until a zero terminator
        byte[] unit = reader.readBytes(2);
        // The loop stops only on a unit whose two bytes are both zero: a unit such as 41 00 is
        // kept, and 00 00 ends the value.
        while ((0xFF & unit[0]) != 0x0 || (0xFF & unit[1]) != 0x0) {
            data.addRange(SystemArray.asGenericList(ArrayConverter.decodeUnits(unit)));
            unit = reader.readBytes(2);
        }
        // The collected units are turned back into bytes and decoded as Unicode, and ByteStrings
        // trims any trailing NUL characters.
        this.value = ByteStrings.decodeString(ArrayConverter.flattenToBytes(data), Encoding.getUnicode());

    }

    @Override
    void write(BinaryWriter writer) {
        // Both texts must be non-null, because TextFieldWriter rejects null; the single zero byte
        // written next is the terminator that read looks for.
        TextFieldWriter.writeRawText(writer, this.name, this.codePage);
        writer.writeByte((byte) 0);
        TextFieldWriter.writeRawText(writer, this.value, Encoding.getUnicode());
        // Two zero bytes close the value, matching the zero unit that ends the read loop.
        writer.writeByte((byte) 0);
        writer.writeByte((byte) 0);
    }
}
