/*
 * Packs values into a bit stream on top of a BinaryWriter: single bits, fixed-width unsigned
 * fields, sign-prefixed two's complement fields, fixed-point reals, rectangles and matrices, next
 * to plain byte-level writes. Bits fill a one-byte buffer from the most significant bit down, and
 * the byte goes out when all eight are used or when a caller passes mayFlush. The byte-level
 * methods write straight to the BinaryWriter and never touch the buffer, so pending bits must be
 * flushed first or they land after those bytes. Variable-width structures call computeBits for a
 * field width and write it as a 5-bit prefix before the values.
 */
package com.aspose.slides.internal.pdfwriter2;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.binary.BinaryUtils;
import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.ms.System.MathHelper;

public class BitWriter {
    /**
     * Partly filled output byte; bits go in from bit 7 downwards and it is reset to 0 after every
     * flush, so positions not yet written are zero.
     */
    private byte buffer;
    /**
     * Bits already used in buffer, 0 to 8; reaching 8 makes flushIfFull emit the byte.
     */
    private int bitCount;
    private BinaryWriter output;

    /**
     * Width of a signed field that holds every value: the bit length of the largest magnitude plus
     * one sign bit, or 0 for an empty array; Integer.MIN_VALUE counts as magnitude 0. For {4, -4}
     * the largest magnitude is 4, bitLength gives 3 and the result is 4.
     */
    public static int computeBits(int[] values) {
        if (values.length == 0) {
            return 0;
        }

        long[] absValues = new long[values.length];

        for (int index = 0; index < values.length; index++) {
            int value = values[index];
            // Masked to an unsigned 32-bit long so bitLength compares magnitudes without sign
            // effects.
            absValues[index] = value == Integer.MIN_VALUE ? 0 : MathHelper.abs(value) & 0xFFFFFFFFL;
        }

        int maxBits = bitLength(absValues);
        return 1 + maxBits;
    }

    public final BinaryWriter getOutput() {
        return output;
    }

    /**
     * Bits needed for the largest value compared as unsigned, at least 1: a maximum of 0 gives 1,
     * and a maximum of 4 gives log2 = 2, converted by TypeUtil.toFixedInt and incremented to 3.
     * value[0] is read before the loop, so the array must not be empty; computeBits checks that
     * first.
     */
    public static int bitLength(long[] value) {
        long abs = value[0];

        for (int index = 0; index < value.length; index++) {
            abs = MathHelper.maxUnsigned(abs, value[index]);
        }

        abs = abs & 0xFFFFFFFFL;
        int bits = 0;

        if (abs != 0) {
            bits = TypeUtil.toFixedInt(MathHelper.logBase(abs, 2), 14);
        }

        bits++;
        return bits;
    }

    public final void writeInt16(int value) {
        output.writeShort((short)value);
    }

    /**
     * Does nothing when no bits are pending. The padding writes 8 - bitCount - 1 zero bits, which
     * never brings bitCount to 8, so the nested writeBits cannot reach flushIfFull and re-enter
     * here; the remaining low bits are already zero.
     */
    public final void flushByte() {
        if (bitCount != 0) {
            if (bitCount != 8) {
                writeBits(0, 8 - bitCount - 1, false);
            }

            output.writeByte(buffer);
            buffer = 0;
            bitCount = 0;
        }
    }

    /**
     * Writes the low count bits of value, most significant first. The value is split into
     * little-endian bytes; the highest needed byte gives count - 8 * (bytes - 1) bits and each
     * lower byte 8. For 0x1A3 and count 10: bytes = 2, remainingBits = 2, so the 2 low bits of
     * 0x01 go out, then all 8 bits of 0xA3. count must be 0 to 32; 0 writes nothing.
     */
    public final void writeBits(int value, int count, boolean mayFlush) {
        int bytes = count / 8 + (count % 8 > 0 ? 1 : 0);
        int remainingBits = count + 8 - bytes * 8;
        byte[] data = new byte[4];
        BinaryUtils.writeInt32LE(value, data, 0);
        int index = bytes - 1;

        for (int i = index; i >= 0; i--) {
            if (i == index) {
                writeByteBits(data[i], remainingBits, false);
            } else {
                writeByteBits(data[i], 8, false);
            }
        }

        flushIfFull(mayFlush);
    }

    /**
     * Each pass shifts the low count bits to the top of a byte, then right by bitCount to the next
     * free slot, ORs them into buffer and uses up as many as fit; a full buffer is flushed at
     * once, so the next pass continues in a fresh byte. Bits above count are not masked and can
     * reach used positions, so callers pass values that fit. With bitCount 6, writing 0b10110 puts
     * 10 in the current byte, flushes, then 110 starts the next.
     */
    private void writeByteBits(byte value, int count, boolean mayFlush) {
        while (count > 0) {
            buffer = (byte)(buffer & 255 | (byte)((value & 255) << (8 - count) >> bitCount) & 255);
            int oldBits = bitCount;
            int remaining = count < 8 - oldBits ? count : 8 - oldBits;
            count = count - ((bitCount = remaining + oldBits) - oldBits);
            flushIfFull(false);
        }

        flushIfFull(mayFlush);
    }

    /**
     * RGB then alpha as four plain bytes; pending bits stay in the buffer.
     */
    public final void writeColor(Color2 color) {
        writeRgb(color);
        output.writeByte((byte)color.getAlpha());
    }

