/*
 * Decodes bitmap brush data from a binary stream in which one object spans objectOffset to
 * objectOffset + objectSize. readBrush checks the stream position against that end and may hand
 * off to readDibBits, which reads the header at infoOffset and the pixels at dataOffset.
 * readPatternBrush instead reads a header at the current position and sizes its pixels with
 * computeRecordSize. Pixel reads pass through checkObjectBounds first.
 */
package com.aspose.slides.internal.wmf.objects;

import com.aspose.slides.exceptions.InvalidDataException;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.graphics2.BitmapCoreHeader;
import com.aspose.slides.internal.graphics2.BitmapInfoHeader;
import com.aspose.slides.internal.graphics2.CharValue;
import com.aspose.slides.internal.graphics2.ImageHeader;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.textlayout4.IntValue;
import com.aspose.slides.ms.System.MathHelper;

public class DibBrushReader extends WmfObjectReader
{
	/**
	 * objectOffset + objectSize is the end that readBrush and checkObjectBounds measure against.
	 */
	private final long objectOffset;
	private final int objectSize;
	/**
	 * Relative to objectOffset, like dataOffset, and masked to unsigned 32 bits wherever it is
	 * added to it.
	 */
	private long infoOffset;
	private long infoSize;
	private long dataOffset;
	private long dataSize;
	/**
	 * A value of 0 rounds leftover header bytes down to a multiple of 4, 1 rounds down to a
	 * multiple of 2, and any other value reads none.
	 */
	private int compressionMode;

	/**
	 * infoSize stays zero, so readBrush never decodes on an instance built with this constructor.
	 */
	public DibBrushReader(long objectOffset, int objectSize)
	{
		this.objectOffset = objectOffset;
		this.objectSize = objectSize;
	}

	/**
	 * Uses |height| times the padded scan line for a core header, or for an info header with
	 * compression 0, 3 or 11. Any other compression returns the header's stored image size.
	 */
	private static int computeRecordSize(CharValue value)
	{
		int sizeImage;
		int lengthScanLine;
		boolean isV4 = TypeUtil.isInstance(value.getHeader(), BitmapInfoHeader.class);
		ImageHeader dibBrush = value.getHeader();
		if (isV4)
		{
			BitmapInfoHeader infoHeader = TypeUtil.cast(dibBrush, BitmapInfoHeader.class);
			switch ((int) infoHeader.getCompression())
			{
				case 0:
				case 3:
				case 11:
				{
					lengthScanLine = (infoHeader.getWidth() * (infoHeader.getPlanes() & 0xffff) * (infoHeader.getBitCount() & 0xffff) + 0x1F) & ~0x1F;
					sizeImage = infoHeader.getHeight();
					break;
				}
				default:
				{
					return (int) infoHeader.getImageSize();
				}
			}
		}
		else
		{
			BitmapCoreHeader infoHeader = TypeUtil.cast(dibBrush, BitmapCoreHeader.class);
			lengthScanLine = ((((infoHeader.getWidth() & 0xffff) * (infoHeader.getPlanes() & 0xffff)) * (infoHeader.getBitCount() & 0xffff)) + 0x1F) & ~0x1F;
			sizeImage = infoHeader.getHeight() & 0xffff;
		}
		// scan lines are padded to 32 bits, converted from bits to bytes
		lengthScanLine = (lengthScanLine) / 8;
		// Example: width 10, 1 plane and 24 bits give (240 + 31) & ~31 = 256 bits, or 32 bytes per
		// line. An info-header height of -5 then yields 160 bytes.
		return MathHelper.abs(sizeImage) * lengthScanLine;
	}

	/**
	 * A range ending exactly at the object end passes; a negative length throws.
	 */
	private void checkObjectBounds(long start, long length)
	{
		if (length < 0 || start + length > objectOffset + objectSize)
		{
			throw new InvalidDataException("Data exceeds the object size.");
		}
	}

	public DibBrushReader(long objectOffset, int objectSize, long infoOffset, long infoSize, long dataOffset, long dataSize, int compressionMode)
	{
		this.objectOffset = objectOffset;
		this.objectSize = objectSize;
		this.infoOffset = infoOffset;
		this.infoSize = infoSize;
		this.dataOffset = dataOffset;
		this.dataSize = dataSize;
		this.compressionMode = compressionMode;
	}

	/**
	 * check counts the object bytes not yet read. For example, an object at 100 of size 40 with
	 * the position at 120 gives check 20. A positive check decodes when infoSize is nonzero and
	 * otherwise seeks by check and returns null; zero returns null; a negative check throws.
	 */
	public final CharValue readBrush(BinaryReader reader)
	{
		CharValue result;
		int check = (int)(objectOffset + objectSize - reader.getBaseStream().getPosition());
		if (check > 0)
		{
			if ((infoSize & 0xFFFFFFFFL) > 0)
			{
				result = readDibBits(reader);
			}
			else
			{
				result = null;
				reader.getBaseStream().seek(check, 1);
			}
		}
		else if (check < 0)
		{
			throw new InvalidDataException("Readed more bytes than the object size.");
		}
		else
		{
			result = null;
		}
		return result;
	}

