/*
 * Record that carries one numeric objectHandle and extends RecordHeader directly rather than
 * RecordBase. Equality, hashing and text output combine the header state with that handle.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class ObjectHandleRecord2 extends RecordHeader
{
	private long objectHandle;

	public final long getObjectHandle()
	{
		return objectHandle;
	}

	public final void setObjectHandle(long value)
	{
		objectHandle = value;
	}

	protected final boolean isEqualTo(ObjectHandleRecord2 other)
	{
		// Header fields are checked through equalsFields before the handle is compared as a full
		// long.
		return super.equalsFields(other) && objectHandle == other.objectHandle;
	}

	public ObjectHandleRecord2(final RecordHeader source)
	{
		super(source);
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (TypeHelper.referenceEquals(null, obj))
		{
			return false;
		}
		if (TypeHelper.referenceEquals(this, obj))
		{
			return true;
		}
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
		{
			return false;
		}
		return isEqualTo((ObjectHandleRecord2)obj);
	}

	@Override
	public int hashCode()
	{
		int hashCode = super.hashCode();
		// Only the low 32 bits of objectHandle enter the hash. For example, 0x1_0000_0000L
		// contributes 0, the same as a handle of 0.
		hashCode = (hashCode * 397) ^ (int)objectHandle;
		return hashCode;
	}

	@Override
	public String toString()
	{
		// The header text comes first, then the handle read through its getter.
		return StringHelper.format("{0}, ObjectHandle: {1}", super.toString(), getObjectHandle());
	}
}
