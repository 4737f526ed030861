/*
 * Reads and writes a module type record. Its 16-bit id is 33 for a procedure module or 34
 * otherwise, and it is followed by a 32-bit field that must be zero.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class ModuleTypeRecord extends Record
{

	private int type;

	@Override
	public int getTypeCode()
	{
		return type;
	}

	@Override
	protected void readBody(BinaryReader reader)
	{
		// The 32-bit value following the type must be zero.
		if((reader.readUInt32() & 0x00_00_00_00_FF_FF_FF_FFL) != 0)
		{
			throw new VbaFormatException();
		}
	}

	@Override
	void read(BinaryReader reader)
	{
		type = reader.readUInt16();
		// Any id other than 33 or 34 is rejected before the body is read.
		if((type & 0xFFFF) != 33 && (type & 0xFFFF) != 34)
		{
			throw new VbaFormatException();
		}

		readBody(reader);
	}

	@Override
	protected void writeBody(BinaryWriter writer)
	{
		writer.writeInt32(0);
	}

	public final void setProcedureModule(boolean value)
	{
		// true stores 33 and false stores 34; getTypeCode reports the same value.
		type = value ? 33 : 34;
	}

	public final boolean isProcedureModule()
	{
		return (type & 0xFFFF) == 33;
	}

}
