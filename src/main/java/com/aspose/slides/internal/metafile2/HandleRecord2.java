/*
 * Record that adds one numeric handle to AbstractDataRecord. Equality and hashing cover the base
 * state plus that handle.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.ms.System.TypeHelper;

public class HandleRecord2 extends AbstractDataRecord
{
	private long handle;

	public final long getHandle()
	{
		return handle;
	}

	public final void setHandle(long value)
	{
		handle = value;
	}

	protected final boolean isEqualTo(HandleRecord2 other)
	{
		// The handle is compared as a full long, after the base fields match.
		return super.equalsFields(other) && handle == other.handle;
	}

	public HandleRecord2(final RecordHeader source)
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
		return isEqualTo((HandleRecord2)obj);
	}

	@Override
	public int hashCode()
	{
		int hashCode = super.hashCode();
		// A base hash of 3 with handle 7 gives 3*397 ^ 7 = 1191 ^ 7 = 1184. Handles above 32 bits
		// are truncated before the XOR.
		hashCode = (hashCode * 397) ^ (int)handle;
		return hashCode;
	}
}
