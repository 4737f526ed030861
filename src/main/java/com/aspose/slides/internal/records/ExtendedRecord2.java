package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 * Extended record atom.
 */
public class ExtendedRecord2 extends ExtendedAtomBase
{
	private int count;
	private long offset;
	private int kind;

	/**
	 * The size, in bytes, of the record contents after the 8-byte header
	 */
	public int getSize()
	{
		return 12;
	}
	protected void readFields(BinaryReader reader)
	{
		// Order on disk is count, kind, offset, which differs from the field declarations;
		// writeFields must match it.
		count = reader.readInt32();
		kind = reader.readInt32();
		// Held in a long so the unsigned 32-bit value fits.
		offset = reader.readUInt32();
	}
	public void writeFields(BinaryWriter writer)
	{
		writer.writeInt32(count);
		writer.writeInt32(kind);
		writer.writeUInt32(offset);
	}

	public ExtendedRecord2(EscherContainer parent)
	{
		super(parent);
		getHeader().setType(4007);
	}
}
