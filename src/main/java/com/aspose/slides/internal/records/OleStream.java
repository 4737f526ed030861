/*
 * Parses and emits the header of an embedded OLE stream. It holds a fixed version, flags, a format
 * and a zero reserved word, then size-prefixed monikers. When flags is nonzero, it adds a second
 * and third moniker, a -1 indicator, a 16-byte class id, a UTF-16 user type, raw flags and three
 * 64-bit fields. readHeader and writeHeader follow the same order and both stop after the first
 * moniker when flags is 0. On write, size prefixes are recomputed from the monikers rather than
 * kept from read.
 */
package com.aspose.slides.internal.records;

public final class OleStream {
    private String userType;
    private int flags;
    private long streamSize;
    private int format;
    private long contentLength;
    private MonikerEntry firstMoniker;
    private long pointerOffset;
    private MonikerEntry secondMoniker;
    private int rawFlags;
    private MonikerEntry moniker;
    private int version = 0x02000001;
    private int clsidIndicator = -1;
	/**
	 * writeBuffer copies into this instance, so getBuffer always returns the same object.
	 */
	private com.aspose.slides.ms.System.Guid buffer = new com.aspose.slides.ms.System.Guid();
	
	public OleStream()
	{
	}

	public final int getVersion() {
		return this.version;
	}

	public final int getFormat() {
		return this.format;
	}

	public final int getFlags() {
		return this.flags;
	}

    public OleStream(com.aspose.slides.internal.fileio.BinaryReader reader) {
        readHeader(reader);
    }

    // Wraps everything up to the fixed 52-byte tail of the stream as raw moniker data.
    private MonikerEntry readMonikerFromStream(com.aspose.slides.internal.fileio.BinaryReader binaryReader) {
        com.aspose.slides.ms.System.Guid clsid = new com.aspose.slides.ms.System.Guid(binaryReader.readBytes(16));
        // The 52 bytes are 4 for the indicator, 16 for the class id, 4 for the user-type length, 4
        // for the raw flags and 3 × 8 for the 64-bit fields, which assumes an empty user type.
        byte[] remains = binaryReader.readBytes((int) (binaryReader.getBaseStream().getLength() - binaryReader.getBaseStream().getPosition() - 52));
        return new MonikerEntry(new MonikerData(clsid.copy(), remains));
    }

    public final void setFlags(int value) {
		this.flags = value;
	}

	public final void setPointerOffset(long value) {
		this.pointerOffset = value;
	}

	public final void setStreamSize(long value) {
		this.streamSize = value;
	}

	public final void setFormat(int value) {
		this.format = value;
	}

	public final void readHeader(com.aspose.slides.internal.fileio.BinaryReader reader) {
		if (reader.readInt32() != 0x02000001) {
			throw new OleFormatException("Wrong Version field value in OLEStream.");
		}

		setFlags(reader.readInt32());
		setFormat(reader.readInt32());

		if (reader.readInt32() != 0) {
			throw new OleFormatException("Wrong Reserved1 field value in OLEStream.");
		}

		// Each size only decides whether a moniker is present; the bytes are consumed by the
		// moniker's own read, not skipped by this count.
		final long $firstMonikerSize = (reader.readUInt32()) & 0xffffffffL;

		if ($firstMonikerSize != 0) {
			firstMoniker = new MonikerEntry(reader);
		}

		if (getFlags() == 0) {
			return;
		}

		final long $secondMonikerSize = (reader.readUInt32()) & 0xffffffffL;

		if ($secondMonikerSize != 0) {
			secondMoniker = new MonikerEntry(reader);
		}

		final long $penultSize = (reader.readUInt32()) & 0xffffffffL;

		if ($penultSize != 0) {
			// The second moniker's size is passed along, so raw reading is only considered when a
			// second moniker was present.
			moniker = hasTrailingMoniker(reader, $secondMonikerSize, $penultSize) ? readMonikerFromStream(reader) : new MonikerEntry(reader);
		}

		if (reader.readInt32() != -1) {
			throw new OleFormatException("Wrong ClsidIndicator field value in OLEStream.");
		}

		writeBuffer(new com.aspose.slides.ms.System.Guid(reader.readBytes(16)));
		final int $lenUserType = reader.readInt32();

		if ($lenUserType != 0) {
			// The length counts characters, so 5 means 10 bytes are read.
			setUserType(com.aspose.slides.internal.encoding.Encoding.getUnicode().decode(reader.readBytes($lenUserType * 2)));
		}
		rawFlags = reader.readInt32();
		setStreamSize(reader.readInt64());
		setContentLength(reader.readInt64());
		setPointerOffset(reader.readInt64());
	}

