/*
 * Builds an Eot header followed by font data in a buffer sized exactly in advance. build first
 * serializes the whole font big-endian through FontWriter and optionally replaces it with
 * EotSerializer's compressed form. It then writes header fields taken from the OS/2, head and cmap
 * tables in a fixed order, with each static helper returning the number of bytes it wrote so
 * writePos advances. Every value written is also copied into the caller's EotHeader through the
 * one-element array argument.
 */
package com.aspose.slides.internal.coding;

import com.aspose.slides.internal.buffers.WritableDataBuffer;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.FileTransfer;
import com.aspose.slides.internal.font2.CmapTable;
import com.aspose.slides.internal.tables.HeadTable;
import com.aspose.slides.internal.font2.Os2Table;
import com.aspose.slides.internal.truetype.FontData;
import com.aspose.slides.internal.truetype.FontWriter;
import com.aspose.slides.internal.truetype.TableTags;

public class EotWriter
{
	private FontWriter tableEncoder;
	private static long flags;
	/**
	 * flagCompressed is OR'ed into the flags field only when compression was requested and the
	 * serializer returned data.
	 */
	private static long flagCompressed;
	private static byte version;
	private static long magicId;
	private static long unicodeRange;
	private static short reservedPadding;
	private static long eotVersion;
	private static short eotMagic;
	private boolean compress;

	static 
	{
		flags = 0;
		flagCompressed = 4;
		version = 1;
		magicId = 1346851650;
		unicodeRange = 0;
		reservedPadding = 0;
		// eotVersion is above 131073, so computeTotalSize and build both include the 20-byte
		// extended block; the two checks must stay in step or the buffer size will not match the
		// bytes written.
		eotVersion = 131074;
		eotMagic = 20556;
	}

	public EotWriter()
	{
		this.tableEncoder = FontWriter.getInstance();
		this.compress = false;
	}

	public EotWriter(boolean compress)
	{
		this.tableEncoder = FontWriter.getInstance();
		this.compress = compress;
	}

	private static int writeShortField(int offset, WritableDataBuffer writer)
	{
		return writer.writeUInt16(offset, reservedPadding);
	}

	/**
	 * Writes the four Unicode range words and returns the bytes written, which is the position
	 * after the fourth word minus the starting offset.
	 */
	private static int writeTableSizes(int offset, Os2Table os2, WritableDataBuffer writer)
	{
		int total = 0;
		int i = offset + writer.writeUInt32(offset, os2.getUnicodeRange1());
		int i2 = i + writer.writeUInt32(i, os2.getUnicodeRange2());
		int i3 = i2 + writer.writeUInt32(i2, os2.getUnicodeRange3());
		total += i3 + writer.writeUInt32(i3, os2.getUnicodeRange4()) - offset;
		return total;
	}

	private static int writeFontData(int offset, Os2Table os2, WritableDataBuffer writer)
	{
		byte[] panose = os2.getPanose();
		return writer.writeBytes(offset, panose, 0, panose.length);
	}

	/**
	 * Writes a 16-bit length prefix and then the bytes, returning the prefix size plus the array
	 * length; an empty name gives only the zero prefix.
	 */
	private static int writeByteArray(int offset, byte[] data, WritableDataBuffer writer)
	{
		int total = 0;
		int i = offset + writer.writeUInt16(offset, (short) (data.length));
		total += (i + writer.writeBytes(i, data, 0, data.length) - offset);
		return total;
	}

	/**
	 * Swaps each adjacent byte pair in place, reversing the byte order of 16-bit units; a missing
	 * entry becomes an empty array so later length reads work.
	 */
	private static byte[] swapByteOrder(byte[] data)
	{
		if (data == null)
		{
			return new byte[0];
		}
		for (int i = 0; i < data.length; i += 2)
		{
			byte b = data[i];
			data[i] = data[i + 1];
			data[i + 1] = b;
		}
		return data;
	}

