package com.aspose.slides.internal.records;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 Blip store entry record. This record specifies the type of the blip, its hash,
 sizes and offset, and may contain the blip record itself.<br>
 This record is of type 0xF007.<br>
 
*/
public class BlipStoreEntryRecord extends VersionedRecord
{
	/** 
	 The Win32 blip type. 
	 
	*/
	private byte btWin32;
	
	/** 
	 The Mac OS blip type. 
	 
	*/
	private byte btMacOs;
	/** 
	 A 16 byte value that identifies the blip data. 
	 
	*/
	private byte[] hash;
	private int blipTypeCode;
	private long dataSize; // uint32
	private byte usage;
	/** 
	 Length of the blip name. Named blips are not supported. 
	 
	*/
	private byte nameLength;
	private byte padding;
	private byte tag;
	
	private BinaryRecord blip;
	private long offset;
	@Override
	public int getSize()
	{
		// With the 16-byte hash, the fixed part is 16 + 2 + 18 = 36 bytes, the same limit
		// readFields checks. An embedded blip adds its body plus its own 8-byte header.
		int size = hash.length + 2 + 18;
		return (blip != null) ? size + (blip.getSize() + 8) : size;
	}
	
	public final int getBlipType()
	{
		// The stored code is narrowed to an unsigned 16-bit value, the width it is written with.
		return ExceptionHandler.toUInt16(blipTypeCode);
	}
	
	public final void setBtMacOs(byte value)
	{
		btMacOs = value;
	}
	
	public final void setBtWin32(byte value)
	{
		btWin32 = value;
	}
	
	public final void setBlipSize(long value)
	{
		blipSize = value;
	}
	
	public final void setOffset(long value)
	{
		offset = value;
	}
	
	public final void setBlipTypeCode(int value)
	{
		blipTypeCode = value;
	}
	
	public final byte[] getHash()
	{
		return hash;
	}
	
	public final void setDataSize(long value)
	{
		dataSize = value;
	}
	
	public final void setHash(byte[] value)
	{
		hash = value;
	}
	
	@Override
	protected void readFields(BinaryReader reader)
	{
		btWin32 = reader.readByte();
		btMacOs = reader.readByte();
		// The hash is always read as 16 bytes, but getSize uses hash.length, so a hash of another
		// length set through setHash changes the record size.
		hash = reader.readBytes(16);
		blipTypeCode = reader.readUInt16();
		dataSize = reader.readUInt32();
		offset = reader.readUInt32();
		blipSize = reader.readUInt32();
		usage = reader.readByte();
		nameLength = reader.readByte();
		padding = reader.readByte(); // padding
		tag = reader.readByte();

		// A named blip throws before any embedded blip is read.
		if ((nameLength & 0xFF) > 0)
		{
			throw new com.aspose.slides.exceptions.Exception("Found a BLIP with a name and this is not yet supported.");
		}

		// the blip record follows when the record is longer than the fixed part
		if (getHeader().getLength() > 36)
		{
			this.blip = (BinaryRecord)com.aspose.slides.internal.util.TypeUtil.tryCast(RecordReader.readRecord(reader), BinaryRecord.class);
		}
	}
	
	@Override
	public void writeFields(BinaryWriter writer)
	{
		// When a blip is embedded, dataSize is recomputed on every write and replaces any value
		// given to setDataSize. Without a blip, the set value is written as is.
		if (blip != null)
		{
			// size of blip + header of blip itself (8 bytes)
			dataSize = (blip.getSize() + 8) & 0xFFFFFFFFL;
		}

		writer.writeByte(btWin32);
		writer.writeByte(btMacOs);
		writer.write(hash);
		writer.writeUInt16(ExceptionHandler.toUInt16(blipTypeCode));
		writer.writeUInt32(dataSize & 0xFFFFFFFFL);
		writer.writeUInt32(offset & 0xFFFFFFFFL);
		writer.writeUInt32(blipSize & 0xFFFFFFFFL);
		writer.writeByte(usage); //Usage
		writer.writeByte(nameLength);
		writer.writeByte(padding); //padding
		writer.writeByte(tag);

		if (blip != null)
		{
			blip.writeRecord(writer);
		}
	}
	
	/** 
	 Creates a new instance of BlipStoreEntryRecord. 
	 
	*/
	public BlipStoreEntryRecord()
	{
		// Type 61447, version 2.
		super(61447, (byte)2);
	}
	
	public final long getDataSize()
	{
		return dataSize;
	}
	
	private long blipSize;
	
	public final long getBlipSize()
	{
		return blipSize;
	}
}
