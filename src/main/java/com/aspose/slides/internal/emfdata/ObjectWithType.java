package com.aspose.slides.internal.emfdata;

import com.aspose.slides.ms.System.TypeHelper;

/** 
 Represents metafile record containing an object type and its data.
*/
public class ObjectWithType extends MetafileRecord
{
	/**
	 The object type.
	*/
	private int type;
	/**
	 The object data.
	*/

	private PathData data;

	public final int getType()
	{
		return type;
	}

	public final void setType(int value)
	{
		type = value;
	}

	public final void setData(PathData value)
	{
		data = value;
	}

	protected final boolean equalsFields(ObjectWithType other)
	{
		return getType() == other.getType() && TypeHelper.equalsObjects(getData(), other.getData());
	}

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
		// Requires the exact same runtime class, so a subclass instance never equals an
		// ObjectWithType.
		if (TypeHelper.getClass(obj) != TypeHelper.getClass(this))
		{
			return false;
		}
		return equalsFields((ObjectWithType)obj);
	}

	@Override
	public int hashCode()
	{
		// Hashes the type and the data that equalsFields compares; null data adds 0.
		return (getType() * 397) ^ (getData() != null ? getData().hashCode() : 0);
	}

	public final PathData getData()
	{
		return data;
	}

	/**
	 Creates size of the current record in bytes.
	*/
	@Override
	public int getSize()
	{
		// Adds 4 bytes for the type to the data size; null data gives 4.
		return getData() != null ? 4 + getData().getSize() : 4;
	}
}
