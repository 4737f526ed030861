/*
 * Static helpers for low-level binary work: hex text, conversion between generic lists and
 * primitive arrays, little-endian packing, block alignment, and whole-stream reading and copying.
 * The stream helpers build on each other. readFileBytes opens a file and passes it to
 * readAllBytes, which rewinds the source and runs copyStream into a buffer sized from the source
 * length. alignStream relies on alignToBlock, which relies on ceilDivide. The class has no mutable
 * state; only constant tables are shared.
 */
package com.aspose.slides.internal.binary;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.FileHandle;
import com.aspose.slides.internal.fileio.FileOps;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

public class BinaryUtils
{
    private static final char[] SEMICOLON_CHARS = { ';' };
    private static final char[] COMMA_CHARS = { ',' };
    /**
     * Lookup table indexed by a nibble value 0–15, giving uppercase hex digits.
     */
    private static final char[] HEX_DIGITS =
        {
            '0', '1', '2', '3',
            '4', '5', '6', '7',
            '8', '9', 'A', 'B',
            'C', 'D', 'E', 'F'
        };
    public static final byte[] EMPTY_BYTES = {};
    
    /**
     * Masking with 0xFF first turns the signed byte into 0–255, so the shift brings in no sign
     * bits. For example, (byte)0xAF, which is -81, gives 'A' then 'F'.
     */
    public static char[] toHexChars(byte b)
    {
        char[] data = new char[2];
        data[0] = HEX_DIGITS[((b & 0xFF) >> 4) & 0xF];
        data[1] = HEX_DIGITS[(b & 0xFF) & 0xF];
        return data;
    }
    
    /**
     * Unboxes element by element in list order. The array always has the list's size, so an empty
     * list gives an empty array.
     */
    public static double[] toDoubleArray(List<Double> list)
    {
        int size = list.size();
        double[] array = new double[size];
        for (int i = 0; i < size; i++)
        {
            array[i] = list.get_Item(i);
        }
        return array;
    }
    
    public static byte[] toByteArray(List<Byte> list)
    {
        int size = list.size();
        byte[] array = new byte[size];
        for (int i = 0; i < size; i++)
        {
            array[i] = list.get_Item(i);
        }
        return array;
    }
    
    public static int[] toIntArray(List<Integer> list)
    {
        int size = list.size();
        int[] array = new int[size];
        for (int i = 0; i < size; i++)
        {
            array[i] = list.get_Item(i);
        }
        return array;
    }
    
    public static long[] toLongArray(List<Long> list)
    {
        int size = list.size();
        long[] array = new long[size];
        for (int i = 0; i < size; i++)
        {
            array[i] = list.get_Item(i);
        }
        return array;
    }
    
    /**
     * Index i holds bit i, counted from the least significant bit. For example, 0x05 gives true,
     * false, true, then five false.
     */
    public static boolean[] toBitArray(byte b)
    {
        boolean[] data = new boolean[8];
        for (int i = 0; i < 8; i++)
        {
            data[i] = (b & 0xFF & (1 << i)) != 0;
        }
        return data;
    }
    
    /**
     * Reverses, in place, the first three groups of 4, 2 and 2 bytes in the array from
     * toByteArray. The last 8 bytes keep their order.
     */
    public static byte[] swapGuidBytes(Guid g)
    {
        byte[] bytes = g.toByteArray();
        SystemArray.reverse(SystemArray.wrapVector(bytes), 0, 4);
        SystemArray.reverse(SystemArray.wrapVector(bytes), 4, 2);
        SystemArray.reverse(SystemArray.wrapVector(bytes), 6, 2);
        return bytes;
    }
    
    public static boolean isNotNullOrEmpty(String value)
    {
        return value != null && value.length() > 0;
    }
    