	/**
	 * A stored header size of 12 selects a core header with 16-bit width and height. Any other
	 * size selects an info header with 32-bit fields.
	 */
	private com.aspose.slides.internal.graphics2.CharValue readDibBits(BinaryReader reader)
	{
		long headerSize;
		reader.getBaseStream().seek(objectOffset + (infoOffset & 0xFFFFFFFFL), 0);
		CharValue result = new CharValue();
		headerSize = reader.readUInt32();

		ImageHeader brushHeader;
		reader.getBaseStream().seek(objectOffset + (infoOffset & 0xFFFFFFFFL) + 4, 0);
		if ((headerSize & 0xFFFFFFFFL) == 12)
		{
			brushHeader = new BitmapCoreHeader();
			brushHeader.setOffset(headerSize);
			BitmapCoreHeader coreheader = (BitmapCoreHeader)brushHeader;

			coreheader.setWidth(reader.readUInt16());
			coreheader.setHeight(reader.readUInt16());
			brushHeader.setPlanes(reader.readUInt16());
			brushHeader.setReserved(reader.readUInt16() & 0xffff);

			coreheader.getWidth();
			brushHeader.getPlanes();
			brushHeader.getBitCount();
			MathHelper.abs(coreheader.getHeight() & 0xffff);
		}
		else
		{
			brushHeader = new BitmapInfoHeader();
			brushHeader.setOffset(headerSize);
			BitmapInfoHeader infoHeader = (BitmapInfoHeader)brushHeader;
			infoHeader.setWidth(reader.readInt32());
			infoHeader.setHeight(reader.readInt32());
			brushHeader.setPlanes(reader.readUInt16());
			brushHeader.setReserved(reader.readUInt16() & 0xffff);
			infoHeader.setCompression(reader.readUInt32() & 0xFFFFFFFFL);
			infoHeader.setImageSize(reader.readUInt32());
			infoHeader.setXPelsPerMeter(reader.readInt32());
			infoHeader.setYPelsPerMeter(reader.readInt32());
			infoHeader.setColorUsed(reader.readUInt32());
			infoHeader.setColorImportant(reader.readUInt32());

			switch ((int) infoHeader.getCompression())
			{
				case 0:
				case 3:
				case 0x0B:
				{
					infoHeader.getWidth();
					brushHeader.getPlanes();
					brushHeader.getBitCount();
					MathHelper.abs(infoHeader.getHeight());
					break;
				}
				default:
				{
					infoHeader.getImageSize();
				}
			}
		}

		// An info header consumes 40 bytes from the header start, so an infoSize of 52 leaves a
		// rest of 12.
		int rest = (int)((infoSize & 0xFFFFFFFFL) - (long)((reader.getBaseStream().getPosition() - (objectOffset + (infoOffset & 0xFFFFFFFFL)) & 0xFFFFFFFFL)));
		if (rest > 3)
		{
			int remainder = 0;
			switch (compressionMode)
			{
				case 0:
				{
					// Example: a rest of 14 gives 12 in mode 0 and 14 in mode 1.
					remainder = (int)(rest & ~3);
					break;
				}
				case 1:
				{
					remainder = (int)(rest & ~1);
					break;
				}
			}
			checkObjectBounds(reader.getBaseStream().getPosition(), remainder);
			result.setHeaderBytes(reader.readBytes(remainder));
		}

		// The bounds check runs before the seek, so an oversized dataSize throws before the stream
		// moves.
		checkObjectBounds(objectOffset + (dataOffset & 0xFFFFFFFFL), dataSize & 0xFFFFFFFFL);
		reader.getBaseStream().seek(objectOffset + (dataOffset & 0xFFFFFFFFL), 0);
		result.setHeader(brushHeader);
		result.setBits(reader.readBytes((int)dataSize));

		return result;
	}

	/**
	 * Seeks back after peeking the size, so the header reader starts at the size field. Any bytes
	 * between the header end and a pixel block that ends exactly at the object end are read first
	 * as header bytes.
	 */
	public IntValue readPatternBrush(BinaryReader reader)
	{
		long pos = reader.getBaseStream().getPosition();
		long headerSize;

		CharValue image = new CharValue();
		headerSize = reader.readUInt32();
		reader.getBaseStream().seek(pos, 0);

		image.setHeader(((headerSize & 0xFFFFFFFFL) == 12) ? (BitmapCoreHeader)(new BitmapCoreHeaderReader().read(reader)) : (BitmapInfoHeader)(new BitmapInfoHeaderReader().read(reader)));

		pos = reader.getBaseStream().getPosition();

		int imageSize = computeRecordSize(image);
		checkObjectBounds(pos, imageSize);
		// Example: an object end of 200, a position of 40 and 128 pixel bytes leave a rest of 32.
		long rest = (objectOffset + objectSize - (pos + imageSize));
		if (rest > 0)
		{
			image.setHeaderBytes(reader.readBytes((int)rest));
		}
		image.setBits(reader.readBytes(imageSize));

		return image;

	}
}
