/*
 * Converts values to and from little-endian byte arrays. The many method names are aliases that
 * narrow the value and pass it to getBytes or to the toInt16/toInt32/toInt64 readers. Every reader
 * checks its bounds through check.
 */
package com.aspose.slides.ms.System;

/**
 * Stand-in for the library's .NET bit converter (not in the tree): written from its callers under com/aspose.
 * Values and byte arrays in little-endian order, as .NET's BitConverter has them; toInt32 with a false flag reads
 * big-endian. Its other names (ByteConverter, RawBytes, ShortBytes, ...) extend it.
 */
public class BitConverter {
    protected BitConverter() {
    }

    // ---- values to bytes ----

    public static byte[] getBytes(short value) {
        // The byte order is always little-endian here, unlike .NET's BitConverter, which follows
        // the machine order reported by BitConverter.IsLittleEndian.
        return new byte[] {(byte) value, (byte) (value >> 8)};
    }

    public static byte[] getBytes(int value) {
        return new byte[] {(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    public static byte[] getBytes(long value) {
        byte[] b = new byte[8];
        for (int i = 0; i < 8; i++) b[i] = (byte) (value >> (8 * i));
        return b;
    }

    public static byte[] getBytes(float value) {
        return getBytes(Float.floatToRawIntBits(value));
    }

    public static byte[] getBytes(double value) {
        return getBytes(Double.doubleToRawLongBits(value));
    }

    /** The low 16 bits. */
    public static byte[] getBytesUInt16(int value) {
        return getBytes((short) value);
    }

    public static byte[] getInt16Bytes(int value) {
        return getBytes((short) value);
    }

    /** The low 32 bits. */
    public static byte[] getBytesUInt32(long value) {
        return getBytes((int) value);
    }

    public static byte[] getInt32Bytes(long value) {
        return getBytes((int) value);
    }

    public static byte[] getIntBytes(int value) {
        return getBytes(value);
    }

    public static byte[] getBytesInt64(long value) {
        return getBytes(value);
    }

    public static byte[] getBytesSingle(float value) {
        return getBytes(value);
    }

    public static byte[] getFloatBytes(float value) {
        return getBytes(value);
    }

    public static byte[] getSingleBytes(float value) {
        return getBytes(value);
    }

    public static byte[] getUInt32Bytes(long value) {
        return getBytes((int) value);
    }

    public static byte[] toBytes(short value) {
        return getBytes(value);
    }

    public static byte[] toBytes(int value) {
        return getBytes(value);
    }

    public static byte[] fromInt(int value) {
        return getBytes(value);
    }

    public static byte[] toBytes16(int value) {
        return getBytes((short) value);
    }

    public static byte[] toBytes32(long value) {
        return getBytes((int) value);
    }

    public static byte[] toUInt16(int value) {
        return getBytes((short) value);
    }

    public static byte[] floatToBytes(float value) {
        return getBytes(value);
    }

    public static byte[] doubleToBytes(double value) {
        return getBytes(value);
    }

    // ---- bytes to values ----

    private static void check(byte[] b, int index, int size) {
        // Where .NET's BitConverter throws ArgumentNullException, or ArgumentOutOfRangeException
        // or ArgumentException for a bad start index, this stub throws Java's NullPointerException
        // and ArrayIndexOutOfBoundsException.
        if (b == null) throw new NullPointerException("value");
        if (index < 0 || index > b.length - size) throw new ArrayIndexOutOfBoundsException("startIndex " + index);
    }

    public static short toInt16(byte[] b, int index) {
        check(b, index, 2);
        return (short) ((b[index] & 0xFF) | (b[index + 1] << 8));
    }

    public static int toUInt16(byte[] b, int index) {
        return toInt16(b, index) & 0xFFFF;
    }

    public static int readUInt16(byte[] b, int index) {
        return toUInt16(b, index);
    }

    public static int toInt32(byte[] b, int index) {
        check(b, index, 4);
        return (b[index] & 0xFF) | (b[index + 1] & 0xFF) << 8 | (b[index + 2] & 0xFF) << 16 | (b[index + 3] & 0xFF) << 24;
    }

    /** A 32-bit value in little-endian (true) or big-endian (false) order. */
    public static int toInt32(byte[] b, int index, boolean littleEndian) {
        if (littleEndian) return toInt32(b, index);
        check(b, index, 4);
        return (b[index] & 0xFF) << 24 | (b[index + 1] & 0xFF) << 16 | (b[index + 2] & 0xFF) << 8 | (b[index + 3] & 0xFF);
    }

    public static int readInt32(byte[] b, int index) {
        return toInt32(b, index);
    }

    public static long toUInt32(byte[] b, int index) {
        return toInt32(b, index) & 0xFFFFFFFFL;
    }

    public static long readUInt32(byte[] b, int index) {
        return toUInt32(b, index);
    }

    public static long toInt64(byte[] b, int index) {
        check(b, index, 8);
        return (toInt32(b, index) & 0xFFFFFFFFL) | ((long) toInt32(b, index + 4) << 32);
    }

    public static float toSingle(byte[] b, int index) {
        return Float.intBitsToFloat(toInt32(b, index));
    }

    public static float getFloat(byte[] b, int index) {
        return toSingle(b, index);
    }

    public static float bytesToFloat(byte[] b, int index) {
        return toSingle(b, index);
    }

    public static double toDouble(byte[] b, int index) {
        return Double.longBitsToDouble(toInt64(b, index));
    }

    public static double getDouble(byte[] b, int index) {
        return toDouble(b, index);
    }

    public static double bytesToDouble(byte[] b, int index) {
        return toDouble(b, index);
    }
}
