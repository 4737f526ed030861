/*
 * Static helpers that turn raw bytes from a BinaryReader or Stream into strings and primitive
 * arrays. Each array reader allocates an array of the requested count and fills it with one reader
 * call per element, in stream order. The string helpers decode UTF-16 bytes through
 * Encoding.getUnicode. alignStream moves a Stream forward to a boundary and uses no reader.
 */
package com.aspose.slides.internal.reader;

import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.Stream;

public class BinaryReaders
{
	/**
	 Decodes UTF-16 bytes up to the first two-byte zero terminator.
	*/
	public static String readTerminatedString(byte[] strBytes)
	{
		int endOffset = strBytes.length - 1;
		// The terminator is only matched at even offsets: for bytes {0x41, 0x00, 0x00, 0x00} the
		// pair at offset 2 is zero, so 2 bytes are decoded. A zero pair that straddles bytes 1 and
		// 2 is not taken as the end.
		for (int i = 0; i < strBytes.length - 1; i += 2)
			if (((int)strBytes[i] & 0xFF) == 0 && ((int)strBytes[i + 1] & 0xFF) == 0)
			{
				endOffset = i;
				break;
			}
		return Encoding.getUnicode().getString(strBytes, 0, endOffset);
	}

	public static String readUtf16StringLong(long charCount, BinaryReader reader)
	{
		return BinaryReaders.readUtf16String((int)charCount, reader);
	}

	public static float[] readFloatArrayLong(long elementCount, BinaryReader reader)
	{
		return readFloatArray((int)elementCount, reader);
	}

	public static String toUtf16String(short[] shorts)
	{
		byte[] bytes = new byte[shorts.length << 1];
		for (int i = 0; i < shorts.length; i++)
		{
			int idx = i << 1;
			// Each short is written low byte first, so 0x1234 becomes the bytes 0x34, 0x12 before
			// decoding.
			bytes[idx] = (byte)shorts[i];
			bytes[idx + 1] = (byte)(shorts[i] >> 8);
		}
		return Encoding.getUnicode().decode(bytes);
	}

	public static float[] readFloatArray(int elementCount, BinaryReader reader)
	{
		float[] items = new float[elementCount];
		for (int i = 0; i < elementCount; i++)
			items[i] = reader.readSingle();
		return items;
	}

	public static int[] readIntArray(int elementCount, BinaryReader reader)
	{
		int[] items = new int[elementCount];
		// readUInt16 values are stored in an int so they stay non-negative; readShortArray, by
		// contrast, keeps signed values from readInt16.
		for (int i = 0; i < elementCount; i++)
			items[i] = reader.readUInt16();
		return items;
	}

	/**
	 Skips ahead so that the stream position becomes a multiple of the alignment.
	*/
	public static void alignStream(Stream stream, int alignment)
	{
		// Position 10 with alignment 4 leaves a remainder of 2, so the stream moves 2 bytes to 12;
		// an already aligned position is left alone. An alignment of 0 throws ArithmeticException
		// at the remainder.
		int paddingWidthInBytes = (int)(stream.getPosition() % alignment);
		if (paddingWidthInBytes > 0)
			stream.seek(alignment - paddingWidthInBytes, 1);
	}

	public static long[] readLongArray(long elementCountLong, BinaryReader reader)
	{
		int elementCount = (int)(elementCountLong & 0xFFFFFFFFl);
		long[] items = new long[elementCount];
		for (int i = 0; i < elementCount; i++)
			items[i] = reader.readUInt32();
		return items;
	}

	public static short[] readShortArray(int elementCount, BinaryReader reader)
	{
		short[] items = new short[elementCount];
		for (int i = 0; i < elementCount; i++)
			items[i] = reader.readInt16();
		return items;
	}

	public static String readUtf16String(int charCount, BinaryReader reader)
	{
		// charCount counts UTF-16 code units, so twice that many bytes are read.
		byte[] bytes = reader.readBytes(charCount << 1);
		return Encoding.getUnicode().decode(bytes);
	}
}
