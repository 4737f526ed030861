package com.aspose.slides.internal.graphics2;

import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.ms.System.IntFormatter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class BitmapCoreHeader extends ImageHeader
{
	protected final boolean equalsCore(BitmapCoreHeader other)
	{
		// Equality covers width, height and the inherited planes, reserved and offset values.
		return this.width == other.width && this.height == other.height && this.getPlanes() == other.getPlanes() && this.getReserved() == other.getReserved() && this.getOffset() == other.getOffset();
	}

	private int width;

	/** 
	 Specifies the width of the bitmap, in pixels.
	 
	*/
	public final int getWidth()
	{
		return width;
	}

	public final void setWidth(int value)
	{
		width = value;
	}

	private int height;

	/** 
	 Specifies the height of the bitmap, in pixels.
	 
	*/
	public final int getHeight()
	{
		return height;
	}

	public final void setHeight(int value)
	{
		height = value;
	}

	/** 
	 Determines whether the specified object is equal to the current object.
	 
	 @param obj The object to compare with the current object.
	 @return True if the specified object is equal to the current object; otherwise, false.
	*/
	@Override
	public boolean equals(Object obj)
	{
		if (TypeHelper.referenceEquals(null, obj))
			return false; 
		if (TypeHelper.referenceEquals(this, obj))
			return true; 
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
			return false; 
		return this.equalsCore((BitmapCoreHeader)obj);
	}

	/** 
	 Returns a hash code for this instance.
	 
	 @return A hash code for this instance, suitable for use in hashing algorithms and data structures like a hash table. 
	*/
	@Override
	public int hashCode()
	{
		// Only width and height feed the hash. It stays consistent with equals because equal
		// headers share those fields.
		return (IntFormatter.getHashCode(this.width) * 397) ^ IntFormatter.getHashCode(this.height);
	}

	/** 
	 Returns a string that represents the current object.
	 
	 @return A string that represents the current object.
	*/
	@Override
	public String toString()
	{
		return StringHelper.format("{0}, Width: {1}, Height: {2}", super.toString(), this.width, this.height);
	}

	/** 
	 Writes header using the specified writer.
	 
	 @param writer Used for writing data.
	*/
	@Override
	public void write(BinaryWriter writer)
	{
		// The field order is fixed: offset as an unsigned 32-bit value, then width, height, planes
		// and reserved. Reordering these lines changes the byte layout.
		writer.writeUInt32(this.getOffset());
		writer.writeShort(this.width);
		writer.writeShort(this.height);
		// Planes is written unmasked; its setter checked only the low 16 bits.
		writer.writeShort(this.getPlanes());
		// Reserved is masked to its low 16 bits before writing.
		writer.writeShort(this.getReserved() & 0xffff);
	}

	public BitmapCoreHeader()
	{
	}
}
