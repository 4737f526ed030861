package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 * Contains an UInt32 value, UInt16 flags and a reserved UInt16 field.
 * 
 */
public class FlagsRecord2 extends Record
{
	/**
	 * No setter here; the value comes from readFields or a subclass.
	 */
	protected long value;
	protected int flags;
	/**
	 * New instances write this reserved value until readFields replaces it.
	 */
	protected int reserved = 12298;

	public int getSize()
	{
		return 8;
	}
	/**
	 * Get flag1.
	 */
	public final boolean isFlag1()
	{
		return (flags & 0x1) == (0x1);
	}
	/**
	 * Set flag1.
	 */
	public final void setFlag1(boolean value)
	{
		// Changes only bit 0 and leaves the other flags as they are.
		flags = (value) ? (flags | 0x1) : (flags & ~0x1);
	}
	/**
	 * Get flag2.
	 */
	public final boolean isFlag2()
	{
		return (flags & 0x2) == (0x2);
	}
	/**
	 * Set flag2.
	 */
	public final void setFlag2(boolean value)
	{
		flags = (value) ? (flags | 0x2) : (flags & ~0x2);
	}
	/**
	 * Get flag4.
	 */
	public final boolean isFlag4()
	{
		return (flags & 0x4) == (0x4);
	}
	/**
	 * Set flag4.
	 */
	public final void setFlag4(boolean value)
	{
		flags = (value) ? (flags | 0x4) : (flags & ~0x4);
	}
	/**
	 * Get value.
	 */
	public final long getValue()
	{
		return value;
	}
	/**
	 * Get a value indicating whether Version =1.
	 */
	public final boolean isVersionOne()
	{
		// Compares the 4-bit header version, read as unsigned.
		return (getVersion() & 0xFF) == 0x1;
	}
	protected void readFields( BinaryReader reader)
	{
		value = reader.readUInt32();
		// Field order on disk: 32-bit value, 16-bit flags, 16-bit reserved; writeFields must keep
		// the same order.
		flags = reader.readUInt16() & 0xffff;
		reserved = reader.readUInt16();
	}
	public void writeFields(BinaryWriter writer)
	{
		writer.writeUInt32(value);
		writer.writeUInt16(flags & 0xffff);
		writer.writeUInt16(reserved);
	}
}
