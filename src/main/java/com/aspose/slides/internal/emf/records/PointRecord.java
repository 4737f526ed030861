/*
 * Stores a point as two long coordinates on a list-style record header, with value equality over
 * the header and both coordinates.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.util.TypeUtil;

public class PointRecord extends ListRecord2
{
	private long x;
	public final long getX()
	{
		return x;
	}
	public final void setX(long value)
	{
		x = value;
	}

	public final long getY()
	{
		return y;
	}
	public final void setY(long value)
	{
		y = value;
	}

	private long y;

	protected final boolean equalsRecord(PointRecord other)
	{
		return super.equalsInfo(other) && x == other.x && y == other.y;
	}

	public PointRecord(RecordInfo info)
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
		return equalsRecord((PointRecord)obj);
	}

	public int hashCode()
	{
		int modVar = super.hashCode();
		modVar *= 397;
		int hashcode = (int)(modVar);
		// Mixes the low 32 bits of x into the base hash times 397. Records that are equal under
		// equalsRecord share x, so their hashes agree.
		hashcode ^= (int)(x);
		return hashcode;
	}
}
