/*
 * Decodes little-endian integers from a byte array at a caller-given offset. There are no bounds
 * checks, so a read past the end throws ArrayIndexOutOfBoundsException.
 */
package com.aspose.slides.internal.bytes;

/**
 * Little-endian reader for fixed-width unsigned integer fields
 * extracted from a byte sequence.
 */
public class ByteReader
{
    public static int readUnsignedByte(byte[] section, int offset)
    {
        int aByte;

        aByte = section[offset];

        // Java bytes are signed, so 256 is added to negatives; for example -1 becomes 255.
        if (aByte < 0)
            aByte += 256;

        return aByte;
    }

    public static int readInt32(byte[] section, int offset)
    {
        int in1, in2, in3, in4;

        in1 = readUnsignedByte(section, offset++);
        in2 = readUnsignedByte(section, offset++);
        in3 = readUnsignedByte(section, offset++);
        in4 = readUnsignedByte(section, offset++);

        // Bytes 01 02 03 04 give 0x04030201. A last byte of 0x80 or higher makes the result
        // negative.
        return (int)((in1 | (in2 << 8) | (in3 << 16) | (in4 << 24)));
    }

    public static short readInt16(byte[] section, int offset)
    {
        int in1, in2;

        in1 = readUnsignedByte(section, offset++);
        in2 = readUnsignedByte(section, offset);

        return (short)((in1 << 0) | (in2 << 8));
    }
}
