/*
 * Converts numbers to and from little-endian byte sequences in arrays and streams, and encodes and
 * decodes a 16.16 fixed-point form. Every typed array read and write goes through the two private
 * loops, readLittleEndian and writeLittleEndian. The public methods only choose a byte count and
 * then narrow, widen or mask the result. Stream reads first fill an exact-length buffer through
 * readBytes. No state is kept between calls.
 */
package com.aspose.slides.internal.imageutil;
import com.aspose.slides.ms.System.NumberConverter;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.NumberConverter;
import com.aspose.slides.ms.System.SystemArray;

public class ByteConverter {
    /**
     * Thrown by readBytes when the stream delivers some bytes but fewer than requested.
     */
    static class BufferUnderrunException
        extends com.aspose.slides.exceptions.Exception {
        public BufferUnderrunException() {
            super("buffer underrun");
        }
    }

    public static void writeInt32(byte[] p, int value) {
        writeInt32(p, 0, value);
    }

    // Reads count bytes starting at offset as a little-endian number.
    private static long readLittleEndian(byte[] p, int offset,
            int count) {
        long result = 0;
        // Walks from the highest-addressed byte down and shifts the accumulator left each time, so
        // the byte at offset ends up lowest; for example bytes 0x01 0x02 give 0x0201 = 513. A
        // count above 8 would push the first bytes out of the long.
        for (int i = count + offset - 1; i >=
                offset; i--) {
            result <<= 8;
            // The mask stops a negative byte from sign-extending into the upper bits of the
            // accumulator.
            result |= (p[i] & 0xff) & 0xff;
        }

        return result;
    }

    // Writes the low count bytes of value starting at offset, little-endian.
    private static void writeLittleEndian(byte[] p, long value,
            int offset, int count) {
        int end = offset + count;
        // Stores the lowest byte first, then shifts value right; any bits above count bytes are
        // dropped, so writing 513 with count 2 gives 0x01 0x02.
        for (int i = offset; i < end;
                i++) {
            p[i] = (byte) (value & 0xff);
            value >>= 8;
        }

    }

    public static byte[] readBytes(com.aspose.slides.internal.fileio.Stream stream,
        int count) {
        byte[] buf = new byte[count];
        int read = stream.read(buf, 0, count);
        // End of stream (-1) yields an all-zero buffer instead of an error; any other short count
        // throws.
        if (read == -1) {
            SystemArray.clearRange(SystemArray.wrapVector(buf), 0, count);
        } else if (read != count) {
            throw new BufferUnderrunException();
        }

        return buf;
    }

    public static int readInt32FromStream(com.aspose.slides.internal.fileio.Stream stream) {
        return readInt32(readBytes(stream, 4));
    }

    /** Reads four bytes of a stream as an unsigned little-endian number. */
    public static long readUInt32(com.aspose.slides.internal.fileio.Stream stream) {
        // The int comes back sign-extended, so the mask restores the range 0 to 4294967295; bytes
        // FF FF FF FF read as -1 become 4294967295.
        return readInt32FromStream(stream) & 0xFFFFFFFFL;
    }

    public static short readInt16FromStream(com.aspose.slides.internal.fileio.Stream stream) {
        return (short) NumberConverter.toInt(readInt16(readBytes(stream,
                        2)));
    }

    public static int readInt32(byte[] p) {
        return readInt32(p, 0);
    }

    public static short readInt16(byte[] p) {
        return readInt16(p, 0);
    }

    public static long readInt64(byte[] p) {
        return readInt64(p, 0);
    }

    public static long readUInt32(byte[] p) {
        return readUInt32(p, 0);
    }

    public static long readUInt32(byte[] p, int offset) {
        return readLittleEndian(p, offset, 4);
    }

    public static int readUInt16(byte[] p, int offset) {
        // The short cast sign-extends, and adding 65536 turns it back into an unsigned value:
        // 0xFFFF reads as -1 and becomes 65535.
        int value = (int) (short) readLittleEndian(p, offset, 2);
        if (value < 0) {
            value += 65536;
        }

        return value;
    }

