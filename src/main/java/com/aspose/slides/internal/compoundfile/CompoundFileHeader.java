/*
 * Reads and writes the fixed 76-byte start of a compound file. The stream constructor parses it,
 * first rejecting ZIP data and then any data without the 8-byte signature. It then checks the
 * sector shifts and the DIFAT count against the stream length. The no-argument constructor plus
 * the setters build a fresh header for writeHeader. Shifts are kept as exponents, and the size
 * getters turn them back into byte counts.
 */
package com.aspose.slides.internal.compoundfile;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.Stream;

public class CompoundFileHeader
{
	private static final byte[] signature = new byte[] {(byte)0xD0, (byte)0xCF, 0x11, (byte)0xE0, (byte)0xA1, (byte)0xB1, 0x1A, (byte)0xE1};
	private Stream stream = null;
	private byte[] headerBytes = new byte[8];
	private byte[] classId = new byte[16];
	private long minorVersion = 0L;
	private long majorVersion = 0L;
	private long byteOrder = 0xFFFE;
	private long sectorShift = 0;
	private long miniSectorShift = 0;
	private long fatSectorCount = 0;
	private long directoryStartSector = 0;
	private long miniStreamCutoff = 0;
	private long miniFatStartSector = 0L;
	private long miniFatSectorCount = 0L;
	private long difatStartSector = 0L;
	private long difatSectorCount = 0L;
	/**
	 * The bytes read by readHeader add up to exactly this many: 8 + 16 + 5 * 2 + 10 + 8 + 4 + 4 +
	 * 16 = 76.
	 */
	private final int headerSize = 76;

	public CompoundFileHeader()
	{
	}

	/**
	 * Turns a power-of-two size into its exponent by counting right shifts until 1 remains: 512
	 * gives 9 and 64 gives 6; the argument is expected to be positive.
	 */
	private int toShift(short argument)
	{
		int result = 0;
		// On zero, this clears sectorShift whichever setter called it, including
		// setMiniSectorShift.
		if (argument == 0)
		{
			sectorShift = 0;
			return 0;
		}

		while (argument != 1)
		{
			argument >>= 1;
			result++;
		}

		return result;
	}

	public final int getSectorSize()
	{
		return 1 << (int)sectorShift;
	}

	public final long getFatSectorCount()
	{
		return fatSectorCount;
	}

	public final int getMiniSectorSize()
	{
		return 1 << (int)miniSectorShift;
	}

	public CompoundFileHeader(Stream stream)
	{
		// Rejects streams too short for the fixed fields, before any reading starts.
		if (stream.getLength() < headerSize)
		{
			throw new ParseException("Insufficient header length.");
		}

		this.stream = stream;
		readHeader();
	}

	public final void setFatSectorCount(int value)
	{
		fatSectorCount = value;
	}

	public final void setMiniFatSectorCount(int value)
	{
		miniFatSectorCount = value;
	}

	public final void setMiniStreamCutoff(int value)
	{
			miniStreamCutoff = value;
	}

	public final long getDirectoryStartSector()
	{
			return directoryStartSector;
	}
		public final void setDirectoryStartSector(long value)
	{
			directoryStartSector = value & 0x00000000FFFFFFFFL;
	}

	public final void setDifatStartSector(long value)
	{
		difatStartSector = value;
	}

	public final void setMiniFatStartSector(long value)
	{
		miniFatStartSector = value;
	}

	public final void setDifatSectorCount(int value)
	{
		difatSectorCount = value;
	}

