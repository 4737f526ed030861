package com.aspose.slides.internal.imaging5;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.binary.ArrayUtils;
import com.aspose.slides.internal.binary.ByteSwap;
import com.aspose.slides.internal.binary.ReaderWrapper;
import com.aspose.slides.internal.binary.StreamUtils;
import com.aspose.slides.internal.binary.Units;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringExtensions;

public class ImageFormatDetector {

	// indices 11, 12 and 13 are the PNG chunk types IHDR, pHYs and IEND
	private static final NameTable tokenTable = new NameTable("bmp", "emf", "jpg", "jpeg", "png", "wmf", "pict", "pct", "gif", "tif",
			"tiff", "IHDR", "pHYs", "IEND");

	/**
	 * Rewinds the stream first and returns detectVectorType codes, which differ from
	 * detectImageType codes.
	 */
	public static int detectFromStream(Stream stream) {
		stream.setPosition(0L);
		byte[] buf = StreamUtils.readBytes(stream, 512);
		return detectVectorType(buf);
	}

	/**
	 * Divides a per-meter count by 39.37 inches per meter to give a per-inch value; 3780 pixels
	 * per meter gives about 96.0.
	 */
	public static double inchesToMeters(int inches) {
		return inches / 39.37007874015748d;
	}

	// type codes: 1 emf, 2 wmf, 3 pict, 4 jpeg, 5 png, 6 bmp, 7 gif, 8 tiff, 0 unknown
	public static int detectImageType(byte[] data) {
		// Order matters because both WMF forms are tested first, and any runtime exception from
		// short or malformed data yields 0.
		try {
			if (data == null || data.length == 0)
				return 0;
			if (isWmfFile(data))
				return 2;
			if (isPlaceableWmf(data))
				return 2;
			if (isEmf(data))
				return 1;
			if (isJpeg(data))
				return 4;
			if (isPng(data))
				return 5;
			if (isBmp(data))
				return 6;
			if (isPict(data))
				return 3;
			if (isGif(data))
				return 7;
			if (isTiff(data))
				return 8;
			return 0;
		}
		catch (RuntimeException e) {
			return 0;
		}
	}

	public static Graphics createImageReader(PixelFormats format) {
        return Graphics.wrapGraphics(format);
	}

	public static boolean isTiff(byte[] data) {
		return TiffReader.isTiff(data);
	}

	private static void readExifSize(ReaderWrapper br, PointF2[] size) {
		long startPos = br.getStream().getPosition();
		int exifBlockLength = br.readInt32();
		String headerString = StringExtensions.newString(br.readChars(6));
		if (StringExtensions.equals(headerString, "Exif\u0000\u0000")) {
			TiffReader reader = new TiffReader(br);
			if (reader.getXResolution() > 0 && reader.getYResolution() > 0)
				size[0] = new PointF2((float) reader.getXResolution(), (float) reader.getYResolution());
		}
		// Always ends at the segment end given by its length field, whether or not an Exif block
		// was parsed.
		br.getStream().setPosition(startPos + (exifBlockLength & 0xFFFF));
	}

	public static ImageInfo loadByType(byte[] data, int type) {
		switch (type) {
		case 7:
			return loadGif(data);
		case 5:
			return loadPng(data);
		case 4:
			return loadJpeg(data);
		case 6:
			return loadBmp(data);
		case 3:
			return loadPict(data);
		case 8:
			return loadTiff(data);
		}

		// Unknown and vector types get a fixed 100 by 100 size at 96 dpi.
		return ImageInfo.createImageInfo(100, 100, 96.0, 96.0);
	}

	public static boolean isVectorType(int type) {
		// In detectImageType codes, 1 is emf and 2 is wmf.
		return type == 2 || type == 1;
	}

	public static String typeToString(int type) {
		switch (type) {
		case 5:
			return "png";
		case 6:
			return "bmp";
		case 1:
			return "emf";
		case 2:
			return "wmf";
		case 7:
			return "gif";
		case 4:
			return "jpeg";
		case 8:
			return "tif";
		case 3:
			return "pict";
		default:
			// Type 0 has no name and throws.
			throw new InvalidOperationException("Cannot convert image type to string.");
		}
	}

