package com.aspose.slides.internal.graphics2;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.bitmap.Compression;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Info-style bitmap header. It adds compression, image size, resolution and color counts to the
 * common fields.
 */
public class BitmapInfoHeader extends ImageHeader
{
	protected final boolean equalsCore(BitmapInfoHeader other)
	{
		// All own fields plus the inherited planes, reserved and offset must match.
		return this.width == other.width && this.height == other.height && this.compression == other.compression && this.imageSize == other.imageSize && this.xPelsPerMeter == other.xPelsPerMeter && this.yPelsPerMeter == other.yPelsPerMeter && this.colorUsed == other.colorUsed && this.colorImportant == other.colorImportant && this.getPlanes() == other.getPlanes() && this.getReserved() == other.getReserved() && this.getOffset() == other.getOffset();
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
		// Zero and negative widths are rejected; the field keeps its old value.
		if (value <= 0)
			throw new ArgumentException("This value MUST be positive.");
		width = value;
	}

	private int height;

	/** 
	 Specifies the height, in pixels, of the bitmap.
	 
	*/
	public final int getHeight()
	{
		return height;
	}

	public final void setHeight(int value)
	{
		// Only zero is rejected; negative heights are accepted and stored.
		if (value == 0)
			throw new ArgumentException("This value MUST NOT be zero.");
		height = value;
	}

	private long compression;

	/** 
	 Specifies the compression type for the bitmap.
	 
	*/
	public final long getCompression()
	{
		return compression;
	}

	public final void setCompression(long value)
	{
		compression = value;
	}

	private long imageSize;

	/** 
	 Specifies the size, in bytes, of the image.
	 
	*/
	public final long getImageSize()
	{
		return imageSize;
	}

	public final void setImageSize(long value)
	{
		imageSize = value;
	}

	private int xPelsPerMeter;

	/** 
	 Specifies the X resolution of the picture.
	 
	*/
	public final void setXPelsPerMeter(int value)
	{
		xPelsPerMeter = value;
	}

	private int yPelsPerMeter;

	/** 
	 Specifies the Y resolution of the picture.
	 
	*/
	public final void setYPelsPerMeter(int value)
	{
		yPelsPerMeter = value;
	}

	private long colorUsed;

	/** 
	 Specifies the number of indices that are used in the current color table.
	 
	*/
	public final void setColorUsed(long value)
	{
		colorUsed = value;
	}

	public final long getColorUsed()
	{
		return colorUsed;
	}

	private long colorImportant;

	/** 
	 Specifies the number of indices required to display the image.
	 
	*/
	public final void setColorImportant(long value)
	{
		colorImportant = value;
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
		return equalsCore((BitmapInfoHeader)obj);
	}

	/** 
	 Returns a hash code for this instance.
	 
	 @return A hash code for this instance, suitable for use in hashing algorithms and data structures like a hash table. 
	*/
	@Override
	public int hashCode()
	{
		// Only this class's own fields feed the hash, not planes, reserved or offset. It still
		// agrees with equals, which compares a superset of these fields.
		int hash = this.width;
		hash = (hash * 397) ^ this.height;
		// Long fields contribute only their low 32 bits.
		hash = (hash * 397) ^ (int)this.compression;
		hash = (hash * 397) ^ (int)this.imageSize;
		hash = (hash * 397) ^ this.xPelsPerMeter;
		hash = (hash * 397) ^ this.yPelsPerMeter;
		hash = (hash * 397) ^ (int)this.colorUsed;
		hash = (hash * 397) ^ (int)this.colorImportant;
		return hash;
	}

	/** 
	 Writes header using the specified writer.
	 
	 @param writer Used for writing data.
	*/
	@Override
	public void write(BinaryWriter writer)
	{
		// The write order is fixed and defines the byte layout. Offset comes first, then 32-bit
		// width and height, 16-bit planes and reserved, then compression, size, resolutions and
		// color counts.
		writer.writeUInt32(this.getOffset());
		writer.writeInt(this.width);
		writer.writeInt(this.height);
		writer.writeShort(this.getPlanes());
		// Reserved is masked to 16 bits.
		writer.writeShort(this.getReserved() & 0xffff);
		// Compression is masked to 32 bits, while imageSize and the color counts are passed as
		// stored.
		writer.writeUInt32(this.compression & 0xffffffffL);
		writer.writeUInt32(this.imageSize);
		writer.writeInt(this.xPelsPerMeter);
		writer.writeInt(this.yPelsPerMeter);
		writer.writeUInt32(this.colorUsed);
		writer.writeUInt32(this.colorImportant);
	}

	/** 
	 Returns a string that represents the current object.
	 
	 @return A string that represents the current object.
	*/
	@Override
	public String toString()
	{
		// Compression is shown by its name in the Compression enum, not as a number.
		return StringHelper.format("{0}, Width: {1}, Height: {2}, Compression: {3}, ImageSize: {4}, XPelsPerMeter: {5}, YPelsPerMeter: {6}, ColorUsed: {7}, ColorImportant: {8}", super.toString(), this.width, this.height, EnumHelper.getName(Compression.class, this.compression), this.imageSize, this.xPelsPerMeter, this.yPelsPerMeter, this.colorUsed, this.colorImportant);
	}

	public BitmapInfoHeader()
	{
	}
}
