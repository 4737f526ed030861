/*
 * Writes a PNG file to a caller-supplied stream chunk by chunk. The constructor emits the
 * signature at once, and callers then add IHDR, optional iCCP and PLTE, IDAT and IEND in that
 * order. Every chunk passes through writeChunk, which frames it with a length and a CRC computed
 * from a lazily built static table.
 */
package com.aspose.slides.internal.image;

import com.aspose.slides.internal.eg.DeflaterStream;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;

public class PngWriter
{
	private static final byte[] pngSignature = { -119, 80, 78, 71, 13, 10, 26, 10 };

	private static final byte[] ihdrType = toAsciiBytes("IHDR");

	private static final byte[] iccpType = toAsciiBytes("iCCP");

	private static final byte[] plteType = toAsciiBytes("PLTE");

	private static final byte[] idatType = toAsciiBytes("IDAT");

	private static final byte[] iendType = toAsciiBytes("IEND");

	/**
	 * Built on first use and shared by all writers. initCrcTable builds the full array before
	 * publishing it.
	 */
	private static long[] crcTable;

	private Stream stream;

	// CRC-32 update over the given bytes, kept in the low 32 bits.
	private static long updateCrc(long crc, byte[] buf, int offset, int len)
	{
		if (crcTable == null)
		{
			initCrcTable();
		}

		for (int n = 0; n < len; n++)
		{
			// crc is kept in a long and masked to 32 bits so that Java's signed arithmetic never
			// leaks into the upper bits.
			crc = ((crc & 0xFFFFFFFFL) >> 8 ^ crcTable[(int)(((crc & 0xFFFFFFFFL) ^ (buf[(n + offset)] & 0xFF)) & 0xFF)]) & 0xFFFFFFFFL;
		}

		return crc;
	}

	private static void initCrcTable()
	{
		if (crcTable != null)
		{
			return;
		}
		long[] table = new long[256];
		long[] crc2 = new long[1];
		for (long n = 0L; (n & 0xFFFFFFFFL) < 256L; n += 1L)
		{
			crc2[0] = n;

			for (int k = 0; k < 8; k++)
			{
				// Each table entry is its index shifted right eight times, XORing in the constant
				// whenever the low bit is set.
				crc2[0] = ((crc2[0] & 1L & 0xFFFFFFFFL) != 0L ? 3988292384L ^ crc2[0] >> 1 : crc2[0] >> 1);

				crc2[0] &= 0xFFFFFFFFL;
			}

			table[(int)n] = crc2[0];
		}
		crcTable = table;
	}

	public final void writeIend()
	{
		writeChunk(iendType, new byte[0]);
	}

	public final void writePlte(byte[] data)
	{
		writeChunk(plteType, data);
	}

	public final void writeInt(int value)
	{
		writeBigEndianInt(value, this.stream);
	}

	public final void writeIhdr(int width, int height, int bitsPerComponent, int colorType)
	{
		ByteBufferStream ms = new ByteBufferStream();
		try
		{
			writeBigEndianInt(width, ms);
			writeBigEndianInt(height, ms);
			// The 13-byte IHDR payload is width, height, bit depth and colour type, then three
			// zero bytes for compression method, filter method and interlace method.
			ms.writeByte((byte)bitsPerComponent);
			ms.writeByte((byte)colorType);
			ms.writeByte((byte)0);
			ms.writeByte((byte)0);
			ms.writeByte((byte)0);
			writeChunk(ihdrType, ms.toArray());
		}
		finally
		{
			ms.dispose();
		}
	}

	/**
	 * Most significant byte first, so 0x01020304 is written as 01 02 03 04.
	 */
	public static void writeBigEndianInt(int value, Stream stream)
	{
		stream.writeByte((byte)(value >> 24));
		stream.writeByte((byte)(value >> 16));
		stream.writeByte((byte)(value >> 8));
		stream.writeByte((byte)value);
	}

	public final void writeIccp(byte[] data)
	{
		ByteBufferStream ms = new ByteBufferStream();
		try
		{
			// A fixed prefix precedes the deflated profile in the chunk payload.
			ms.writeByte((byte)73);
			ms.writeByte((byte)67);
			ms.writeByte((byte)67);
			ms.writeByte((byte)0);
			ms.writeByte((byte)0);

			DeflaterStream flate = new DeflaterStream(ms);
			try
			{
				flate.write(data, 0, data.length);
			}
			finally
			{
				flate.dispose();
			}
			writeChunk(iccpType, ms.toArray());
		}
		finally
		{
			ms.dispose();
		}
	}

	public final void writeIdat(byte[] data, int rowBytes)
	{
		int count = rowBytes;
		ByteBufferStream ms = new ByteBufferStream();
		try
		{
			DeflaterStream flate = new DeflaterStream(ms);
			try
			{
				int i = 0;
				// Each row is preceded by filter type 0.
				for (i = 0; i < data.length - count; i += count)
				{
					flate.writeByte((byte)0);
					flate.write(data, i, count);
				}

				count = data.length - i;
				if (count > 0)
				{
					flate.writeByte((byte)0);
					flate.write(data, i, count);
				}
			}
			finally
			{
				flate.dispose();
			}
			writeChunk(idatType, ms.toArray());
		}
		finally
		{
			ms.dispose();
		}
	}

	public final void writeChunk(byte[] type, byte[] data)
	{
		long crc;
		// The length counts only the data; the CRC covers the type and data but not the length.
		writeInt(data.length);
		this.stream.write(type, 0, 4);
		this.stream.write(data, 0, data.length);

		// The CRC starts with all bits set and is inverted at the end, as PNG requires.
		crc = 4294967295L;
		crc = updateCrc(crc, type, 0, type.length);
		crc = updateCrc(crc, data, 0, data.length);
		crc = (int)((crc ^ 0xFFFFFFFFL) & 0xFFFFFFFFL);
		writeInt((int)crc);
	}

	private static byte[] toAsciiBytes(String text)
	{
		if (text == null)
		{
			return null;
		}
		byte[] bytes = new byte[text.length()];
		for (int i = 0; i < bytes.length; i++)
		{
			// Each character is truncated to one byte, which is only faithful for ASCII chunk
			// names.
			bytes[i] = (byte)text.charAt(i);
		}
		return bytes;
	}

	public PngWriter(Stream stream)
	{
		this.stream = stream;
		// The signature is written on construction, so the stream must be positioned where the PNG
		// starts.
		this.stream.write(pngSignature, 0, pngSignature.length);
	}
}