	private static void readJfifSize(ReaderWrapper br, PointF2[] size) {
		int jfifBlockLength = br.readInt32();
		br.getStream().seek(7L, 1);
		short units = (short) (br.readByte() & 0xff);
		int horizontalResolution = br.readInt32();
		int verticalResolution = br.readInt32();
		// Unit 1 is dots per inch, and unit 2 is dots per centimetre scaled to inches, so 118
		// becomes about 299.7; unit 0 leaves the size unchanged.
		switch (units) {
		case 1:
			size[0] = new PointF2(horizontalResolution & 0xFFFF, verticalResolution & 0xFFFF);
			break;
		case 2:
			size[0] = new PointF2((float) ((horizontalResolution & 0xFFFF) * 2.54), (float) ((verticalResolution & 0xFFFF) * 2.54));
			break;
		}
		// The 14 bytes already consumed are the length (2), the identifier and version (7), units
		// (1) and the two densities (2 each), so this lands on the next marker.
		br.getStream().seek((jfifBlockLength & 0xFFFF) - 14, 1);
	}

	private static boolean readJpegSegment(int header, ReaderWrapper br, PointF2[] size) {
		switch (header & 0xFFFF) {
		case 0xFFE0: // APP0 (JFIF)
			readJfifSize(br, size);
			return true;
		case 0xFFE1: // APP1 (Exif)
			readExifSize(br, size);
			return true;
		default:
			return false;
		}
	}

	public static boolean isVectorImage(byte[] data) {
		return isVectorType(detectImageType(data));
	}

	private static byte[] gifHeader = new byte[] { 0x47, 0x49, 0x46, 0x38, 0x39, 0x61 };

	/**
	 * Only PNG data is searched; offset ends as the index of the first gifHeader match, or -1.
	 */
	public static boolean tryFindGifOffset(byte[] data, int[] offset) {
		offset[0] = -1;
		if (!isPng(data))
			return false;

		offset[0] = ArrayUtils.indexOfSequence(data, 0, data.length, gifHeader);
		return offset[0] != -1;
	}

	public static byte[] toBmpBytes(BinaryReader br, int size) {
		int startPos = (int) br.getBaseStream().getPosition();

		BmpHeader header = new BmpHeader();
		header.readHeader(br);
		// Rewinds so the header is copied as well; the result is a 14-byte file header followed by
		// size bytes of the source.
		br.getBaseStream().setPosition(startPos);

		byte[] fd = new byte[size + 14];
		ByteBufferStream binStream = new ByteBufferStream(fd);
		try {
			BinaryWriter bw = new BinaryWriter(binStream);
			BmpFileHeader fileHeader = new BmpFileHeader();
			fileHeader.fileSize = (int) (fd.length);
			// 0x36 is 54, the 14-byte file header plus a 40-byte info header, with getHeaderSize
			// added after them.
			fileHeader.dataOffset = (int) ((header.getHeaderSize() + 0x36));
			fileHeader.writeTo(bw);
			bw.flush();

			br.read(fd, 14, size);
		}
		finally {
			binStream.dispose();
		}
		return fd;
	}

	public static byte[] extractBmpBytes(BinaryReader br, int paletteOffset, int tiffOffset) {
		int startPos = (int) br.getBaseStream().getPosition();
		int offsetBiBits;

		BmpHeader header = new BmpHeader();
		header.readHeader(br);
		boolean top = header.topDown;

		offsetBiBits = header.getHeaderSize() + 0x28;

		byte[] header_raw = br.readBytes(header.getHeaderSize());
		br.getBaseStream().setPosition(startPos + paletteOffset);

		byte[] bmp = new byte[offsetBiBits + tiffOffset + 14];
		ByteBufferStream binStream = new ByteBufferStream(bmp);
		try {
			BinaryWriter bw = new BinaryWriter(binStream);
			BmpFileHeader fileHeader = new BmpFileHeader();
			fileHeader.fileSize = (int) (bmp.length);
			fileHeader.dataOffset = (int) ((offsetBiBits + 14));
			fileHeader.writeTo(bw);

			header.writeHeader(bw);
			bw.write(header_raw);
			bw.flush();
			br.read(bmp, offsetBiBits + 14, tiffOffset);
		}
		finally {
			binStream.dispose();
		}
		// A top-down bitmap yields an empty array even though the buffer was filled.
		return top ? new byte[0] : bmp;
	}

	public static ImageInfo loadImage(byte[] data) {
		return loadByType(data, detectImageType(data));
	}

	public static ImageInfo loadBmp(byte[] data) {
		ByteBufferStream stream = new ByteBufferStream(data);
		try {
			// Skips the 14-byte file header; the height is made positive because top-down bitmaps
			// store it negative.
			stream.setPosition(14l);
			BinaryReader br = new BinaryReader(stream);
			BmpHeader header = new BmpHeader();
			header.readHeader(br);
			return ImageInfo.createImageInfo(
				header.width,
				MathHelper.abs(header.height),
				inchesToMeters(header.xPelsPerMeter),
				inchesToMeters(header.yPelsPerMeter)
			);
		}
		finally {
			stream.dispose();
		}
	}