	public final void writeHeader(Stream stream)
	{
		BinaryWriter writer = new BinaryWriter(stream);
		writer.write(new byte[] {(byte)0xD0, (byte)0xCF, 0x11, (byte)0xE0, (byte)0xA1, (byte)0xB1, 0x1A, (byte)0xE1});
		// The class id is written as zeros; the value read into classId is not written back.
		writer.write(new byte[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
		// Minor version 0x3E and major version 3, each as two bytes with the low byte first.
		writer.writeByte((byte)0x3E);
		writer.writeByte((byte)0x00);
		writer.writeByte((byte)0x03);
		writer.writeByte((byte)0x00);

		// Writes the byte-order value low byte first, then high byte.
		writer.writeByte((byte)(byteOrder & (byte)0xFF));
		writer.writeByte((byte)(byteOrder >> 8 & (byte)0xFF));
		// The shifts are written as the constants 9 and 6 (512-byte sectors, 64-byte mini
		// sectors), not from sectorShift and miniSectorShift.
		writer.writeByte((byte)0x09);
		writer.writeByte((byte)0x00);
		writer.writeByte((byte)0x06);
		writer.writeByte((byte)0x00);
		writer.write(new byte[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0});

		// These counts and sector numbers are narrowed to int, so only their low 32 bits are
		// written.
		writer.writeInt32((int)fatSectorCount);
		writer.writeInt32((int)directoryStartSector);
		writer.write(new byte[] {0, 0, 0, 0});

		writer.writeInt32((int)miniStreamCutoff);
		writer.writeUInt32(miniFatStartSector & 0x00000000FFFFFFFFL);
		writer.writeInt32((int)miniFatSectorCount);
		writer.writeInt32((int)difatStartSector);
		writer.writeInt32((int)difatSectorCount);
		writer.flush();
	}

	public final void setMiniSectorShift(short value)
	{
		miniSectorShift = toShift(value);
	}

	public final void setSectorShift(short value)
	{
		sectorShift = toShift(value);
	}

	public final void setByteOrder(short value)
	{
		byteOrder = value;
	}

	private void readHeader()
	{
		BinaryReader reader = new BinaryReader(stream);
		headerBytes = reader.readBytes(8);
		
		
		// Checks for the ZIP local-file signature first, so that ZIP input gets its own message
		// instead of the generic one below.
		if ((headerBytes[0] & 0xFF) == 0x50/*P*/ && (headerBytes[1] & 0xFF) == 0x4B/*K*/
			&& (headerBytes[2] & 0xFF) == 0x03 && (headerBytes[3] & 0xFF) == 0x04)
		{
			throw new InvalidFormatException("The file is ZIP archive. It can be Microsoft PowerPoint 2007 PPTX presentation.");
		}

		if ((headerBytes[0] & 0xFF) != (signature[0] & 0xFF) || (headerBytes[1] & 0xFF) != (signature[1] & 0xFF)
			|| (headerBytes[2] & 0xFF) != (signature[2] & 0xFF) || (headerBytes[3] & 0xFF) != (signature[3] & 0xFF)
			|| (headerBytes[4] & 0xFF) != (signature[4] & 0xFF) || (headerBytes[5] & 0xFF) != (signature[5] & 0xFF)
			|| (headerBytes[6] & 0xFF) != (signature[6] & 0xFF) || (headerBytes[7] & 0xFF) != (signature[7] & 0xFF))
		{
			throw new InvalidFormatException("Unknown file format.");
		}

		classId = reader.readBytes(16);
		minorVersion = reader.readUInt16() & 0xFFFF;
		majorVersion = reader.readUInt16() & 0xFFFF;
		byteOrder = reader.readUInt16() & 0xFFFF;
		sectorShift = reader.readUInt16() & 0xFFFF;
		miniSectorShift = reader.readUInt16() & 0xFFFF;
		// Skips 10 bytes that are not kept in this object.
		reader.readBytes(10);
		fatSectorCount = reader.readUInt32() & 0xFFFFFFFFL;
		directoryStartSector = reader.readUInt32() & 0xFFFFFFFFL;
		reader.readBytes(4);
		// This 32-bit field is read and discarded, and the cutoff is fixed at 4096 whatever the
		// file stores.
		reader.readUInt32();
		miniStreamCutoff = 4096;
		miniFatStartSector = reader.readUInt32();
		miniFatSectorCount = reader.readUInt32() & 0xFFFFFFFFL;
		difatStartSector = reader.readUInt32() & 0xFFFFFFFFL;
		difatSectorCount = reader.readUInt32() & 0xFFFFFFFFL;

		long streamLength = stream.getLength();
		// Shifts above 30 or a single sector larger than the whole stream are rejected: shift 9
		// with a 400-byte stream fails because 512 > 400.
		if (sectorShift > 30 || (1L << sectorShift) > streamLength)
		{
			throw new ParseException("Invalid sector size.");
		}

		if (miniSectorShift > sectorShift)
		{
			throw new ParseException("Invalid mini sector size.");
		}

		// Even the DIFAT sectors alone must fit in the stream; the count is a long, so the product
		// does not wrap around.
		if (difatSectorCount * (1L << sectorShift) > streamLength)
		{
			throw new ParseException("Invalid DIFAT sector count.");
		}
	}

	public final long getMiniFatSectorCount()
	{
		return miniFatSectorCount;
	}

	public final long getDifatSectorCount()
	{
		return difatSectorCount;
	}

	public final long getDifatStartSector()
	{
		return difatStartSector;
	}

	public final long getMiniStreamCutoff()
	{
		return miniStreamCutoff;
	}

	public final long getMiniFatStartSector()
	{
		return miniFatStartSector;
	}
}
