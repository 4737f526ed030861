package com.aspose.slides.internal.opentype2;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.BitConverter;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.Nullable;
import com.aspose.slides.ms.System.SystemArray;

/// Handles sequential binary writing into a byte buffer.
public class ByteWriter
{
    /**
     * Target array. The writer never grows it, so every write must fit within its length or
     * advance throws.
     */
    private byte[] buffer;
    /// Gets a writing offset.
    ///  The offset.
    public final long getPosition()
    {
        return position;
    }

    /// Writes a single byte.
    ///  The byte.
    /// The offset.
    public final void writeByteWithOffset(byte b, Nullable<Long> offset)
    {
        writeByteAt(b, offset);
    }
    /**
     * Checks a write of length bytes and returns where it starts. With an offset, the write starts
     * there and the caller updates position. Without one, it starts at position. Both paths
     * require start + length <= buffer.length as unsigned 32-bit values and throw "Wrong offset."
     * otherwise. For example, a 4-byte write at 8 into a 10-byte buffer fails.
     */
    private long advance(Nullable<Long> offset, long length)
    {
        if (offset != null && offset.hasValue())
        {
            Nullable<Long> newOffset =
                    (offset.hasValue()
                            ? new Nullable<Long>(
                            (((Long) offset.copy().unboxValue(long.class)).longValue() & 0xFFFFFFFFL)
                                    + (length & 0xFFFFFFFFL))
                            : new Nullable<Long>()).copy();
            if (!newOffset.hasValue()
                    || (((Long) newOffset.unboxValue(long.class)) & 0xFFFFFFFFL) > ((buffer.length
                    & 0xFFFFFFFFL)))
            {
                throw new com.aspose.slides.exceptions.Exception("Wrong offset.");
            }
            return (Long) offset.copy().getValue();
        }
        else
        {
            long localPosition = position;
            if (((localPosition & 0xFFFFFFFFL) + (length & 0xFFFFFFFFL) & 0xFFFFFFFFL)
                    > (buffer.length & 0xFFFFFFFFL))
            {
                throw new com.aspose.slides.exceptions.Exception("Wrong offset.");
            }
            return localPosition;
        }
    }
    /// Writes a 32-bit signed integer.
    ///  The n.
    /// The offset.
    public final void writeInt32At(int n, Nullable<Long> offset)
    {
        // Keeps the bits and treats them as unsigned, so -1 is written as 0xFFFFFFFF.
        long nUnsigned = (long) n & 0xFFFFFFFFL;
        writeUInt32At(nUnsigned, offset);
    }
    /// Writes a single byte.
    ///  The byte.
    public final void writeByte(byte b)
    {
        writeByteAt(b, null);
    }
    /// Writes a padding.
    ///  The length of padding.
    public final void writePadding(long length)
    {
        writeZeros(length, null);
    }
    /// Writes a single byte.
    ///  The byte.
    /// The offset.
    public final void writeByteAt(byte b, Nullable<Long> offset)
    {
        long pos = advance(offset, 1);

        buffer[(int) pos] = b;
        // Position moves just past the byte even when an explicit offset was given, so later
        // writes without an offset continue from there.
        position = ((pos & 0xFFFFFFFFL) + 1) & 0xFFFFFFFFL;
    }
    /// Writes a 32-bit unsigned integer.
    ///  The n.
    /// The offset.
    public final void writeUInt32At(long nUnsigned, Nullable<Long> offset)
    {
        // Position is set to the start first so the bytes below land at the offset when one is
        // given.
        position = advance(offset, 4);
        byte[] bytes = BitConverter.getBytesUInt32(nUnsigned);

        // Reversing puts the most significant byte first, the big-endian order OpenType uses.
        SystemArray.reverse(SystemArray.wrapVector(bytes));

        byte[] localBuffer = buffer;
        long localPosition = position;

        localBuffer[(int) localPosition] = bytes[0];
        localBuffer[(int) (((localPosition & 0xFFFFFFFFL) + 1) & 0xFFFFFFFFL)] = bytes[1];
        localBuffer[(int) (((localPosition & 0xFFFFFFFFL) + 2) & 0xFFFFFFFFL)] = bytes[2];
        localBuffer[(int) (((localPosition & 0xFFFFFFFFL) + 3) & 0xFFFFFFFFL)] = bytes[3];

        // Example: a write at 10 fills bytes 10 to 13 and leaves position at 14.
        position = ((localPosition & 0xFFFFFFFFL) + 4) & 0xFFFFFFFFL;
    }
    /// Writes an ASCII character as a single byte or any other character as a 16-bit value.
    ///  The character.
    public final void writeChar(char c)
    {
        writeCharAt(c, null);
    }
    /// Writes an ASCII character as a single byte or any other character as a 16-bit value.
    ///  The character.
    /// The offset.
    public final void writeCharAt(char c, Nullable<Long> offset)
    {
        // The bound check covers one byte. A character above 127 goes through writeUInt16, which
        // checks its own two bytes at the new position.
        position = advance(offset, 1);
        if (c > 127)
        {
            writeUInt16(c);
        }
        else
        {
            writeByte((byte) c);
        }
    }
    /// Writes the <paramref name="value" /> as a 32-bit fixed point number.
    ///  The value.
    public final void writeFixed(double value)
    {
        writeFixedAt(value, null);
    }
    /// Writes the <paramref name="value" /> as a 32-bit fixed point number.
    ///  The value.
    /// The offset.
    public final void writeFixedAt(double value, Nullable<Long> offset)
    {
        // The value is stored as 16.16 fixed point: it is scaled by 65536 and rounded. So 1.5
        // becomes 98304 (0x00018000), and -1.0 becomes 0xFFFF0000 after the signed-to-unsigned
        // step.
        writeInt32At(TypeUtil.castToInt32(MathHelper.round((value * 65536f)), 14), offset);
    }
    /// Writes a 16-bit unsigned integer.
    ///  The n.
    public final void writeUInt16(int n)
    {
        writeUInt16At(n, null);
    }
    /// Writes a 16-bit unsigned integer.
    ///  The n.
    /// The offset.
    public final void writeUInt16At(int n, Nullable<Long> offset)
    {
        long offsetP = advance(offset, 2);
        position = offsetP;
        byte[] bytes = BitConverter.getBytesUInt16(n);

        SystemArray.reverse(SystemArray.wrapVector(bytes));

        byte[] localBuffer = buffer;
        long localPosition = position;

        localBuffer[(int) localPosition] = bytes[0];
        localBuffer[(int) (((localPosition & 0xFFFFFFFFL) + 1) & 0xFFFFFFFFL)] = bytes[1];

        position = ((localPosition & 0xFFFFFFFFL) + 2) & 0xFFFFFFFFL;
    }
    /// Writes the <paramref name="value" /> as the specified <paramref name="type" />.
    /// The type.
    /// The value.
    /// The offset.
    public final void writeTypedValue(int type, Object value, long offset)
    {
        // The offset is always explicit here, so position ends just past the written value.
        writeTypedValueAt(type, value, offset, false);
    }
    /// Writes the <paramref name="value" /> as the specified <paramref name="type" />.
    /// The type.
    /// The value.
    /// The offset.
    /// Not used.
    public final void writeTypedValueAt(int type, Object value, long offset, boolean ignoreOffset)
    {
        // ignoreOffset is not read, and every case writes at offset. Codes 0 and 1 both write a
        // single byte.
        switch (type)
        {
            case 0:
                writeByteWithOffset(TypeUtil.unbox(value, byte.class), new Nullable<Long>(offset));
                break;
            case 1:
                writeByteAt(TypeUtil.unbox(value, byte.class), new Nullable<Long>(offset));
                break;
            case 2:
                writeInt16At(TypeUtil.unbox(value, short.class), new Nullable<Long>(offset));
                break;
            case 3:
                writeUInt16At(TypeUtil.unbox(value, int.class), new Nullable<Long>(offset));
                break;
            case 4:
                writeInt32At(TypeUtil.unbox(value, int.class), new Nullable<Long>(offset));
                break;
            case 5:
                writeUInt32At(TypeUtil.unbox(value, long.class), new Nullable<Long>(offset));
                break;
            case 6:
                writeFixedAt(TypeUtil.unbox(value, double.class), new Nullable<Long>(offset));
                break;
            case 9:
                writeDateAt(TypeUtil.unbox(value, DateTime.class).copyValue(), new Nullable<Long>(offset));
                break;
            case 10:
                writeCharAt(TypeUtil.unbox(value, char.class), new Nullable<Long>(offset));
                break;
            case 13:
                writeUInt24At(TypeUtil.unbox(value, long.class), new Nullable<Long>(offset));
                break;
            default:
                // any other type is copied as raw bytes of the type's size
                long objectSize = FieldType.sizeOf(type);
                position = advance(new Nullable<Long>(offset), objectSize);
                SystemArray.copyArray(SystemArray.wrapVector(TypeUtil.castToArray(value, byte[].class)), 0, SystemArray.wrapVector(buffer), position & 0xffffffffL, objectSize & 0xffffffffL);
                position = ((position & 0xffffffffL) + (objectSize & 0xffffffffL)) & 0xffffffffL;
                break;
        }
    }
    /// Writes a 32-bit unsigned integer.
    ///  The n.
    public final void writeUInt32(long nUnsigned)
    {
        writeUInt32At(nUnsigned, null);
    }
    /// Writes a 24-bit unsigned integer.
    ///  The n.
    /// The offset.
    public final void writeUInt24At(long nUnsigned, Nullable<Long> offset)
    {
        long offsetP = advance(offset, 3);
        position = offsetP;
        byte[] bytes = BitConverter.getBytesUInt32(nUnsigned);

        SystemArray.reverse(SystemArray.wrapVector(bytes));

        byte[] localBuffer = buffer;
        long localPosition = position;

        localBuffer[(int) localPosition] = bytes[1];
        localBuffer[(int) (((localPosition & 0xFFFFFFFFL) + 1) & 0xFFFFFFFFL)] = bytes[2];
        localBuffer[(int) (((localPosition & 0xFFFFFFFFL) + 2) & 0xFFFFFFFFL)] = bytes[3];
        position = ((localPosition & 0xFFFFFFFFL) + 3) & 0xFFFFFFFFL;
    }
    /// Writes a date time as two 32-bit values: zero followed by the seconds count.
    ///  The date time.
    public final void writeDate(DateTime dateTime)
    {
        writeDateAt(dateTime, null);
    }
    /// Writes a date time as two 32-bit values: zero followed by the seconds count.
    ///  The date time.
    /// The offset.
    public final void writeDateAt(DateTime dateTime, Nullable<Long> offset)
    {
        // All 8 bytes are checked before either half is written. Without an offset, position is
        // set here and the two writes follow on from it. With one, they go to offset and offset +
        // 4.
        position = advance(offset, 8);
        long date = TypeUtil.castToUInt32(MathHelper.round((TypeUtil.castToInt64(DateTime.subtract(dateTime.toUniversalTime(), new DateTime(1970, 1, 1)).cloneValue().getTotalMilliseconds() + 0.5, 14) - -2082844800000L) / 1000.0), 14);
        writeUInt32At(0, offset);
        writeUInt32At(date, ((offset != null && offset.hasValue()) ? new Nullable<Long>((((Long) offset.copy().unboxValue(long.class)).longValue() & 0xFFFFFFFFL) + 4) : new Nullable<Long>()).copy());
    }
    /// Writes a string.
    ///  The string.
    public final void writeString(String text)
    {
        writeStringAt(text, null, 0);
    }
    /// Writes a string.
    ///  The string.
    /// The offset.
    /// The length.
    public final void writeStringAt(String text, Nullable<Long> offset, long length)
    {
        // A length of 0 means the whole string, so an empty string writes nothing. A nonzero
        // length must not exceed text.length(), or charAt throws.
        if ((length & 0xFFFFFFFFL) == 0)
        {
            length = text.length() & 0xFFFFFFFFL;
        }
        // The check counts one byte per character. Characters above 127 take two bytes, and each
        // write checks its own bounds.
        position = advance(offset, length);
        for (int i = 0; i < (length & 0xFFFFFFFFL); i++)
        {
            char ch = text.charAt(i);
            if (ch > 127)
            {
                writeUInt16(ch);
            }
            else
            {
                writeByte((byte) ch);
            }
        }
    }
    /// Writes a 16-bit signed integer.
    ///  The n.
    public final void writeInt16(short n)
    {
        writeInt16At(n, null);
    }
    /// Writes a 16-bit signed integer.
    ///  The n.
    /// The offset.
    public final void writeInt16At(short n, Nullable<Long> offset)
    {
        int nUnsignedShort = ((int) n) & 0xFFFF;
        writeUInt16At(nUnsignedShort, offset);
    }
    /// Writes an array of bytes.
    ///  The sequence.
    public final void writeBytes(byte[] sequence)
    {
        writeBytesRange(sequence, null, 0);
    }
    /// Writes an array of bytes starting at the specified <paramref name="offset" />.
    ///  The sequence.
    /// The offset.
    public final void writeBytesAt(byte[] bytes, Nullable<Long> offset)
    {
        writeBytesRange(bytes, offset, 0);
    }
    /// Writes a portion of an array of bytes.
    ///  The sequence.
    /// The offset.
    /// The length.
    public final void writeBytesRange(byte[] sequence, Nullable<Long> offset, long length)
    {
        // A length of 0 means the whole array. A nonzero length writes only the first length bytes
        // of sequence.
        if ((length & 0xFFFFFFFFL) == 0)
        {
            length = sequence.length & 0xFFFFFFFFL;
        }
        position = advance(offset, length);

        SystemArray.copyArray(SystemArray.wrapVector(sequence), 0, SystemArray.wrapVector(buffer), position & 0xFFFFFFFFL, length & 0xFFFFFFFFL);

        position = ((position & 0xFFFFFFFFL) + (length & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
    }
    /// Initializes a new instance of the writer.
    ///  The byte buffer to scope by the writer.
    /// The start offset from which to start writing.
    public ByteWriter(byte[] buffer, long offset)
    {
        // The array is referenced, not copied, so writes land in the caller's buffer.
        this.buffer = buffer;
        // Writing starts at offset. Nothing is bounds-checked until the first write.
        position = offset;
    }

    /**
     * Next write position, kept as an unsigned 32-bit value.
     */
    private long position;
    /// Writes zeros for a specified <paramref name="length" /> at <paramref name="offset" />.
    ///  The length.
    /// The offset.
    public final void writeZeros(long length, Nullable<Long> offset)
    {
        // This only checks the range and sets the start. Each writeByte then moves position on by
        // one.
        position = advance(offset, length);
        for (int i = 0; i < (length & 0xFFFFFFFFL); i++)
        {
            writeByte((byte) 0);
        }
    }
}