	/**
	 * The 100 fixed bytes cover every header field build writes before the extended block,
	 * counting a 10-byte PANOSE array, four 2-byte name length prefixes and six 2-byte padding
	 * fields. Names of 10, 20, 8 and 30 bytes with 5000 bytes of font data give 100 + 68 + 5000 +
	 * 20 = 5188.
	 */
	private static long computeTotalSize(int lenFamilyName, int lenSubfamilyName, int lenVersionName, int lenFullName, int lenFontData)
	{
		long size = 0;
		int len1 = 1 * lenFamilyName;
		int len2 = 1 * lenSubfamilyName;
		int len3 = 1 * lenVersionName;
		int len4 = 1 * lenFullName;
		int len5 = 1 * lenFontData;
		// version-dependent extended stuff
		int version = 0;
		if (eotVersion > 131073L)
		{
			version = 20;
		}
		size += 100 + len1 + len2 + len3 + len4 + len5 + version;
		return size;
	}

	private static WritableDataBuffer createWriter(int size)
	{
		return WritableDataBuffer.allocate(size);
	}

	/**
	 * Writes four copies of unicodeRange, which is 0, so this region is all zero.
	 */
	private static int writeQuadFields(int offset, WritableDataBuffer writer)
	{
		int total = 0;

		for (int i = 0; i < 4; i++)
		{
			total += writer.writeUInt32(offset + total, EotWriter.unicodeRange);
		}
		return total;
	}

	/**
	 * total ends as (offset + n1) + (n2 - offset) = n1 + n2, the byte count of both code page
	 * words, not a position.
	 */
	private static int writeNameRange(int offset, Os2Table os2, WritableDataBuffer writer)
	{
		int total = 0;
		total += writer.writeUInt32(offset, os2.getCodePageRange1()) + offset;
		total += writer.writeUInt32(total, os2.getCodePageRange2()) - offset;
		return total;
	}

