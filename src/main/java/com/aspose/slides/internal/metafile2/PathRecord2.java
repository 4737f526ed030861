/*
 * Record that holds one IntPair path over RecordBase. Equality and hashing combine the base state
 * with that pair.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.IntPair;
import com.aspose.slides.ms.System.TypeHelper;

public class PathRecord2 extends RecordBase
{
	/**
	 * It starts as a new IntPair rather than null, so getPath returns an object unless setPath is
	 * later given null.
	 */
	private IntPair path = new IntPair();

	public final IntPair getPath()
	{
		return path;
	}

	public final void setPath(final IntPair value)
	{
		path = value;
	}

	protected final boolean isEqualTo(PathRecord2 other)
	{
		// The base fields must match before path is compared through TypeHelper.areEqual.
		return super.equalsFields(other) && TypeHelper.areEqual(path, other.path);
	}

	public PathRecord2(final RecordHeader source)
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
		return isEqualTo((PathRecord2)obj);
	}

	@Override
	public int hashCode()
	{
		// A null path, reachable only through setPath, contributes 0 to the hash.
		return (super.hashCode() * 397) ^ (path != null ? path.hashCode() : 0);
	}
}