	public static boolean isGif(byte[] data) {
		ByteBufferStream stream = new ByteBufferStream(data);
		try {
			BinaryReader reader = new BinaryReader(stream);
			int header = reader.readInt32();
			// "GIF" signature in the low three bytes
			return (header & 0xFFFFFF) == 0x464947;
		}
		finally {
			stream.dispose();
		}
	}

	public static boolean isPict(byte[] data) {
		ByteBufferStream stream = new ByteBufferStream(data);
		try {
			BinaryReader br = new BinaryReader(stream);
			br.readUInt16();
			br.readUInt16();
			br.readUInt16();
			br.readUInt16();
			br.readUInt16();
			// Words are read little-endian and swapped, so these comparisons use big-endian values
			// found after the first 10 bytes.
			int version = 0xFFFF & ByteSwap.reverseUInt16(br.readUInt16());

			if (version == 0x0111)
				return true;

			if (version != 0x0011)
				return false;

			version = 0xFFFF & ByteSwap.reverseUInt16(br.readUInt16());
			return version == 0x02FF;
		}
		finally {
			stream.dispose();
		}
	}

	public static ImageInfo loadGif(byte[] data) {
		ByteBufferStream stream = new ByteBufferStream(data);
		try {
			stream.setPosition(6l);
			BinaryReader reader = new BinaryReader(stream);
			int width = reader.readUInt16() & 0xFFFF;
			int height = reader.readUInt16() & 0xFFFF;
			return ImageInfo.createImageInfo(width, height, 0.0, 0.0);
		}
		finally {
			stream.dispose();
		}
	}

	public static boolean isWmfFile(byte[] data) {
		ByteBufferStream stream = new ByteBufferStream(data);
		try {
			BinaryReader reader = new BinaryReader(stream);
			short tp = (short) reader.readInt16();
			if (tp != 0 && tp != 1 && tp != 2)
				return false;
			short size = (short) reader.readInt16();
			if (size != 9)
				return false;
			// Skips the remaining fields; the whole header is 18 bytes, which matches the 9 words
			// checked above.
			reader.readInt16();
			reader.readInt32();
			reader.readInt16();
			reader.readInt32();
			short param = (short) reader.readInt16();

			return param == 0;
		}
		finally {
			stream.dispose();
		}
	}

	public static ImageInfo loadPng(byte[] data) {
		ByteBufferStream stream = new ByteBufferStream(data);
		try {
			ReaderWrapper br = new ReaderWrapper(stream);
			stream.setPosition(8L);

			boolean isDone = false;
			double resolutionX = 0.0;
			double resolutionY = 0.0;
			int width = 0;
			int height = 0;
			// Stops at IEND, after pHYs, or at the end of the data; a missing IHDR leaves width
			// and height at 0.
			while (!isDone && stream.getPosition() < stream.getLength()) {
				long chunkLength = br.readLong();
				String chunkType = StringExtensions.newString(br.readChars(4));
				switch (tokenTable.indexOf(chunkType)) {
				case 11: // IHDR
					width = br.readInt();
					height = br.readInt();
					// Steps back over the 8 bytes of width and height so the skip below, chunk
					// length plus 4 for the CRC, lands on the next chunk; IHDR with length 13
					// moves 17 bytes.
					stream.seek(-8L, 1);
					break;
				case 12: { // pHYs
					int resX = (int) br.readLong();
					int resY = (int) br.readLong();
					short units = (short) (br.readByte() & 0xff);
					if (units == 1) {
						resolutionX = inchesToMeters(resX);
						resolutionY = inchesToMeters(resY);
					}
				}
				// no break: reading stops after the pHYs chunk
				case 13: // IEND
					isDone = true;
					break;
				default:
					break;
				}

				// Skips the chunk data and its 4-byte CRC, with the length taken as unsigned
				// 32-bit.
				stream.seek((chunkLength & 0xFFFFFFFFL) + 4L & 0xFFFFFFFFL, 1);
			}

			return ImageInfo.createImageInfo(width, height, resolutionX, resolutionY);
		}
		finally {
			stream.dispose();
		}
	}

