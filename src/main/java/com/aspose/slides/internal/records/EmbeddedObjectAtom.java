/*
 * Plain holder for an embedded object's header fields and name. readFrom parses them from a
 * stream, and writeTo serialises them into a buffer the caller supplies. The name is UTF-16
 * followed by a 16-bit zero, and the byte field compression serves as the name's character count
 * when reading.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.encoding.UnicodeEncoding;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.imageutil.ByteConverter;
import com.aspose.slides.ms.System.StringHelper;

class EmbeddedObjectAtom {
    public String name;
    public long creationTime;
    public int flags;
    public long modifiedTime;
    public byte compression;
    public byte version;
    public long size;

    int getSize() {
        // Two bytes per name character, two for the terminator, and 16 bytes placed before the
        // name. A 5-character name gives 10 + 2 + 16 = 28.
        return (name.length() * 2) + 2 + 16;
    }

    public static EmbeddedObjectAtom readFrom(Stream stream) {
        EmbeddedObjectAtom result = new EmbeddedObjectAtom();

        // Stream order: two 32-bit times, 16-bit flags, two single bytes, a 32-bit size, then the
        // name.
        result.creationTime = ByteConverter.readInt32FromStream(stream);
        result.modifiedTime = ByteConverter.readInt32FromStream(stream);
        result.flags = ByteConverter.readInt16FromStream(stream);
        result.compression = (byte) stream.readByte();
        result.version = (byte) stream.readByte();
        result.size = ByteConverter.readInt32FromStream(stream);

        // Reads compression * 2 + 2 bytes, the name plus its terminator, then cuts the decoded
        // string to compression characters. For example, compression 3 reads 8 bytes and keeps 3
        // characters. The & 0xFF treats the byte as 0 to 255.
        byte[] temp = ByteConverter.readBytes(stream, ((result.compression & 0xFF) * 2) + 2);
        result.name = StringHelper.substring(new UnicodeEncoding().getString(temp, 0, (result.compression & 0xFF) * 2 + 2), 0, result.compression & 0xFF);

        return result;
    }

    void writeTo(int offset, byte[] buffer) {
        ByteConverter.writeInt32(buffer, offset + 0, (int) (creationTime & 0xFFFFFFFFL));
        ByteConverter.writeInt32(buffer, offset + 4, (int) (modifiedTime & 0xFFFFFFFFL));
        ByteConverter.writeInt16(buffer, offset + 8, (short) (flags & 0xFFFF));
        buffer[offset + 10] = compression;
        buffer[offset + 11] = version;

        byte[] temp = new UnicodeEncoding().getBytes(StringHelper.toCharArray(name));

        // Name bytes start at offset 16, after the fixed fields, followed by a zero 16-bit
        // terminator. The buffer needs getSize() bytes free from offset.
        System.arraycopy(temp, 0, buffer, offset + 16, temp.length);
        ByteConverter.writeInt16(buffer, offset + 16 + temp.length, (short) 0);
    }
}