    public static byte[] copyBytes(byte[] p, int offset,
            int length) {
        byte[] copy = new byte[length];
        System.arraycopy(p, offset, copy, 0, length);
        return copy;
    }

    public static int readInt32(byte[] p, int offset) {
        // The int cast keeps the low 32 bits, so values of 2^31 and above come back negative.
        return (int) readLittleEndian(p, offset, 4);
    }

    public static short readInt16(byte[] p, int offset) {
        return (short) readLittleEndian(p, offset, 2);
    }

    public static long readInt64(byte[] p, int offset) {
        return readLittleEndian(p, offset, 8);
    }

    // The name EffectsConverter calls decodeFixed by.
    public static double toFixed(long value) {
        return decodeFixed(value);
    }

    // 16.16 fixed-point value with a signed integer part.
    public static double decodeFixed(long value) {
        // The low 16 bits are divided by 65535, so 0xFFFF gives a fraction of exactly 1.0. The
        // high 16 bits are read as a two's-complement integer: 0xFFFF8000 gives -1 + 32768/65535 ≈
        // -0.49999.
        long bits = value & 0xffffffffL;
        double fraction = (bits & 0xffffL & 0xffffffffL) / 65535.0;
        int integer = 0xffff & (int) (bits >> 16 & 0xffffffffL & 0xffffL);
        return (0x8000 & integer) != 0 ? integer - 65536 + fraction : integer + fraction;
    }

    public static void writeUInt16(byte[] p, int offset, int value) {
        writeLittleEndian(p, value, offset, 2);
    }

    public static void writeInt16(byte[] p, int offset, short value) {
        // The short is sign-extended before masking, but only its low two bytes are written, so
        // the same bit pattern results.
        writeLittleEndian(p, value &
            0xffffffffl, offset, 2);
    }

    public static void writeInt64(byte[] p, int offset, long value) {
        writeLittleEndian(p, value, offset, 8);
    }

    public static void writeUInt32(byte[] p, int offset, long value) {
        writeLittleEndian(p, value, offset, 4);
    }

    public static void writeInt16(byte[] p, short value) {
        writeInt16(p, 0, value);
    }

    public static void writeInt32(byte[] p, int offset, int value) {
        writeLittleEndian(p, value, offset, 4);
    }

    static void writeInt32(com.aspose.slides.internal.fileio.Stream stream,
            int value) {
        // Writes four bytes in little-endian order to the stream at its current position.
        byte[] p = new byte[4];
        writeInt32(p, 0, value);
        stream.write(p, 0, 4);
    }

    public static void writeInt64(byte[] p, long value) {
        writeInt64(p, 0, value);
    }

    public static long encodeFixed(double value) {
        // The whole part comes from floor and goes into the high 16 bits; a negative whole part
        // gets 65536 added so it is stored in two's-complement form. The fraction is scaled by
        // 65536 into the low 16 bits.
        double truncated = MathHelper.floor(value);
        Double boxed = truncated;
        double fraction;
        long result;
        if (value < 0) {
            long value1 = TypeUtil.truncateFixed(boxed, 14);
            result = ((value1 + 65536) & 0xffffffffL);
            result = (result << 16) & 0xffffffffL;
            // This equals value minus floor(value): for -1.25, floor is -2 and 1 - 1.25 + (2 - 1)
            // = 0.75.
            fraction = 1 - MathHelper.abs((double) value) + (MathHelper.abs(truncated) - 1);
        } else {
            long value1 = TypeUtil.roundFixed(boxed, 14);
            result = (value1 & 0xffffffffL);
            result = (result << 16) & 0xffffffffL;
            fraction = value - truncated;
        }
        long value1 = TypeUtil.roundFixed(fraction * (double) 65536, 14);
        // Only the low 16 bits of the scaled fraction are kept, so the fraction cannot spill into
        // the whole part.
        result |= ((value1 & 0xffffffffL) & 0xffff);
        return result & 0xffffffffL;
    }
}