	public static ImageInfo loadJpeg(byte[] data) {
		ByteBufferStream stream = new ByteBufferStream(data);
		try {
			ReaderWrapper br = new ReaderWrapper(stream);
			br.readInt32(); // start-of-image marker
			int header = br.readInt32();
			PointF2 size = PointF2.EMPTY.copy();
			while (true) {
				if (stream.getPosition() > stream.getLength())
					throw new InvalidOperationException("Unexpected end of JPEG data.");
				// Any marker from 0xFFC0 to 0xFFCF ends the scan except 0xFFC4 and 0xFFCC, which
				// are skipped like other segments.
				if ((header & 0xFFF0) == 0xFFC0 && (header & 0xFFFF) != 0xFFC4 && (header & 0xFFFF) != 0xFFCC) {
					stream.seek(3L, 1); // skip the segment length and the sample precision
					// The frame header stores height before width, so height is read first and
					// width inside the call.
					int height = br.readInt32() & 0xFFFF;
					return ImageInfo.createImageInfo(br.readInt32() & 0xFFFF, height, size.getX(), size.getY());
				}

				// The helpers replace the array element rather than change the point, so the
				// result is copied back into size.
				PointF2[] sizeTmp = new PointF2[] {size};
				boolean isHeader = readJpegSegment(header, br, sizeTmp);
				sizeTmp[0].copyTo(size);
				if (!isHeader) {
					// The segment length counts its own two bytes, hence the minus 2 and the
					// rejection of values below 2.
					int segmentLength = br.readInt32() & 0xFFFF;
					if (segmentLength < 2)
						throw new InvalidOperationException("Invalid JPEG segment length.");
					stream.seek(segmentLength - 2, 1);
				}
				header = br.readInt32();
			}
		}
		finally {
			stream.dispose();
		}
	}

	public static boolean isPlaceableWmf(byte[] data) {
		ByteBufferStream stream = new ByteBufferStream(data);
		try {
			BinaryReader reader = new BinaryReader(stream);
			long id = reader.readUInt32() & 0xFFFFFFFFl;
			if (id != 0x9AC6CDD7L)
				return false;

			short handle = (short) reader.readInt16();
			return handle == 0;
		}
		finally {
			stream.dispose();
		}
	}

	public static ImageInfo loadTiff(byte[] data) {
		TiffReader reader = new TiffReader(data);
		return ImageInfo.createImageInfo(
			reader.getWidth(),
			reader.getHeight(),
			reader.getXResolution(),
			reader.getYResolution()
		);
	}

	public static ImageInfo loadPict(byte[] data) {
		ByteBufferStream stream = new ByteBufferStream(data);
		try {
			BinaryReader br = new BinaryReader(stream);
			br.readUInt16(); // skip the first word
			// The bounds are big-endian, and the extents in points are converted to EMU.
			int top = 0xFFFF & ByteSwap.reverseUInt16(br.readUInt16());
			int left = 0xFFFF & ByteSwap.reverseUInt16(br.readUInt16());
			int bottom = 0xFFFF & ByteSwap.reverseUInt16(br.readUInt16());
			int right = 0xFFFF & ByteSwap.reverseUInt16(br.readUInt16());

			return ImageInfo.createImageInfoWithBounds(
				left,
				top,
				right,
				bottom,
				Units.pointsToEmuRounded(right - left),
				Units.pointsToEmuRounded(bottom - top)
			);
		}
		finally {
			stream.dispose();
		}
	}

	public static boolean isWmf(byte[] data) {
		return isWmfFile(data) || isPlaceableWmf(data);
	}

	public static boolean isJpeg(byte[] data) {
		ByteBufferStream stream = new ByteBufferStream(data);
		int magicNumber;
		try {
			BinaryReader reader = new BinaryReader(stream);
			magicNumber = reader.readUInt16();
		}
		finally {
			stream.dispose();
		}
		// The bytes FF D8 read little-endian give 0xD8FF.
		return ((long) (magicNumber & 0xFFFF)) == 0xD8FFL;
	}

	public static boolean isEmf(byte[] data) {
		ByteBufferStream stream = new ByteBufferStream(data);
		try {
			BinaryReader reader = new BinaryReader(stream);

			if ((reader.readUInt32() & 0xFFFFFFFFl) != 0x01l) {
				return false;
			}

			// The first record must be type 1 and must carry the signature at byte 40.
			reader.getBaseStream().setPosition(40l);
			long header = reader.readUInt32();
			return (header & 0xFFFFFFFFl) == 0x464d4520L;
		}
		finally {
			stream.dispose();
		}
	}

