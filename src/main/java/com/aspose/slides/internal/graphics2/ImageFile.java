/*
 * Holds an image's position, size, format, version and raw bytes, and converts them into a bitmap.
 * toImage passes the whole object to an ImageFileWriter, which writes it into an in-memory stream.
 * The stream is then rewound and read back as a Bitmap2. The version has a getter but no setter in
 * this class.
 */
package com.aspose.slides.internal.graphics2;

import com.aspose.slides.internal.textlayout4.IntValue;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.writers.ImageFileWriter;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.ByteBufferStream;

public class ImageFile extends IntValue
{

	private short left;

	/** 
	 Left.
	 
	*/
	public final short getLeft()
	{
		return left;
	}

	public final void setLeft(short value)
	{
		left = value;
	}

	private short top;

	/** 
	 Top.
	 
	*/
	public final short getTop()
	{
		return top;
	}

	public final void setTop(short value)
	{
		top = value;
	}

	private short width;

	/** 
	 Bitmap width.
	 
	*/
	public final short getWidth()
	{
		return width;
	}

	public final void setWidth(short value)
	{
		width = value;
	}

	private short height;

	/** 
	 Bitmap height.
	 
	*/
	public final short getHeight()
	{
		return height;
	}

	public final void setHeight(short value)
	{
		height = value;
	}

	private byte version;

	/** 
	 File version.
	 
	*/
	public final byte getVersion()
	{
		return version;
	}

	private byte format;

	/** 
	 Format.
	 
	*/
	public final byte getFormat()
	{
		return format;
	}

	public final void setFormat(byte value)
	{
		format = value;
	}

	private byte[] bytes;

	/** 
	 Raw bytes.
	 
	*/
	public final byte[] getBytes()
	{
		return bytes;
	}

	public final void setBytes(byte[] value)
	{
		bytes = value;
	}

	/** 
	 Converts this object to a bitmap by writing it to a temporary stream, which is disposed afterwards.
	 
	 @return Converted bitmap.
	*/
	public final Bitmap2 toImage()
	{
			ByteBufferStream stream = new ByteBufferStream();
			try
			{
				BinaryWriter writer = new BinaryWriter(stream);
				ImageFileWriter formatter = new ImageFileWriter();
				// The writer receives this object itself, so every field it reads must be set
				// before toImage is called.
				formatter.write(writer, this);
	
				// The stream is rewound to position 0 so the read starts at the first written byte
				// rather than after the written data.
				stream.setPosition(0L);
				// The read result is cast to Bitmap2; if the read returns any other type, the cast
				// throws.
				return (Bitmap2)PixelFormats.read(stream);
			}
			finally
			{
				// The stream is disposed in the finally block, so it is released both after a
				// normal return and when writing or reading throws.
				stream.dispose();
			}
	}
}
