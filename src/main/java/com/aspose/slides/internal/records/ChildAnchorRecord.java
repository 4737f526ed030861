package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 Child anchor record. Holds the left, top, right and bottom values
 of the anchor together with a width and a height.<br>
 This record is of type 61458.<br> 
 
*/
public class ChildAnchorRecord extends SimpleRecord
{
	private long left;
	private long top;
	private long right;
	private long bottom;
	private long width;
	private long height;

	@Override
	public int getSize()
	{
		// Six unsigned 32-bit fields, 6 × 4 = 24 bytes.
		return 24;
	}
	
	public final long getRight()
	{
		return right;
	}
	
	public final long getTop()
	{
		return top;
	}
	
	public final long getBottom()
	{
		return bottom;
	}
	
	public final void setWidth(int value)
	{
		// The int is kept as unsigned, so -1 is stored as 4294967295.
		width = value & 0xFFFFFFFFL;
	}
	
	public final void setRight(long value)
	{
		right = value;
	}
	
	public final void setHeight(int value)
	{
		height = value & 0xFFFFFFFFL;
	}
	
	public final void setBottom(long value)
	{
		bottom = value;
	}
	
	public final void setLeft(long value)
	{
		left = value;
	}
	
	public final void setTop(long value)
	{
		top = value;
	}
	
	@Override
	protected void readFields(BinaryReader reader)
	{
		left = reader.readUInt32();
		top = reader.readUInt32();
		right = reader.readUInt32();
		bottom = reader.readUInt32();
		width = reader.readUInt32();
		height = reader.readUInt32();
	}
	
	@Override
	public void writeFields(BinaryWriter writer)
	{
		// Values passed to the long setters are masked here, so only their low 32 bits reach the
		// stream.
		writer.writeUInt32(left & 0xFFFFFFFFL);
		writer.writeUInt32(top & 0xFFFFFFFFL);
		writer.writeUInt32(right & 0xFFFFFFFFL);
		writer.writeUInt32(bottom & 0xFFFFFFFFL);
		writer.writeUInt32(width & 0xFFFFFFFFL);
		writer.writeUInt32(height & 0xFFFFFFFFL);
	}
	
	/** 
	 Creates a new instance of ChildAnchorRecord. 
	 
	*/
	public ChildAnchorRecord()
	{
		// Type 61458, version 1, instance 0.
		super(61458, (byte)1);
		getHeader().setInstance((short)0);
	}
	
	/** 
	 Gets the width. 
	 
	*/
	public final int getWidth()
	{
		// The cast keeps the low 32 bits, so a stored 4294967295 reads back as -1. setWidth and
		// getWidth round-trip any int.
		return (int)(width);
	}
	
	/** 
	 Gets the height. 
	 
	*/
	public final int getHeight()
	{
		return (int)(height);
	}

}