	public static boolean isPng(byte[] data) {
		ByteBufferStream stream = new ByteBufferStream(data);
		try {
			BinaryReader reader =
				new BinaryReader(stream);
			long header = reader.readUInt32();// 4 bytes
			if ((header & 0xFFFFFFFFL) != 0x474E5089L) {
				return false;
			}
			header = reader.readUInt32();
			return (header & 0xFFFFFFFFL) == 0xA1A0A0DL;
		}
		finally {
			stream.dispose();
		}
	}

	// 3 emf, 4 and 5 emf with an EMF+ header record, 0 not an emf
	public static int detectEmfKind(byte[] data) {
		if (isEmf(data)) {
			ByteBufferStream stream = new ByteBufferStream(data);
			try {
				BinaryReader br = new BinaryReader(stream);

				br.readUInt32();
				// The header record's size is its second dword, so this seeks to the record that
				// follows it.
				long offset = br.readUInt32();
				br.getBaseStream().setPosition(offset & 0xFFFFFFFFl);

				long recordId = br.readUInt32() & 0xFFFFFFFFl;
				// Only a comment record (0x46) is examined further; its size and data size are
				// skipped before the identifier check.
				if (recordId != 0x46l) {
					return 3;
				}

				br.readInt32();
				br.readInt32();
				int miltoPix = br.readInt32();
				if (miltoPix != 0x2B464D45) {
					return 3;
				}

				short mrs = (short) (br.readUInt16() & 0xFFFF);
				if (mrs != 0x4001) {
					return 3;
				}

				int enhancedMfId = br.readUInt16();
				// Bit 0 of the flags word picks 5 over 4.
				return (enhancedMfId & 0xFFFF & 1) == 1 ? 5 : 4;
			}
			finally {
				stream.dispose();
			}
		}

		return 0;
	}

	public static boolean isBmp(byte[] data) {
		ByteBufferStream stream = new ByteBufferStream(data);
		try {
			BinaryReader reader = new BinaryReader(stream);

			// "BM" signature
			int id = (int) ((reader.readUInt16() & 0xFFFF) & 0xffffffffl);
			if (id != 0x4D42) {
				return false;
			}

			long bitmapSizeInBytes = reader.readUInt32();
			reader.readUInt32();
			long dataOffset = reader.readUInt32();

			// A file size of 0 is accepted; otherwise the data offset may not exceed it.
			if (((bitmapSizeInBytes & 0xFFFFFFFFl) != 0) && ((dataOffset & 0xFFFFFFFFl) > (bitmapSizeInBytes & 0xFFFFFFFFl))) {
				return false;
			}

			long infoHeaderSize = reader.readUInt32();
			boolean isCore = infoHeaderSize == 12L;

			if (!isCore && (infoHeaderSize & 0xFFFFFFFFl) < 16L) {
				return false;
			}

			// A 12-byte core header stores width and height as 16-bit values, read here as one
			// dword.
			if (isCore) {
				reader.readUInt32();
			}
			else {
				reader.readInt32(); // width
				reader.readInt32(); // height
			}

			int planes = (int) ((reader.readUInt16() & 0xFFFF) & 0xffffffffl);
			if (planes != 1) {
				return false;
			}

			int bitsPerPixel = (int) ((reader.readUInt16() & 0xFFFF) & 0xffffffffl);

			if (bitsPerPixel != 1 &&
				bitsPerPixel != 4 &&
				bitsPerPixel != 8 &&
				bitsPerPixel != 16 &&
				bitsPerPixel != 24 &&
				bitsPerPixel != 32) {
				return false;
			}

			return true;
		}
		finally {
			stream.dispose();
		}
	}

	// 1 wmf, 2 placeable wmf, otherwise the result of detectEmfKind
	public static int detectVectorType(byte[] data) {
		// Here WMF is 1 and placeable WMF 2, while detectImageType returns 2 for both.
		if (isWmfFile(data))
			return 1;
		if (isPlaceableWmf(data))
			return 2;
		return detectEmfKind(data);
	}


	/** The header information of the picture, marked when Android's decoders cannot read its format. */
	public static ImageInfo detect(byte[] data) {
		ImageInfo info = loadImage(data);
		if (info != null) {
			info.setConversionRequired(isConversionRequired(data));
		}
		return info;
	}

	/** JPEG, PNG, GIF and BMP are decoded as they are; other formats are converted first. */
	public static boolean isConversionRequired(byte[] data) {
		return !(isJpeg(data) || isPng(data) || isGif(data) || isBmp(data));
	}
}
