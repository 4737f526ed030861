/*
 * Mutable record for one resource: offset, length, name, title, description and data bytes. Each
 * is set and read on its own, with no checks between them, such as length against the data size.
 */
package com.aspose.slides;

class ResourceEntry
{
	private int offset;
	private int length;
	private String name;
	private String title;
	private String description;
	private byte[] data;

	public final void setOffset(int value)
	{
		this.offset = value;
	}
	public final int getLength()
	{
		return length;
	}
	public final int getOffset()
	{
		return offset;
	}
	public final void setName(String value)
	{
		this.name = value;
	}
	public final void setDescription(String value)
	{
		this.description = value;
	}
	public final void setLength(int value)
	{
		this.length = value;
	}
	public final void setData(byte[] value)
	{
		// The caller's array itself is stored, so later changes to it show through getData.
		this.data = value;
	}
	public final void setTitle(String value)
	{
		this.title = value;
	}
	public final byte[] getData()
	{
		return data;
	}
	public final String getName()
	{
		return name;
	}
	public final String getTitle()
	{
		return title;
	}
	public final String getDescription()
	{
		return description;
	}
}