    // Writes a 16.16 fixed-point value in the given total bit width
    public final void writeReal(double value, int signBits, boolean mayFlush) {
        if (signBits < 17) {
            throw new ArgumentException("length cannot be less than 18");
        }

        // Negative values are moved up by 2^31 so the fraction below comes from a non-negative
        // number; the integer part is moved back by Integer.MAX_VALUE before the signed write.
        boolean isNegative = value < 0;

        if (isNegative) {
            value = value + Integer.MAX_VALUE + 1.0D;
        }

        int integerPart = TypeUtil.toFixedInt(value, 14);
        // Fraction scaled to 16 bits, written unsigned after the signed integer part of signBits -
        // 16 bits.
        int decimalPart = TypeUtil.toFixedInt((value - integerPart) * 65536, 14);
        writeSigned(isNegative ? integerPart - Integer.MAX_VALUE : integerPart, signBits - 16, false);
        writeBits(decimalPart, 16, false);
        flushIfFull(mayFlush);
    }

    /**
     * Writes a 5-bit total width, then both values as fixed-point reals of that width. The width
     * is the signed bit length of the integer parts plus 16 fraction bits, so it is at least 18
     * and passes writeReal's check; it must stay at or below 31 to fit the prefix. Negative inputs
     * are decremented by 1 first.
     */
    private void writeFloatPair(float x, float y) {
        if (x < 0) {
            x--;
        }

        if (y < 0) {
            y--;
        }

        int xBits = TypeUtil.toFixedInt(x, 13);
        int yBits = TypeUtil.toFixedInt(y, 13);
        int length = computeBits(new int[] {xBits, yBits}) + 16;
        writeBits(length, 5, false);
        writeReal(x, length, false);
        writeReal(y, length, false);
    }

    public final void writeByte(int value) {
        output.writeByte((byte)value);
    }

    // Writes a record header in its long form: the code in the upper bits, 0x3f as the length marker, then the length
    public final void writeReference(int target, int animation) {
        writeInt16((short)(target << 6 | 0x3f));
        writeInt(animation);
    }

    /**
     * Writes a 5-bit width from computeBits, then the four values as signed fields of that width,
     * flushing after the last so the rectangle ends byte-aligned. For all zeros the width is 2: 5
     * + 4 * 2 = 13 bits, padded to two bytes.
     */
    public final void writeRect(int left, int right, int top, int bottom) {
        int bits = computeBits(new int[] {left, right, top, bottom});
        writeBits(bits, 5, false);
        writeSigned(left, bits, false);
        writeSigned(right, bits, false);
        writeSigned(top, bits, false);
        writeSigned(bottom, bits, true);
    }

    // Sign bit first, then the remaining bits of the two's complement value
    public final void writeSigned(int value, int bits, boolean mayFlush) {
        writeBit(value < 0, false);

        // A 1-bit field holds only the sign.
        if (bits <= 1) {
            return;
        }

        // For a negative value, value + 2^32 is its unsigned two's complement and the mask keeps
        // its low bits - 1 bits: -3 in 4 bits gives 0b101 after sign bit 1, i.e. 1101.
        // Non-negative values go out as they are and must fit in bits - 1 bits, which computeBits
        // ensures.
        writeBits(value < 0 ? (int)(value + 4294967295L + 1 & 4294967295L >> (32 - bits + 1)) : MathHelper.abs(value), bits - 1, mayFlush);
    }

    /**
     * Writes a scale flag and optional pair, a skew flag and optional pair, then the translation
     * with its own 5-bit width, always present, and flushes so the matrix ends byte-aligned. Scale
     * 1 and skew 0 drop their pairs.
     */
    public final void writeMatrix(PdfByteString matrix) {
        boolean hasScale = matrix.getScaleX() != 1.0F || matrix.getScaleY() != 1.0F;
        boolean hasSkew = matrix.getSkewX() != 0 || matrix.getSkewY() != 0;
        writeBit(hasScale, false);

        if (hasScale) {
            writeFloatPair(matrix.getScaleX(), matrix.getScaleY());
        }

        writeBit(hasSkew, false);

        if (hasSkew) {
            writeFloatPair(matrix.getSkewX(), matrix.getSkewY());
        }

        int translateX = BinaryUtils.toFixedPoint(matrix.getTranslateX());
        int translateY = BinaryUtils.toFixedPoint(matrix.getTranslateY());
        int length = computeBits(new int[] {translateX, translateY});
        writeBits(length, 5, false);
        writeSigned(translateX, length, false);
        writeSigned(translateY, length, true);
    }

    public final void writeRgb(Color2 color) {
        output.writeByte((byte)color.getRed());
        output.writeByte((byte)color.getGreen());
        output.writeByte((byte)color.getBlue());
    }

    /**
     * UTF-8 bytes then a zero terminator, bypassing the bit buffer.
     */
    public final void writeString(String value) {
        byte[] data = Encoding.getUtf8().encode(value);
        output.writeBytes(data);
        output.writeByte((byte)0);
    }

    /**
     * Flushes when the buffer is full, or when mayFlush is set and any bit is pending.
     */
    private void flushIfFull(boolean mayFlush) {
        if (mayFlush && bitCount != 0 || bitCount == 8) {
            flushByte();
        }
    }

    /**
     * bitCount rises before placement, so a byte's first bit sets 1 << 7 = 0x80 and its eighth
     * sets 0x01, after which the byte is flushed.
     */
    public final void writeBit(boolean value, boolean mayFlush) {
        bitCount++;

        if (value) {
            buffer = (byte)(buffer | (byte)(1 << (8 - bitCount)) & 255);
        }

        flushIfFull(mayFlush);
    }

    public final void writeBytes(byte[] data) {
        output.writeBytes(data);
    }

    public BitWriter(Stream output) {
        this.output = new BinaryWriter(output);
    }

    public final void writeInt(int value) {
        output.writeInt(value);
    }
}
