package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 Shape properties record. It holds the shape identifier and a set of flag bits;
 {@link #getRecordInstance()} is the instance field set in the header for this record.
 <br><br> This record is of type 61450.<br>
 
*/
public class ShapePropertiesRecord extends Record
{
	/**
	 * The identifier is unsigned 32-bit, and the flags keep all 32 bits of the stored word.
	 */
	private long shapeIdentifier;
	private int flags;

	/**
	 * Every setter first sets its bit, then XORs it off when the value is false, so the bit ends
	 * in the requested state whatever it held before. setFlagN uses bit N-1, for example setFlag7
	 * uses 64 = 1 << 6.
	 */
	public final void setFlag7(boolean value)
	{
		flags |= 64;
		if (!value)
		{
			flags = flags ^ 64;
		}
	}

	public final void setFlag8(boolean value)
	{
		flags |= 128;
		if (!value)
		{
			flags = flags ^ 128;
		}
	}

	/**
	 Gets the instance of this record.
	*/
	public final int getRecordInstance()
	{
		return getHeader().getInstance();
	}

	@Override
	public int getSize()
	{
		// A 4-byte identifier plus a 4-byte flags word.
		return 8;
	}

	public final void setFlag3(boolean value)
	{
		flags |= 4;
		if (!value)
		{
			flags = flags ^ 4;
		}
	}

	/**
	 Gets the shape identifier.
	*/
	public final long getShapeIdentifier()
	{
		return shapeIdentifier;
	}

	public final void setFlag4(boolean value)
	{
		flags |= 8;
		if (!value)
		{
			flags = flags ^ 8;
		}
	}

	public final void setFlag5(boolean value)
	{
		flags |= 16;
		if (!value)
		{
			flags = flags ^ 16;
		}
	}

	public final void setFlag6(boolean value)
	{
		flags |= 32;
		if (!value)
		{
			flags = flags ^ 32;
		}
	}

	public final boolean isFlag11()
	{
		// 0x400 is 1024, the same bit that setFlag11 writes.
		return (flags & 0x400) != 0;
	}

	public final boolean isFlag12()
	{
		return (flags & 0x800) != 0;
	}

	public final void setFlag9(boolean value)
	{
		flags |= 256;
		if (!value)
		{
			flags = flags ^ 256;
		}
	}

	/**
	 Sets the instance for this record.
	*/
	public final void setRecordInstance(int value)
	{
		// The cast keeps only the low 16 bits of the value.
		getHeader().setInstance((short)value);
	}

	public final boolean isFlag2()
	{
		return (flags & 2) != 0;
	}

	public final void setFlag2(boolean value)
	{
		flags |= 2;
		if (!value)
		{
			flags = flags ^ 2;
		}
	}

	public final boolean isFlag6()
	{
		return (flags & 32) != 0;
	}

	public final boolean isFlag7()
	{
		return (flags & 64) != 0;
	}

	public final boolean isFlag8()
	{
		return (flags & 128) != 0;
	}

	/**
	 Sets the shape identifier.
	*/
	public final void setShapeIdentifier(long value)
	{
		shapeIdentifier = value;
	}

	public final void setFlag10(boolean value)
	{
		flags |= 512;
		if (!value)
		{
			flags = flags ^ 512;
		}
	}

	public final void setFlag1(boolean value)
	{
		flags |= 1;
		if (!value)
		{
			flags = flags ^ 1;
		}
	}

	@Override
	protected void readFields(BinaryReader reader)
	{
		shapeIdentifier = reader.readUInt32();

		// All 32 bits are kept, so bits with no setter survive a read and write round trip.
		flags = reader.readInt32();
	}

	@Override
	public void writeFields(BinaryWriter writer)
	{
		// Masking keeps only the low 32 bits of the identifier.
		writer.writeUInt32(shapeIdentifier & 0xFFFFFFFFL);
		writer.writeInt32(flags);
	}

	/**
	 Creates new instance of ShapePropertiesRecord. 

	*/
	public ShapePropertiesRecord()
	{
		// Type 61450, version 2.
		super(61450, (byte)2);
	}

	public final void setFlag11(boolean value)
	{
		flags |= 1024;
		if (!value)
		{
			flags = flags ^ 1024;
		}
	}

	public final void setFlag12(boolean value)
	{
		flags |= 2048;
		if (!value)
		{
			flags = flags ^ 2048;
		}
	}
}
