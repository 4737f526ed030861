/*
 * Fixed 28-byte record (type 4081, version 1) describing one shape: a packed ColorIndexStruct,
 * shape id, group id, flags, type, a 16-bit properties value and eight single bytes. readFields
 * and writeFields use the same field order, and getSize must track it. The transform must be set,
 * by reading or by setTransform, before writing, because writeFields calls getPacked on it.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class OfficeArtShape extends Record
{
	/**
	 * Written as the final trailer byte; lockG and lockH have no accessors, so they keep whatever
	 * readFields stored, or 0.
	 */
	private byte lockH;
	private byte lockA;
	private byte lockB;
	private byte lockC;
	private ColorIndexStruct transform = null;
	private byte lockD;
	/**
	 * Kept as a long so the unsigned 32-bit group id from readUInt32 keeps values above
	 * Integer.MAX_VALUE.
	 */
	private long groupId;
	private int shapeId;
	private int shapeFlags;
	private byte lockE;
	private short shapeType;
	private byte lockF;
	private int shapeProperties;
	private byte lockG;

	@Override
	public int getSize()
	{
		// 4+4+4+4 for the 32-bit fields, 2+2 for the two 16-bit fields and 8 single bytes: 16 + 4
		// + 8 = 28.
		return 28;
	}

	public final int getShapeId()
	{
		return shapeId;
	}

	public final ColorIndexStruct getTransform()
	{
		return transform;
	}

	public final int getShapeFlags()
	{
		return shapeFlags;
	}

	public final short getShapeType()
	{
		return shapeType;
	}

	public final byte getLockA()
	{
		return lockA;
	}

	public final void setLockA(byte value)
	{
		lockA = value;
	}

	public final void setLockC(byte value)
	{
		lockC = value;
	}

	public final void setLockB(byte value)
	{
		lockB = value;
	}

	public final void setLockD(byte value)
	{
		lockD = value;
	}

	public final void setLockE(byte value)
	{
		lockE = value;
	}

	public final void setLockF(byte value)
	{
		lockF = value;
	}

	public final void setShapeId(int value)
	{
		shapeId = value;
	}

	public final void setShapeProperties(int value)
	{
		shapeProperties = value;
	}

	public final void setShapeFlags(int value)
	{
		shapeFlags = value;
	}

	public final void setGroupId(long value)
	{
		groupId = value;
	}

	public final void setTransform(ColorIndexStruct value)
	{
		transform = value;
	}

	public final void setShapeType(short value)
	{
		shapeType = value;
	}

	public OfficeArtShape()
	{
		getHeader().setType(4081);
		getHeader().setVersion((byte)1);
	}

	public final byte getLockB()
	{
		return lockB;
	}

	public final byte getLockC()
	{
		return lockC;
	}

	public final byte getLockD()
	{
		return lockD;
	}

	public final byte getLockF()
	{
		return lockF;
	}

	@Override
	protected void readFields(BinaryReader reader)
	{
		transform = new ColorIndexStruct(reader.readUInt32());
		shapeId = reader.readInt32();
		groupId = reader.readUInt32();
		shapeFlags = reader.readInt32();
		shapeType = reader.readInt16();
		// Read unsigned into an int, so the value lies in 0 to 65535.
		shapeProperties = reader.readUInt16();
		lockA = reader.readByte();
		lockB = reader.readByte();
		lockC = reader.readByte();
		lockD = reader.readByte();
		lockE = reader.readByte();
		lockF = reader.readByte();
		lockG = reader.readByte();
		lockH = reader.readByte();
	}

	@Override
	public void writeFields(BinaryWriter writer)
	{
		writer.writeUInt32(transform.getPacked() & 0xffffffffL);
		writer.writeInt32(shapeId);
		writer.writeUInt32(groupId & 0xffffffffL);
		writer.writeInt32(shapeFlags);
		writer.writeInt16(shapeType);
		// The int goes through toCount before the unsigned 16-bit write.
		writer.writeUInt16(com.aspose.slides.internal.imageutil.ExceptionHandler.toCount(shapeProperties));
		writer.writeByte(lockA);
		writer.writeByte(lockB);
		writer.writeByte(lockC);
		writer.writeByte(lockD);
		writer.writeByte(lockE);
		writer.writeByte(lockF);
		writer.writeByte(lockG);
		writer.writeByte(lockH);
	}
}