    /**
     * Any char above 127 returns false at once; an empty string returns true. A null text throws
     * when its length is read.
     */
    public static boolean isAscii(String text)
    {
        for (int i = 0; i < text.length(); i++)
        {
            if (text.charAt(i) > 127)
            {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Both null and "" lead to ArgumentException carrying valueName.
     */
    public static void checkNotNullOrEmpty(String value, String valueName)
    {
        if (!isNotNullOrEmpty(value))
        {
            throw new ArgumentException("The argument cannot be null or empty string.", valueName);
        }
    }
    
    /**
     * Rounds length up to the next multiple of block. For example, length 10 and block 4 give
     * ceilDivide 3, so the result is 12; an exact multiple stays the same.
     */
    public static int alignToBlock(long length, int block)
    {
        int rounds = ceilDivide(length, block);
        return rounds * block;
    }
    
    /**
     * Adds one to the truncated quotient when there is a remainder: 10 / 4 is 2 remainder 2,
     * giving 3. The long result is then cast to int.
     */
    public static int ceilDivide(long num, int denom)
    {
        return (int)(num / denom + (num % denom != 0 ? 1 : 0));
    }
    
    public static boolean isOdd(long value)
    {
        return ((value) & 1) != 0;
    }
    
    public static boolean isHexDigit(char ch)
    {
        return (ch >= '0' && ch <= '9') || (ch >= 'A' && ch <= 'F') || (ch >= 'a' && ch <= 'f');
    }
    
    /**
     * Writes the low byte first, so 0x01020304 stores 04 03 02 01 at pos..pos+3. The array must
     * hold four bytes from pos.
     */
    public static void writeInt32LE(int value, byte[] array, int pos)
    {
        for (int i = 0; i < 4; i++)
        {
            array[pos + i] = (byte)value;
            value >>= 8;
        }
    }
    
    /**
     * Rounds with MathHelper.round before converting with TypeUtil.toInt32.
     */
    public static int toFixedPoint(double value)
    {
        double rounded = MathHelper.round(value);
        return TypeUtil.toInt32(rounded, 14);
    }
    
    /**
     * The handle is disposed in finally whether reading succeeds or throws.
     */
    public static byte[] readFileBytes(String fileName)
    {
        FileHandle streamWrapper = FileOps.openRead(fileName);
        try
        {
            return readAllBytes(streamWrapper);
        }
        finally
        {
            if (streamWrapper != null)
                streamWrapper.dispose();
        }
    }
    
    public static String bytesToHex(byte[] array)
    {
        return bytesToHexRange(array, 0, array.length, false);
    }
    
    /**
     * With reverseBytes set, starts at the last byte of the range and walks backward. So {0x12,
     * 0x34} gives "3412" reversed and "1234" otherwise, two chars per byte.
     */
    public static String bytesToHexRange(byte[] array, int startIdx, int length, boolean reverseBytes)
    {
        CharBuilder data = new CharBuilder(length * 2);
        int step = reverseBytes ? -1 : 1;
        if (reverseBytes)
            startIdx += length - 1;
        for (int n = 0; n < length; n++)
        {
            data.appendChars(toHexChars(array[startIdx]));
            startIdx += step;
        }
        return data.toString();
    }
    
    public static Byte[] boxBytes(byte[] bytes)
    {
        int size = bytes.length;
        Byte[] array = new Byte[size];
        for (int i = 0; i < size; i++)
        {
            array[i] = bytes[i];
        }
        return array;
    }
    
    /**
     * Restores the starting position after the read, so the next reader sees the same bytes again.
     */
    public static byte[] peekBytes(Stream stream, int count)
    {
        long origin = stream.getPosition();
        byte[] buf = new byte[count];
        stream.read(buf, 0, count);
        stream.setPosition(origin);
        return buf;
    }
    
    /**
     * Copies in 4096-byte chunks from the source's current position until read returns zero or
     * less. Neither stream is rewound or disposed here.
     */
    public static void copyStream(Stream srcStream, Stream dstStream)
    {
        if (srcStream == null)
            throw new ArgumentNullException("srcStream");
        if (dstStream == null)
            throw new ArgumentNullException("dstStream");
        byte[] buf = new byte[4096];
        while (true)
        {
            int numRead = srcStream.read(buf, 0, buf.length);
            if (numRead <= 0)
            {
                break;
            }
            dstStream.write(buf, 0, numRead);
        }
    }
    
    public static byte[] copyStream(Stream srcStream)
    {
        return readAllBytes(srcStream);
    }

    /**
     * The buffer size comes from getLength cast to int. The source is rewound to 0 first, so
     * earlier reads do not shorten the copy, and it is left at its end, not disposed.
     */
    public static byte[] readAllBytes(Stream srcStream)
    {
        if (srcStream == null)
            throw new ArgumentNullException("srcStream");
        byte[] dstBytes = new byte[(int)(srcStream.getLength())];
        final ByteBufferStream dstStream = new ByteBufferStream(dstBytes);
        try
        {
            srcStream.setPosition(0);
            copyStream(srcStream, dstStream);
        }
        finally
        {
            dstStream.dispose();
        }
        return dstBytes;
    }
    
    /**
     * Moves the position up to the next block boundary and first grows the stream when that
     * boundary lies past its end. For example, position 10 and block 8 give length of at least 16
     * and position 16.
     */
    public static void alignStream(Stream stream, int block)
    {
        int align = alignToBlock(stream.getPosition(), block);
        if (stream.getLength() < align)
        {
            stream.setLength(align);
        }
        stream.setPosition(align);
    }
    
    /**
     * True when at least requiredNumber bytes lie between the base stream's position and its
     * length.
     */
    public static boolean hasEnoughBytes(BinaryReader reader, int requiredNumber)
    {
        return requiredNumber <= reader.getBaseStream().getLength() - reader.getBaseStream().getPosition();
    }
    
    public static boolean equalsIgnoreCase(String a, String b)
    {
        return a.equalsIgnoreCase(b);
    }
    
    /**
     * Returns true when strA sorts equal to or after strB. When ignorecase is set, both strings
     * are lowercased first.
     */
    public static boolean compareStrings(String strA, String strB, boolean ignorecase)
    {
        String strA1 = strA;
        String strB1 = strB;
        if (ignorecase)
        {
            strA1 = StringHelper.toLower(strA);
            strB1 = StringHelper.toLower(strB);
        }
        return StringHelper.compare(strA1, strB1) >= 0;
    }
    
    /**
     * True when the sizes match within eps either as given or with width and height swapped. For
     * example, 10×20 and 20.001×9.999 match with eps 0.01 through the second test.
     */
    public static boolean isSwappedNear(SizeF sizeA, SizeF sizeB, double eps)
    {
        if (MathHelper.abs(sizeA.getWidth() - sizeB.getWidth()) <= eps && MathHelper.abs(sizeA.getHeight() - sizeB.getHeight()) <= eps)
        {
            return true;
        }
        return (MathHelper.abs(sizeA.getWidth() - sizeB.getHeight()) <= eps && MathHelper.abs(sizeA.getHeight() - sizeB.getWidth()) <= eps);
    }
}
