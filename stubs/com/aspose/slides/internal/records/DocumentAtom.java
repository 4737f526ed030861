package com.aspose.slides.internal.records;

import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 * Stand-in for the library's document atom (record type 1001; not in the tree under its own name): written from its
 * caller, PresentationContainer (initDefaults, getSlideList). The tree's FontMetrics carries the same type number with
 * font-named fields; its fixed 40-byte body (three pairs of 32-bit ints, two unsigned 32-bit values, two 16-bit values,
 * four flag bytes) is the layout used here, read and written in the same order, under the names the caller sets.
 */
public class DocumentAtom extends Record
{
	private int sizeWidth;
	private int sizeHeight;
	private int maxSizeWidth;
	private int maxSizeHeight;
	private int scaleWidth;
	private int scaleHeight;
	private long offsetX;
	private long offsetY;
	private int flags;
	private short left;
	private boolean flag1;
	private boolean flag2;
	private boolean flag4;
	private boolean flag8;

	public DocumentAtom()
	{
		super();
		getHeader().setVersion((byte) 1);
		getHeader().setInstance((short) 0);
		getHeader().setRecordType(1001);
	}

	@Override
	protected void readFields(BinaryReader reader)
	{
		sizeWidth = reader.readInt32();
		sizeHeight = reader.readInt32();
		maxSizeWidth = reader.readInt32();
		maxSizeHeight = reader.readInt32();
		scaleWidth = reader.readInt32();
		scaleHeight = reader.readInt32();
		offsetX = reader.readUInt32();
		offsetY = reader.readUInt32();
		flags = reader.readUInt16();
		left = reader.readInt16();
		flag1 = ((int) reader.readByte() & 0xFF) == 1;
		flag2 = ((int) reader.readByte() & 0xFF) == 1;
		flag4 = ((int) reader.readByte() & 0xFF) == 1;
		flag8 = ((int) reader.readByte() & 0xFF) == 1;
	}

	@Override
	public void writeFields(BinaryWriter writer)
	{
		writer.writeInt32(sizeWidth);
		writer.writeInt32(sizeHeight);
		writer.writeInt32(maxSizeWidth);
		writer.writeInt32(maxSizeHeight);
		writer.writeInt32(scaleWidth);
		writer.writeInt32(scaleHeight);
		writer.writeUInt32(offsetX & 0xFFFFFFFFL);
		writer.writeUInt32(offsetY & 0xFFFFFFFFL);
		writer.writeUInt16(com.aspose.slides.internal.imageutil.ExceptionHandler.toUInt16(flags & 0xFFFF));
		writer.writeInt16(left);
		writer.writeByte((byte) (flag1 ? 1 : 0));
		writer.writeByte((byte) (flag2 ? 1 : 0));
		writer.writeByte((byte) (flag4 ? 1 : 0));
		writer.writeByte((byte) (flag8 ? 1 : 0));
	}

	@Override
	public int getSize()
	{
		return 40;
	}

	public final void setSize(Size2 value) { sizeWidth = value.getWidth(); sizeHeight = value.getHeight(); }
	public final void setMaxSize(Size2 value) { maxSizeWidth = value.getWidth(); maxSizeHeight = value.getHeight(); }
	public final void setScale(Size2 value) { scaleWidth = value.getWidth(); scaleHeight = value.getHeight(); }
	public final void setOffsetX(long value) { offsetX = value; }
	public final void setOffsetY(long value) { offsetY = value; }
	public final void setFlags(int value) { flags = value; }
	public final void setLeft(int value) { left = (short) value; }
	public final void setFlag1(boolean value) { flag1 = value; }
	public final void setFlag2(boolean value) { flag2 = value; }
	public final void setFlag4(boolean value) { flag4 = value; }
	public final void setFlag8(boolean value) { flag8 = value; }
}
