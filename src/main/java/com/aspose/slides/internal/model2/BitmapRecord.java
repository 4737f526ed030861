/*
 * Attaches an ImageFile description, raw pixel bytes and separate header bytes to a ValueNode. The
 * arrays are stored by reference, so later changes to them show through getBits.
 */
package com.aspose.slides.internal.model2;

import com.aspose.slides.internal.graphics2.ImageFile;

public class BitmapRecord extends ValueNode
{
	private ImageFile info;
	private byte[] bits;
	private byte[] headerBytes;

	public final ImageFile getInfo()
	{
		return info;
	}
	public final void setBits(byte[] value)
	{
		bits = value;
	}
	public final void setInfo(ImageFile value)
	{
		info = value;
	}

	public final byte[] getBits()
	{
		return bits;
	}
	public final void setHeaderBytes(byte[] value)
	{
		headerBytes = value;
	}

	public BitmapRecord(ValueNode other)
	{
		super(other);
	}
}