	public final void setContentLength(long value) {
		this.contentLength = value;
	}

	public final void writeHeader(com.aspose.slides.internal.fileio.BinaryWriter writer) {
		writer.writeInt32(getVersion());
		writer.writeInt32(getFlags());
		writer.writeInt32(getFormat());
		writer.writeInt32(0);

		writer.writeUInt32(getFirstMonikerSize());

		if ((getFirstMonikerSize() & 0xffffffffL) != 0) {
			getFirstMoniker().write(writer);
		}

		if (getFlags() == 0) {
			return;
		}

		writer.writeUInt32(getSecondMonikerSize());

		if ((getSecondMonikerSize() & 0xffffffffL) != 0) {
			getSecondMoniker().write(writer);
		}

		writer.writeUInt32(getMonikerSize());

		if ((getMonikerSize() & 0xffffffffL) != 0) {
			getMoniker().write(writer);
		}
		// The indicator is always -1, the value readHeader requires.
		writer.writeInt32(getModeIndex());
		writer.writeBytes(getBuffer().toByteArray());
		if (userType != null) {
			// The character count is written, not the byte count, matching readHeader's doubling.
			writer.writeInt32(userType.length());
			writer.writeBytes(com.aspose.slides.internal.encoding.Encoding.getUnicode().encode(userType));
		} else {
			writer.writeInt32(0);
		}
		writer.writeInt32(rawFlags);
        writer.writeInt64(getStreamSize());
		writer.writeInt64(getContentLength());
		writer.writeInt64(getPointerOffset());
	}

	public final void setSecondMoniker(MonikerEntry value) {
		this.secondMoniker = value;
	}

	public final void writeBuffer(com.aspose.slides.ms.System.Guid value) {
		value.copyTo(buffer);
	}

	public final void setUserType(String value) {
		this.userType = value;
	}

    // Peeks at the next class id: an unknown one means the data is read raw.
    private boolean hasTrailingMoniker(com.aspose.slides.internal.fileio.BinaryReader binaryReader, long firstSize, long penultSize) {
        if ((firstSize & 0xFFFFFFFFL) == 0) {
            return false;
        }
        com.aspose.slides.ms.System.Guid clsid = new com.aspose.slides.ms.System.Guid(binaryReader.readBytes(16));
        // The seek of -16 from the current position (origin 1) rewinds over the peeked id, so the
        // caller's read starts at the class id again.
        binaryReader.getBaseStream().seek(-16L, 1);
        if (!MonikerFactory.isKnownMoniker(clsid.copy())) {
            return true;
        }
        // A known id still counts as raw when the third size is at least the whole stream length,
        // but only if flags equals 0x09.
        if ((penultSize & 0xFFFFFFFFL) >= binaryReader.getBaseStream().getLength()) {
            return getFlags() == 0x09;
        }
        return false;
    }

    public final long getPointerOffset() {
        return pointerOffset;
	}
	
	public final MonikerEntry getSecondMoniker() {
		return secondMoniker;
	}
	
	/**
	 * The size getters go through MonikerEntry.getSize, so each written prefix is the data size
	 * plus 20.
	 */
	public final long getMonikerSize() {
		return moniker != null ? moniker.getSize() : 0;
	}
	
	public final MonikerEntry getMoniker() {
		return moniker;
	}
	
	public final int getModeIndex() {
		return clsidIndicator;
	}
	
	public final com.aspose.slides.ms.System.Guid getBuffer() {
		return buffer;
	}
	
	public final long getFirstMonikerSize() {
		return firstMoniker != null ? firstMoniker.getSize() : 0;
	}
	
	public final String getUserType() {
		return userType;
	}
	
	public final MonikerEntry getFirstMoniker() {
		return firstMoniker;
	}
	
	public final long getStreamSize() {
		return streamSize;
	}
	
	public final long getSecondMonikerSize() {
		return secondMoniker != null ? secondMoniker.getSize() : 0;
	}
	
	public final long getContentLength() {
		return contentLength;
	}

	public final void setMoniker(MonikerEntry value) {
		this.moniker = value;
	}
}
