/*
 * Holds one 16-bit copy token of a compressed stream, with a distance in the high bits and a
 * length in the low bits. The number of distance bits depends on the output position:
 * bitsForPosition takes the base-2 logarithm rounded up, with a floor of 4. encodeMatch packs a
 * match into the token. read and write move the raw 16 bits low byte first, and writeTo unpacks
 * them against the writer's position and replays the copied bytes.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.ValueConverter;

class CompressedRecord extends Token
{
    private int packedValue;
    private int copyLength;
    private int distance;

    private int computeDistanceMask(int bitCount)
    {
        // The mask covers the top 16 - bitCount bits; writeTo passes 16 - bits, so it selects the
        // top bits bits.
        return ValueConverter.toInt32FromDouble(MathHelper.pow(2, 16 - bitCount)) - 1 << bitCount;
    }

    private int computeLengthMask(int bitCount)
    {
        // Selects the low 16 - bitCount bits, e.g. 511 when bitCount is 7.
        return ValueConverter.toInt32FromDouble(MathHelper.pow(2, 16 - bitCount)) - 1;
    }

    /** 
     Packs a match into this token and returns the number of bytes it covers.
    */
    public final int encodeMatch(int windowLength, int prevMatchPos, int distance)
    {
        int theDistance = prevMatchPos - 1;
        this.distance = theDistance;
        int bitCount = bitsForPosition(distance);
        int theCopyLength = MathHelper.min(windowLength - 3, 0xFFFF >> bitCount);
        this.copyLength = theCopyLength;
        this.packedValue = (theCopyLength & 0xFFFF & 0xFFFF | (theDistance << (16 - bitCount)) & 0xFFFF) & 0xFFFF;
        return theCopyLength + 3;
    }

    @Override
    public void writeTo(BinaryWriter writer)
    {
        ByteBufferStream stream = (ByteBufferStream)((TypeUtil.cast(writer.getBaseStream(), ByteBufferStream.class)));
        int bits = bitsForPosition(writer.getBaseStream().getPosition());
        // Example: at position 100, bits is 7, so distance is the top 7 bits plus 1 and length is
        // the low 9 bits plus 3.
        distance = ((computeDistanceMask(16 - bits) & (packedValue & 0xFFFF)) >> (16 - bits)) + 1;
        copyLength = (computeLengthMask(bits) & (packedValue & 0xFFFF)) + 3;
        // A distance of zero, or one that would reach before the start of the buffer, is rejected.
        if (distance <= 0 || distance > writer.getBaseStream().getPosition())
        {
            throw new VbaFormatException();
        }
        // Copies the referenced bytes from earlier in the output buffer.
        for (int i = 0; i < copyLength; i++)
        {
            // Copying one byte at a time lets the source overlap the bytes being written: distance
            // 1 with length 5 repeats the last byte five times.
            writer.writeByte(stream.getBuffer()[(int)(writer.getBaseStream().getPosition() - distance)]);
        }
    }

    private int bitsForPosition(long position)
    {
        int b = ValueConverter.toInt32FromDouble(MathHelper.ceiling(MathHelper.logBase(position, 2)));
        // Positions up to 16 give 4, and 17 gives 5.
        if (b < 4)
        {
            b = 4;
        }

        return b;
    }

    @Override
    void read(BinaryReader reader)
    {
        byte low = reader.readByte();
        // The low byte comes first: bytes 0x34 then 0x12 give 0x1234.
        packedValue = 0xFFFF & ((reader.readByte() & 0xFF) << 8) + (((low & 0xFF) << 0));
    }

    @Override
    void write(BinaryWriter writer)
    {
        writer.writeUInt16(packedValue & 0xFFFF);
    }
}
