package com.aspose.slides.internal.records;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 Shape record. This is a fixed size record that contains the spid and
 flags for the shape. This record is of type 61448.
 
*/
public class ShapeRecord extends Record
{
	private long spid;
	private long flags;

	@Override
	public int getSize()
	{
		// spid and flags, 4 bytes each.
		return 8;
	}

	/**
	 The type of shape. This value is stored in the instance.
	*/
	public final int getShapeType()
	{
		// The instance is read back as a signed 16-bit value.
		return ExceptionHandler.toInt16(getHeader().getInstance());
	}

	public final void setInstance(int value)
	{
		// Only the low 16 bits are tested, so 0x10001 passes as 1. Any low part from 0xFF0 to
		// 0xFFFF throws.
		if ((value & 0xFFFF) > 0xFEF)
		{
			throw new ArgumentOutOfRangeException("value",
				"Value MUST be less than or equal to 0xFFE.");
		}

		getHeader().setInstance((short)value);
	}

	public final void setFlags(long value)
	{
		flags = value;
	}

	public final void setSpid(long value)
	{
		spid = value;
	}

	@Override
	protected void readFields(BinaryReader reader)
	{
		spid = reader.readUInt32();
		flags = reader.readUInt32();
	}

	@Override
	public void writeFields(BinaryWriter writer)
	{
		writer.writeUInt32(spid);
		writer.writeUInt32(flags & 0xFFFFFFFFL);
	}

	/**
	 Creates a new instance of ShapeRecord. 

	*/
	public ShapeRecord()
	{
		// Type 61448, version 0.
		super(61448, (byte)0);
	}

	public final long getSpid()
	{
		return spid;
	}

}
