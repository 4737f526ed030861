/*
 * Wraps an embedded metafile as a byte array with a type code and a declared size, and decodes it
 * when asked. getStream wraps the bytes in a ByteBufferStream and passes it to MetafileBase.read,
 * disposing the stream even if reading throws. toImage goes through getStream, so each call
 * decodes the bytes again. Equality compares the type, the declared size and the byte contents,
 * and getSize counts 8 bytes plus the bytes held.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.enums.MetafileDataType;
import com.aspose.slides.internal.drawing2.ImageBase;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.metafile5.MetafileBase;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.EnumExtensions;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

/** 
 Represents metafile record which contains image data.
*/
public class MetafileObject extends ImageObjectBase
{
	private long dataType;
	/**
	 * The declared size is set on its own and is not compared with data.length in this class; both
	 * take part in equality.
	 */
	private long dataSize;
	private byte[] data;

	/**
	 Converts record data to image.
	 @return The image.
	*/
	@Override
	public Bitmap2 toImage()
	{
		return getStream().getImageData();
	}

	/**
	 Reads the record data as an image.
	 @return The image.
	*/
	@Override
	public ImageBase getStream()
	{
		final ByteBufferStream stream = new ByteBufferStream(getData());
		try
		{
			return MetafileBase.read(stream);
		}
		finally
		{
			// Disposing in finally releases the stream whether the read succeeds or throws.
			stream.dispose();
		}
	}

	public final void setDataType(long value)
	{
		dataType = value;
	}

	public final void setDataSize(long value)
	{
		dataSize = value;
	}

	public final void setData(byte[] value)
	{
		data = value;
	}

	protected final boolean equalsFields(MetafileObject other)
	{
		return dataType == other.dataType &&
			dataSize == other.dataSize &&
			MetricsHelper.bytesEqual(getData(), other.getData());
	}

	/**
	 * Returns the stored array itself, so a caller that changes its bytes changes this record.
	 */
	public final byte[] getData(){	return data; }

	@Override
	public boolean equals(Object obj)
	{
		if (TypeHelper.referenceEquals(null, obj))
		{
			return false;
		}
		if (TypeHelper.referenceEquals(this, obj))
		{
			return true;
		}
		if (TypeHelper.getClass(obj) != TypeHelper.getClass(this))
		{
			return false;
		}
		return equalsFields((MetafileObject)obj);
	}

	@Override
	public byte[] getBytes()
	{
		return getData();
	}

	@Override
	public int hashCode()
	{
		// dataType and dataSize are cast to int before mixing; the bytes are hashed through
		// SystemArray.wrapVector.
		int hashCode = (int)dataType;
		hashCode = (hashCode * 397) ^ (int)dataSize;
		hashCode = (hashCode * 397) ^ (getData() != null ? SystemArray.wrapVector(getData()).hashCode() : 0);
		return hashCode;
	}

	public final long getDataType()
	{
		return dataType;
	}

	public final long getDataSize()
	{
		return dataSize;
	}
	/**
	 Returns a human readable string representation.
	*/
	@Override
	public String toString()
	{
		return StringExtensions.format("[Type: {0}, MetafileDataSize: {1}]", EnumExtensions.getName(MetafileDataType.class, dataType), dataSize);
	}

	@Override
	public int getSize()
	{
		// 8 bytes plus the data length, so 100 bytes of data give 108; null data gives 8.
		return getData() != null ? 8 + getData().length : 8;
	}
}