	public final WritableDataBuffer build(FontData surfaceFont, EotHeader[] eotHeader)
	{
		// The caller passes a one-element array and receives a fresh header in slot 0, replacing
		// any earlier one.
		eotHeader[0] = new EotHeader();

		FileTransfer fileTransfer = new FileTransfer((new ByteBufferStream()));
		fileTransfer.setBigEndian(true);

		this.tableEncoder.write(surfaceFont, fileTransfer);

		byte[] fontData = ((ByteBufferStream)fileTransfer.getBaseStream()).toArray();

		CmapTable cmap = (CmapTable)surfaceFont.getTable(TableTags.CMAP);

		byte[] familyName = EotWriter.swapByteOrder(cmap.getEntryBytes(3, 1, 1033, 1));
		byte[] subfamilyName = EotWriter.swapByteOrder(cmap.getEntryBytes(3, 1, 1033, 2));
		byte[] versionName = EotWriter.swapByteOrder(cmap.getEntryBytes(3, 1, 1033, 5));
		byte[] fullName = EotWriter.swapByteOrder(cmap.getEntryBytes(3, 1, 1033, 4));

		long eotFlags = EotWriter.flags;

		if (compress)
		{
			EotSerializer eotSerializer = new EotSerializer();
			byte[] data = eotSerializer.serialize(surfaceFont);
			// A null result, which occurs when the name or cleared table is missing, leaves the
			// uncompressed font data and the flags unchanged.
			if (data != null)
			{
				eotFlags |= EotWriter.flagCompressed;
				fontData = data;
			}
		}

		long totalLength = computeTotalSize(familyName.length, subfamilyName.length, versionName.length, fullName.length, fontData.length);

		// The buffer is allocated at the computed size, so each write below must match the count
		// that computeTotalSize assumed.
		WritableDataBuffer writer = createWriter((int)(totalLength));

		int writePos = 0;

		Os2Table os2 = (Os2Table)surfaceFont.getTable(TableTags.OS2);

		writePos += writer.writeUInt32(writePos, totalLength);
		// Masking with 0xFFFFFFFF keeps the mirrored header values as unsigned 32-bit numbers in
		// the long fields.
		eotHeader[0].totalSize = (totalLength & 0xFFFFFFFFL);

		writePos += writer.writeUInt32(writePos, fontData.length);
		eotHeader[0].fontDataLength = (fontData.length & 0xFFFFFFFFL);

		writePos += writer.writeUInt32(writePos, EotWriter.eotVersion);
		eotHeader[0].versionValue = (EotWriter.eotVersion & 0xFFFFFFFFL);

		writePos += writer.writeUInt32(writePos, eotFlags);
		eotHeader[0].flagBits = (eotFlags & 0xFFFFFFFFL);

		writePos += writeFontData(writePos, os2, writer);
		eotHeader[0].fontData = os2.getPanose();

		writePos += writer.writeByte(writePos, EotWriter.version);
		eotHeader[0].eotVersionByte = EotWriter.version;

		// Only bit 0 of fsSelection is kept, as the italic byte.
		writePos += writer.writeByte(writePos, (byte)(os2.getFsSelection() & 0x1));
		eotHeader[0].italic = (byte)(os2.getFsSelection() & 0x1);

		writePos += writer.writeUInt32(writePos, os2.getWeightClass());
		eotHeader[0].flags = (os2.getWeightClass() & 0xFFFFFFFFL);

		writePos += writer.writeUInt16(writePos, (short)os2.getFsType());
		eotHeader[0].charset = (os2.getFsType() & 0xFFFF);

		writePos += writer.writeUInt16(writePos, EotWriter.eotMagic);
		writePos += writeTableSizes(writePos, os2, writer);

		eotHeader[0].unicodeRanges = new long[]
		{
			(os2.getUnicodeRange1() & 0xFFFFFFFFL),
			(os2.getUnicodeRange2() & 0xFFFFFFFFL),
			(os2.getUnicodeRange3() & 0xFFFFFFFFL),
			(os2.getUnicodeRange4() & 0xFFFFFFFFL)
		};

		writePos += writeNameRange(writePos, os2, writer);
		eotHeader[0].codePageRanges = new long[]
		{
			(os2.getCodePageRange1() & 0xFFFFFFFFL),
			(os2.getCodePageRange2() & 0xFFFFFFFFL)
		};

		HeadTable head = (HeadTable)surfaceFont.getTable(TableTags.HEAD);

		writePos += writer.writeUInt32(writePos, head.getCheckSumAdjustment());
		eotHeader[0].rootStringSize = (head.getCheckSumAdjustment() & 0xFFFFFFFFL);

		writePos += writeQuadFields(writePos, writer);
		writePos += writeShortField(writePos, writer);
		eotHeader[0].reserved6 = (reservedPadding & 0xFFFF);

		writePos += EotWriter.writeByteArray(writePos, familyName, writer);
		eotHeader[0].familyNameSize = (familyName.length & 0xFFFF);
		eotHeader[0].familyName = familyName;

		writePos += writeShortField(writePos, writer);
		eotHeader[0].reserved1 = (reservedPadding & 0xFFFF);

		writePos += writeByteArray(writePos, subfamilyName, writer);
		eotHeader[0].subfamilyNameSize = (subfamilyName.length & 0xFFFF);
		eotHeader[0].subfamilyName = subfamilyName;

		writePos += writeShortField(writePos, writer);
		eotHeader[0].reserved2 = (reservedPadding & 0xFFFF);

		writePos += writeByteArray(writePos, versionName, writer);
		eotHeader[0].versionNameSize = (versionName.length & 0xFFFF);
		eotHeader[0].versionName = versionName;

		writePos += writeShortField(writePos, writer);
		eotHeader[0].reserved3 = (reservedPadding & 0xFFFF);

		writePos += writeByteArray(writePos, fullName, writer);
		eotHeader[0].fullNameSize = (fullName.length & 0xFFFF);
		eotHeader[0].fullName = fullName;

		writePos += writeShortField(writePos, writer);
		eotHeader[0].reserved4 = (reservedPadding & 0xFFFF);

		writePos += writeShortField(writePos, writer);
		eotHeader[0].reserved5 = (reservedPadding & 0xFFFF);

		if (EotWriter.eotVersion > 131073L)
		{
			writePos += writer.writeUInt32(writePos, EotWriter.magicId);

			writePos += writer.writeUInt32(writePos, 0L);
			writePos += writeShortField(writePos, writer);
			writePos += writeShortField(writePos, writer);
			writePos += writer.writeUInt32(writePos, 0L);
			writePos += writer.writeUInt32(writePos, 0L);
		}

		// Font data fills the remainder; its length was counted by computeTotalSize, so it ends at
		// the buffer's end when the header used the counted 100 + 20 bytes.
		writer.writeBytes(writePos, fontData, 0, fontData.length);

		return writer;
	}
}
