/*
 * Stores a record body as a raw byte array: readFields takes as many bytes as the header's length
 * allows, up to what the stream still holds, and writeFields emits the array unchanged, so getSize
 * always equals the bytes written, including 0 when the array is null.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 * Bytes array record.
 * 
 */
public abstract class ByteArrayRecord extends Record implements ByteDataHolder
{
	private byte[] data;

	/**
	 * Get Size.
	 */
	public int getSize()
	{
		if (data == null)
			return 0;
		return data.length;
	}
	protected void readFields(BinaryReader reader)
	{
		data = reader.readBytes(boundedLength(reader, getHeader().getLength()));
	}
	private static int boundedLength(BinaryReader reader, int length)
	{
		long available = reader.getBaseStream().getLength() - reader.getBaseStream().getPosition();
		// The result is limited to the range from 0 to the bytes remaining: a header length of 100
		// with 40 bytes left reads 40, and a negative length reads nothing.
		return (int) Math.max(0L, Math.min((long) length, available));
	}
	public void writeFields(BinaryWriter writer)
	{
		if (data != null)
                {
                    writer.write(data);
                }
	}
	/**
	 * Get data field.
	 */
	@Override
	public final byte[] getData()
	{
		return data;
	}
	/**
	 * Set data field.
	 */
	public final void setData(byte[] value)
	{
		data = value;

		if (listener != null)
			listener.onDataChanged();
	}

	ByteArrayRecord(int type)
	{
		getHeader().setType(type);
	}
	private DataChangeListener listener;
}
