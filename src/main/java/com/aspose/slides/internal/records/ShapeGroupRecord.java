package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 Shape group record. This holds the bounds of the group. Bounds represents Left, top, width and height 
 of the shape group; right and bottom are stored in the record.<br>
 This record is of type 61449.<br> 
 
*/
public class ShapeGroupRecord extends Record
{
	/**
	 * Width and height are held in memory, while the record stores right and bottom. readFields
	 * and writeFields convert between the two.
	 */
	private int left = 0;
	private int top = 0;
	private int width = 0;
	private int height = 0;

	@Override
	public int getSize()
	{
		// Four 32-bit ints: left, top, right, bottom.
		return 16;
	}

	public final int getTop()
	{
		return top;
	}

	public final int getLeft()
	{
		return left;
	}

	public final int getWidth()
	{
		return width;
	}

	public final void setLeft(int value)
	{
		left = value;
	}

	public final void setWidth(int value)
	{
		width = value;
	}

	public final void setTop(int value)
	{
		top = value;
	}

	public final void setHeight(int value)
	{
		height = value;
	}

	/**
	 Sets the bounds of the group from the given rectangle.

	*/
	public final void readBounds(com.aspose.slides.internal.color.Rectangle bounds)
	{
		// The rectangle values are copied as is; right and bottom are only formed when writing.
		left = bounds.getX();
		top = bounds.getY();
		width = bounds.getWidth();
		height = bounds.getHeight();
	}

	@Override
	protected void readFields(BinaryReader reader)
	{
		left = reader.readInt32();
		top = reader.readInt32();
		// The stored right and bottom are turned into sizes, for example left 100 and right 350
		// give width 250.
		width = reader.readInt32() - left;
		height = reader.readInt32() - top;
	}

	@Override
	public void writeFields(BinaryWriter writer)
	{
		writer.writeInt32(left);
		writer.writeInt32(top);
		// Right and bottom are rebuilt as left + width and top + height. Int wraparound cancels
		// out, so a read then write returns the original values.
		writer.writeInt32(left + width);
		writer.writeInt32(top + height);
	}

	/**
	 Creates a new instance of ShapeGroupRecord. 

	*/
	public ShapeGroupRecord()
	{
		super(61449, (byte)1);
	}

	public final int getHeight()
	{
		return height;
	}
}
