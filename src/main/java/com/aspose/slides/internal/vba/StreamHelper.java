/*
 * Static helpers for a BinaryReader. Two peeks read a value and seek back by its size from the
 * current position. Two string readers decode a fixed byte count with a code page or an Encoding,
 * and one reader collects bytes up to a delimiter.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;

class StreamHelper
{
    public static int peekUShort(BinaryReader reader)
    {
        if (reader == null)
        {
            throw new ArgumentNullException("reader");
        }

        int result = reader.readUInt16();
        // Moves back the two bytes just read, so the next read starts at the same value.
        reader.getBaseStream().seek(-2, 1);
        return result;
    }

    public static String readString(BinaryReader reader, int length, int codePage)
    {
        if (reader == null)
        {
            throw new ArgumentNullException("reader");
        }
        return ByteStrings.decodeString(reader.readBytes(length), codePage);
    }

    public static String readStringWithEncoding(BinaryReader reader, int length, Encoding encoding)
    {
        if (reader == null)
        {
            throw new ArgumentNullException("reader");
        }
        if (encoding == null)
        {
            throw new ArgumentNullException("encoding");
        }
        return ByteStrings.decodeStringWithEncoding(reader.readBytes(length), encoding);
    }

    public static byte[] readUntilByte(BinaryReader reader, byte end)
    {
        List<Byte> result = new List<Byte>();
        // Consumes the delimiter but leaves it out of the result; a delimiter as the first byte
        // gives an empty array.
        while (true)
        {
            byte value = reader.readByte();
            // Both sides go through the same TypeUtil.convertTo call before they are compared.
            if (TypeUtil.convertTo(value,6) == TypeUtil.convertTo(end,6))
            {
                break;
            }

            result.addItem(value);
        }

        return ExceptionHandler.toByteArray(result);
    }

    public static byte peekByte(BinaryReader reader)
    {
        if (reader == null)
        {
            throw new ArgumentNullException("reader");
        }

        byte result = reader.readByte();
        // Same rewind as peekUShort, but for one byte.
        reader.getBaseStream().seek(-1, 1);
        return result;
    }
}
