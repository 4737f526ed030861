/*
 * Adds a single object handle number to the record header. Equality requires the same type, size
 * and offset plus the same handle, and the hash folds the handle into the header hash.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

public class ObjectHandleRecord extends RecordInfo
{
	private long ihObject;
	public final long getIhObject()
	{
		return ihObject;
	}
	public final void setIhObject(long value)
	{
		ihObject = value;
	}

	protected final boolean equalsRecord(ObjectHandleRecord other)
	{
		return super.equalsInfo(other) && getIhObject() == other.getIhObject();
	}

	public ObjectHandleRecord(RecordInfo info)
	{
		super(info);
	}

	public boolean equals(Object obj)
	{
		if (TypeUtil.referenceEquals(null, obj))
		{
			return false;
		}
		if (TypeUtil.referenceEquals(this, obj))
		{
			return true;
		}
		if (TypeUtil.getTypeIdentity(obj) != TypeUtil.getTypeIdentity(this))
		{
			return false;
		}
		return equalsRecord((ObjectHandleRecord)obj);
	}

	public int hashCode()
	{
		int modVar = super.hashCode();
		modVar *= 397;
		int hashcode = (int)(modVar);
		// Only the low 32 bits of the handle reach the hash. With type 1, size 12 and handle 2,
		// the hash is ((1*397 ^ 12) * 397) ^ 2, which is 385 * 397 ^ 2 = 152847.
		hashcode ^= (int)(ihObject);
		return hashcode;
	}


	public String toString()
	{
		// The X4 specifier prints the handle as hexadecimal padded to four digits.
		return StringHelper.format("{0}, IhObject: {1:X4}", super.toString(), getIhObject());
	}
}
